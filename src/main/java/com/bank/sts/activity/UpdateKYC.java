/*
 * Loads the associate's KYC images and review labels from the server, lets the user replace any of
 * them, and sends the replacements together. Tapping an image or its edit icon records which view
 * and document type is being changed, then runs the pick dialog and the cropper. The crop result
 * comes back in onActivityResult and is handed to DocumentUploader together with the recorded
 * view, type and documents map. next4 uploads what the map holds, clears it and reloads, so the
 * labels show the new status. Requests and replies go through AESEncDec with the key field.
 */
package com.bank.sts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponseGetKYC;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.DocumentUploader;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lid.lib.LabelImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The associate's KYC documents with their review status; replaced ones are uploaded with next4. */
public class UpdateKYC extends BaseActivity implements IPickCancel, IPickResult {

    @BindView(R.id.imgProfle)
    ImageView imgProfle;
    @BindView(R.id.next4)
    Button next4;
    @BindView(R.id.uploadDocuments)
    ScrollView uploadDocuments;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgAadharfront)
    LabelImageView imgAadharfront;
    @BindView(R.id.imgPAN)
    LabelImageView imgPAN;
    @BindView(R.id.imgThumb)
    LabelImageView imgThumb;
    @BindView(R.id.imgSign)
    LabelImageView imgSign;
    @BindView(R.id.img_edit1)
    ImageView imgEdit1;
    @BindView(R.id.img_edit2)
    ImageView imgEdit2;
    @BindView(R.id.img_edit3)
    ImageView imgEdit3;
    @BindView(R.id.img_edit4)
    ImageView imgEdit4;

    /**
     * The same key wraps outgoing requests and decrypts replies, so it has to match the one the
     * server uses.
     */
    private final SecretKey key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
    /** Doc_Type -> the new image as Base64, for each document replaced here. */
    private final Map<String, String> documents = new LinkedHashMap<>();
    /**
     * Kept so onCancelClick can dismiss the dialog that the last pick opened.
     */
    private PickImageDialog dialog;
    /**
     * The view and Doc_Type chosen by the last pick; onActivityResult relies on them because the
     * crop result carries only the image.
     */
    private ImageView pickingView;
    private String pickingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_kyc);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.update_kyc));
        // Runs on every creation, so a rotation reloads the images and their status.
        getKYC();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void getKYC() {
        JsonObject request = new JsonObject();
        request.addProperty("Pk_AssociateRegID", PreferenceManager.getInstance().getPk_AssociateRegID());
        showLoading();
        // The request JSON is wrapped by AESEncDec.envelope with the key before sending, and the
        // reply is read back through decrypted.
        ServiceGenerator.createService(ApiServices.class).getKYC(AESEncDec.envelope(request.toString(), key)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                // decrypted returns null on any failure, and Gson returns null for null input, so
                // a bad reply ends in the error branch instead of throwing.
                ResponseGetKYC kyc = new Gson().fromJson(decrypted(response), ResponseGetKYC.class);
                // Comparing from the literal accepts any letter case and also copes with a null
                // response field.
                if (kyc != null && "Success".equalsIgnoreCase(kyc.getResponse())) {
                    // The profile picture has no review label, so it uses the overload without a
                    // status.
                    show(imgProfle, kyc.getProfilePic());
                    show(imgAadharfront, kyc.getAadharPic(), kyc.getIsAdharStatus());
                    show(imgPAN, kyc.getPanPic(), kyc.getIsPanStatus());
                    show(imgThumb, kyc.getBankProofPic(), kyc.getIsBankProofStatus());
                    show(imgSign, kyc.getSignature(), kyc.getIsSignatureStatus());
                } else {
                    showMessage(R.string.some_error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                showMessage(R.string.some_error);
            }
        });
    }

    private void show(ImageView view, String url) {
        Glide.with(this).load(url).placeholder(R.drawable.ic_document).error(R.drawable.ic_document).into(view);
    }

    private void show(LabelImageView view, String url, String status) {
        show(view, url);
        // The server's status text is shown unchanged as the image's label.
        view.setLabelText(status);
    }

    @OnClick({R.id.imgProfle, R.id.next4, R.id.imgAadharfront, R.id.imgPAN, R.id.imgThumb, R.id.imgSign,
            R.id.img_edit1, R.id.img_edit2, R.id.img_edit3, R.id.img_edit4})
    void onViewClicked(View view) {
        // Each document has two triggers, its image and its edit icon, and both map to the same
        // Doc_Type; the profile picture has only its image.
        switch (view.getId()) {
            case R.id.imgProfle:
                pick(imgProfle, "Profile");
                break;
            case R.id.imgAadharfront:
            case R.id.img_edit1:
                pick(imgAadharfront, "Aadhar");
                break;
            case R.id.imgPAN:
            case R.id.img_edit2:
                pick(imgPAN, "Pan");
                break;
            case R.id.imgThumb:
            case R.id.img_edit3:
                pick(imgThumb, "BankProof");
                break;
            case R.id.imgSign:
            case R.id.img_edit4:
                pick(imgSign, "Signature");
                break;
            case R.id.next4:
                upload();
                break;
        }
    }

    private void pick(ImageView view, String type) {
        pickingView = view;
        pickingType = type;
        PickSetup setup = new PickSetup();
        setup.setTitle(getString(R.string.choose_document));
        setup.setGalleryIcon(R.mipmap.gallery_colored);
        setup.setCameraIcon(R.mipmap.camera_colored);
        // A new dialog is built on every pick and replaces the reference that onCancelClick
        // dismisses.
        dialog = PickImageDialog.build(setup);
        dialog.setOnPickCancel(this);
        dialog.show(this);
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onPickResult(PickResult r) {
        if (r.getError() == null) {
            // The cropper runs as a separate activity, and its result returns through
            // onActivityResult under CropImage's request code.
            CropImage.activity(r.getUri()).setCropShape(CropImageView.CropShape.RECTANGLE).start(this);
        } else {
            Loge("RESULT", "ERROR = " + r.getError());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or any other request leaves the documents map unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            DocumentUploader.keep(this, CropImage.getActivityResult(data).getUri(), pickingView, documents, pickingType);
        }
    }

    /** Sends each replaced document, then reports how many the server took and shows their new status. */
    private void upload() {
        // An empty map means nothing was replaced since opening or since the last upload.
        if (documents.isEmpty()) {
            showMessage(R.string.kyc_nothing_changed);
            return;
        }
        showLoading();
        DocumentUploader.upload(documents, PreferenceManager.getInstance().getPk_AssociateRegID(), uploaded -> {
            hideLoading();
            // The message is built before clear() empties the map; for example, two of three
            // accepted gives uploaded=2 and size 3.
            showMessage(getString(R.string.kyc_uploaded, uploaded, documents.size()));
            // Cleared so the same images are not sent again; the reload that follows shows the
            // server's updated labels.
            documents.clear();
            getKYC();
        });
    }

    /** The reply's decrypted text; null when there is none. */
    private String decrypted(Response<JsonObject> response) {
        try {
            // A null body, a missing "body" field or a failed decryption each throw here and end
            // in null.
            return AESEncDec.decryptMsg(response.body().get("body").getAsString(), key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
