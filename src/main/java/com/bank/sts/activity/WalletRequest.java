/*
 * Collects an e-wallet top-up request and submits it encrypted with AESEncDec. On opening, the
 * login id and name are filled from PreferenceManager and the current balance is fetched. Picking
 * a pay mode other than Cash reveals the cheque/transfer block. Submitting validates the amount
 * and pay mode, then either uploads the picked slip and passes its returned path to sendRequest,
 * or calls sendRequest with an empty path. The loading dialog stays up across both calls and is
 * hidden when the request's reply or failure arrives, or earlier if the upload fails.
 */
package com.bank.sts.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.request.RequestEWalletRequest;
import com.bank.sts.model.response.walletbalance.ResponseWalletBalance;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.FileUtils;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lid.lib.LabelImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A new e-wallet top-up request: amount, pay mode (cheque/transfer details and slip where needed), submit. */
public class WalletRequest extends BaseActivity implements IPickCancel, IPickResult {

    TextInputEditText edtLoginId;
    TextInputLayout textInputLayout10;
    TextInputEditText edtName;
    TextInputLayout textInputLayout12;
    TextInputEditText edtTotalAmt;
    TextInputLayout textInputLayout13;
    TextInputEditText edtPaymode;
    TextInputLayout textInputLayout20;
    TextInputEditText edtBankName;
    TextInputLayout textInputLayout21;
    TextInputEditText edtTransNo;
    TextInputLayout textInputLayout22;
    TextInputEditText edtDate;
    TextInputLayout textInputLayout23;
    TextInputEditText edtBranch;
    TextInputLayout textInputLayoutBr;
    TextView textView;
    LabelImageView imgProfile;
    ConstraintLayout consCheque;
    Button btnEpinRequest;
    Toolbar toolbar;
    AppBarLayout include;
    TextView txtwalletBalance;

