/*
 * Picking an image takes three steps that share pickingView and pickingType. A tap records the
 * slot and opens the pick dialog, onPickResult opens the crop screen, and onActivityResult stores
 * the crop under the recorded type. Only one pending slot is kept, so a second tap before a crop
 * returns sends that crop to the later slot. On Complete the shared registration JSON is enveloped
 * and posted. A decrypted Success reply hands documents and the returned member id to
 * DocumentUploader, whose Done closes the activity. Next does nothing and Back always returns to
 * the previous step.
 */
package com.bank.sts.fragment.required_fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.activity.FD_Reg;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.fragment.BaseFragment;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.DocumentUploader;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last registration step: the member's documents (photo, Aadhaar front, PAN, bank proof, signature),
 * each picked and cropped. Complete registers the member (FD_Reg.requestJsonRegistration) and then
 * uploads each picked document for the new member id.
 */
public class DocumentUpload extends BaseFragment implements BlockingStep {

    ImageView imgProfle;
    ImageView imgAadharfront;
    ImageView imgPAN;
    ImageView img_bank;
    ImageView imgSign;

    /**
     * Used both to wrap the registration request and to decrypt its reply; a reply it cannot
     * decrypt makes decrypted return null, which is handled as a failure.
     */
    private final SecretKey key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
    /** Doc_Type -> the picked image as Base64, in the order they were picked. */
    private final Map<String, String> documents = new LinkedHashMap<>();
    /**
     * dialog is the last opened pick dialog. pickingView and pickingType name the slot the next
     * successful crop lands in.
     */
    private PickImageDialog dialog;
    private ImageView pickingView;
    private String pickingType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_upload, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Maps each tapped view to the Doc_Type key its image is stored under; ids not listed are
     * ignored.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgProfle:
                pick(imgProfle, "Profile");
                break;
            case R.id.imgAadharfront:
                pick(imgAadharfront, "Aadhar");
                break;
            case R.id.imgPAN:
                pick(imgPAN, "Pan");
                break;
            // The imgThumb view fills the BankProof slot shown in img_bank.
            case R.id.imgThumb:
                pick(img_bank, "BankProof");
                break;
            case R.id.imgSign:
                pick(imgSign, "Signature");
                break;
        }
    }

    /**
     * The slot is recorded before the dialog opens because the image comes back through two later
     * callbacks that carry no slot of their own.
     */
    private void pick(ImageView view, String type) {
        pickingView = view;
        pickingType = type;
        PickSetup setup = new PickSetup();
        setup.setTitle(getString(R.string.choose_document));
        dialog = PickImageDialog.build(setup);
        dialog.show(getActivity());
    }

    /**
     * Throws NullPointerException if no pick has opened a dialog yet.
     */
    public void onCancelClick() {
        dialog.dismiss();
    }

    /**
     * On a pick without error the image goes to a rectangular crop screen whose result carries
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. On error only a log line is written and the slot keeps its
     * old image.
     */
    public void onPickResult(PickResult r) {
        if (r.getError() == null) {
            CropImage.activity(r.getUri())
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(getActivity());
        } else {
            Loge("RESULT", "ERROR = " + r.getError());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is kept; a cancelled crop leaves documents and the slot
        // unchanged. Picking a type again replaces its entry, and the LinkedHashMap keeps that
        // type at its first position.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            DocumentUploader.keep(context, CropImage.getActivityResult(data).getUri(), pickingView, documents, pickingType);
        }
    }

    /**
     * Never reports an error, so Complete is not refused for missing documents; with none picked
     * the uploader reports 0 of 0.
     */
    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    /**
     * Empty, so the callback is never invoked and the stepper does not advance from here.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /** Registers the member; the stepper is done only when the server took it. */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Written to the log only when the STS tag is loggable at DEBUG.
        LoggerUtil.logItem(FD_Reg.requestJsonRegistration);
        ServiceGenerator.createService(ApiServices.class)
                .registerMember(AESEncDec.envelope(FD_Reg.requestJsonRegistration.toString(), key))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject reply = decrypted(response);
                        // Success is compared case-insensitively. A missing Response, an
                        // undecryptable body or any other value shows the reply's Remark if
                        // present, else the generic error.
                        if (reply != null && reply.has("Response") && reply.get("Response").getAsString().equalsIgnoreCase("Success")) {
                            // The stepper completes before any upload starts. The member stays
                            // registered even if every document fails, and the activity closes
                            // only once all uploads have answered.
                            callback.complete();
                            // A Success reply without Pk_MemId throws NullPointerException here,
                            // after complete() has already run.
                            String memberId = reply.get("Pk_MemId").getAsString();
                            DocumentUploader.upload(documents, memberId, uploaded -> {
                                // Example: 5 picked and 4 accepted builds the toast from memberId,
                                // 4 and 5.
                                showToast(getString(R.string.member_registered, memberId, uploaded, documents.size()));
                                context.finish();
                            });
                        } else {
                            showToast(reply != null && reply.has("Remark") ? reply.get("Remark").getAsString() : getString(R.string.some_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network or conversion failure only shows a toast; the step stays open,
                        // so Complete can be pressed again.
                        showToast(getString(R.string.some_error));
                    }
                });
    }

    /**
     * Reads {"body": AES text}. Returns null on any failure: an unsuccessful HTTP reply whose
     * body() is null, a missing body field, a decrypt error, or text that is not a JSON object.
     */
    @Nullable
    private JsonObject decrypted(Response<JsonObject> response) {
        try {
            return JsonParser.parseString(AESEncDec.decryptMsg(response.body().get("body").getAsString(), key)).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