    /**
     * Used by envelope for outgoing requests and by decrypt for replies.
     */
    private final SecretKey key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
    /**
     * The last pick dialog, kept so onCancelClick can dismiss it.
     */
    private PickImageDialog dialog;
    /**
     * The cropped slip; it stays null until a crop succeeds, and whether it is set decides if
     * submitting uploads a slip first.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_request);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.wallet_request_title));

        // Prefilled from the stored session instead of from user input.
        edtLoginId.setText(PreferenceManager.getInstance().getAssociateCode());
        edtName.setText(PreferenceManager.getInstance().getAssociateName());
        // Clears the amount error as soon as the user types after a failed validation.
        textWatcher(edtTotalAmt, textInputLayout13);
        getWalletBalance();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_paymode:
                new AlertDialog.Builder(context).setTitle(R.string.pay_mode)
                        .setItems(R.array.wallet_paymodes, (d, which) -> {
                            // The label is read back from the same array by index, so the field
                            // holds exactly the text the user saw.
                            String mode = getResources().getStringArray(R.array.wallet_paymodes)[which];
                            edtPaymode.setText(mode);
                            textInputLayout20.setError(null);
                            // Cash needs no bank details, so the block is hidden for it and shown
                            // for any other mode; sendRequest still reads those fields, possibly
                            // empty, in every case.
                            consCheque.setVisibility(mode.equalsIgnoreCase("Cash") ? View.GONE : View.VISIBLE);
                        }).show();
                break;
            case R.id.edt_date:
                Calendar now = Calendar.getInstance();
                // The picker's month is 0-based (January is 0) and is passed unchanged to the
                // Utils formatter together with day and year.
                DatePickerDialog picker = new DatePickerDialog(context, (datePicker, year, month, day) ->
                        edtDate.setText(Utils.changeDateFormatTravelbyMeDDMMYYYY(day, month, year)),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Dates after today cannot be picked.
                picker.getDatePicker().setMaxDate(now.getTimeInMillis());
                picker.show();
                break;
            case R.id.imgProfile:
                PickSetup setup = new PickSetup().setTitle(getString(R.string.choose_slip));
                dialog = PickImageDialog.build(setup);
                dialog.setOnPickCancel(this);
                dialog.show(this);
                break;
            case R.id.btn_epin_request:
                // Only amount and pay mode are checked; bank name, number, date and slip may be
                // left empty for any mode.
                if (validation()) {
                    hideKeyboard();
                    // With a slip, the request waits for the upload to return its path; without
                    // one, it goes out with an empty path.
                    if (file != null) {
                        uploadSlip();
                    } else {
                        sendRequest("");
                    }
                }
                break;
        }
    }

    private boolean validation() {
        // Checks stop at the first empty field, so one error shows at a time; for example, with
        // both fields empty only the amount is marked.
        if (TextUtils.isEmpty(edtTotalAmt.getText().toString().trim())) {
            textInputLayout13.setError(getString(R.string.amount_error));
            return false;
        }
        if (TextUtils.isEmpty(edtPaymode.getText().toString().trim())) {
            textInputLayout20.setError(getString(R.string.paymode_error));
            return false;
        }
        return true;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onPickResult(PickResult r) {
        if (r.getError() == null) {
            CropImage.activity(r.getUri()).setCropShape(CropImageView.CropShape.RECTANGLE).start(this);
        } else {
            LoggerUtil.e("RESULT", "ERROR = " + r.getError());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The cropped image becomes a File so it can be previewed here and later sent as a
            // multipart part.
            file = FileUtils.getFile(context, CropImage.getActivityResult(data).getUri());
            Glide.with(this).load(file).into(imgProfile);
        }
    }

    private void getWalletBalance() {
        JsonObject object = new JsonObject();
        object.addProperty("Fk_MemId", PreferenceManager.getInstance().getPk_AssociateRegID());
        ServiceGenerator.createService(ApiServices.class).getCheckWalletBalance(AESEncDec.envelope(object.toString(), key))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            ResponseWalletBalance balance = new Gson().fromJson(decrypt(response), ResponseWalletBalance.class);
                            // Only a Success reply updates the label; any other reply leaves it
                            // unchanged.
                            if (balance.getResponse().equalsIgnoreCase("Success")) {
                                txtwalletBalance.setText(getString(R.string.wallet_balance,
                                        String.format(Locale.ROOT, "%.2f", balance.getBalance())));
                            }
                        } catch (Exception e) {
                            // A null body, a failed decryption or a null response field ends here,
                            // and the balance label keeps its old text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A failed balance fetch is only logged; the form stays usable without it.
                        LoggerUtil.e("ERROR", "= " + t.getMessage());
                    }
                });
    }

    /** Uploads the slip as ProfileActivity uploads a photo; its URL goes with the request. */
    private void uploadSlip() {
        showLoading();
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        // Sent under the part name "Image" with the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("Image", file.getName(), image);
        RequestBody destination = RequestBody.create(MediaType.parse("text/plain"), "ClientDocs");
        RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), "WalletSlip");
        RequestBody isProfile = RequestBody.create(MediaType.parse("text/plain"), "0");
        // The reply is read as a plain String, and its body is passed on as the slip path.
        ServiceGenerator.createServiceFile(ApiServices.class)
                .uploadImage(PreferenceManager.getInstance().getPk_AssociateRegID(), part, destination, fileType, isProfile)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // An empty body counts as failure, so the request is never sent with an
                        // empty slip path after a slip was chosen.
                        if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                            // The loading dialog stays up here; sendRequest calls showLoading
                            // again, which reuses the dialog that is already showing.
                            sendRequest(response.body());
                        } else {
                            hideLoading();
                            showMessage(R.string.some_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideLoading();
                        showMessage(t.getMessage());
                    }
                });
    }

    private void sendRequest(String imagepath) {
        // Needed for the path without a slip; after an upload the dialog is already up and simply
        // stays shown.
        showLoading();
        String memId = PreferenceManager.getInstance().getPk_AssociateRegID();
        RequestEWalletRequest request = new RequestEWalletRequest();
        request.setRequestAmount(edtTotalAmt.getText().toString().trim());
        request.setPaymentMode(edtPaymode.getText().toString().trim());
        request.setBankName(edtBankName.getText().toString().trim());
        request.setChequeDDNo(edtTransNo.getText().toString().trim());
        request.setChequeDDDate(edtDate.getText().toString().trim());
        request.setImagepath(imagepath);
        request.setAssociateID(memId);
        // The associate is recorded as both the requester and the creator.
        request.setCreatedBy(memId);
        LoggerUtil.logItem(request);
        // Serialised with Gson and then wrapped by envelope with the key, like the balance
        // request.
        ServiceGenerator.createService(ApiServices.class).eWalletRequest(AESEncDec.envelope(new Gson().toJson(request), key))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideLoading();
                        try {
                            // Only the "Response" field is read; a value other than Success is
                            // shown to the user as the message.
                            String result = JsonParser.parseString(decrypt(response)).getAsJsonObject().get("Response").getAsString();
                            if (result.equalsIgnoreCase("Success")) {
                                showMessage(R.string.wallet_request_sent);
                                // The form closes only on Success; after any other reply it stays
                                // open with the entered values, so the user can correct them and
                                // resubmit.
                                finishActivity(WalletRequest.this);
                            } else {
                                showMessage(result);
                            }
                        } catch (Exception e) {
                            // A decrypt or parse error, including a missing Response field, falls
                            // back to the generic error.
                            e.printStackTrace();
                            showMessage(R.string.some_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideLoading();
                        showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Throws on a null body, a missing "body" field or a failed decryption; both callers catch the
     * exception.
     */
    private String decrypt(Response<JsonObject> response) throws Exception {
        return AESEncDec.decryptMsg(response.body().get("body").getAsString(), key);
    }
}
