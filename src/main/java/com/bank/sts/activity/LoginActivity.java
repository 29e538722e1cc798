/*
 * Signs a user in by sending the typed login id and password as AES-encrypted JSON and decrypting
 * the JSON reply, then either saves the returned profile into PreferenceManager and opens
 * ContainerActivity, or, when the reply says the password was never changed, runs an OTP check
 * followed by a forced password change. The login reply is kept in responseLogin, and the OTP,
 * resend and change-password requests read their ids from it, so they only work after a successful
 * getLogin. onLoading, onComplete and onFailure lock and unlock the form around the login request.
 * A separate dialog sends forgot-password requests.
 */
package com.bank.sts.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponseChangePswd;
import com.bank.sts.model.response.ResponseLogin;
import com.bank.sts.model.response.ResponseVerifyLoginOTP;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.ProgressGenerator;
import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProgressGenerator.OnCompleteListener, so its onLoading, onComplete and onFailure
 * double as that listener's callbacks and also drive the sign-in button.
 */
public class LoginActivity extends BaseActivity implements ProgressGenerator.OnCompleteListener {
    /**
     * Set from each login reply and read later by resendOTP, verifyOTP and changePass; OtpDialog
     * is only reached after a "Success" reply, so it is set by the time those run.
     */
    ResponseLogin responseLogin;
    /**
     * Each dialog is rebuilt on every call to OtpDialog or changePswdDialog; changePass dismisses
     * chngPswd_dialog through this field on success.
     */
    Dialog otp_Dialog, chngPswd_dialog;
    /**
     * These dialog views are looked up each time their dialog is built and are null until then.
     */
    EditText et_otp;
    Button btn_send_otp, btn_cancel1, changePass;
    TextView tv_resend_otp;
    AppCompatEditText etOldPass, etNewPass, etConfirmPass;
    @BindView(R.id.tv_frgt_pswd)
    TextView tvFrgtPswd;
    @BindView(R.id.et_username)
    AppCompatEditText etUsername;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.inputPass)
    TextInputLayout inputPass;
    @BindView(R.id.tv_signup)
    TextView tvSignup;
    @BindView(R.id.btnSignIn)
    ActionProcessButton btnSignIn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        btnSignIn.setMode(ActionProcessButton.Mode.ENDLESS);
        inputPass.setPasswordVisibilityToggleEnabled(true);
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network check comes first, so no field errors are shown while offline.
                if (isNetworkConnected()) {
                    if (Validate()) {
                        hideKeyboard();
                        // Locks the form before the request starts, so a second tap cannot send a
                        // parallel login.
                        onLoading();
                        getLogin();
                    }
                } else {
                    showMessage(getResources().getString(R.string.ntwk_error));
                }
            }
        });
        tvFrgtPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgot();
            }
        });

    }

    /**
     * Checks the username first, then the password, and stops at the first empty one; only length
     * 0 fails, so a value of a single space passes.
     */
    public boolean Validate() {
        if (etUsername.getText().toString().length() == 0) {
            etUsername.setError(getString(R.string.username_error));
            etUsername.requestFocus();
            return false;

        } else if (etPassword.getText().toString().length() == 0) {
            etPassword.setError(getResources().getString(R.string.pswd_error));
            etPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Posts {"LoginId", "Password"} encrypted under a literal key, then decrypts the reply with
     * the same key and branches on its Response and IsPasswordChanged values.
     */
    public void getLogin() {
        ApiServices Service = ServiceGenerator.createService(ApiServices.class);
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("LoginId", etUsername.getText().toString());
        requestObject.addProperty("Password", etPassword.getText().toString());
        // Every request method here builds this same key and reuses it to decrypt its own reply.
        SecretKey encKey = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        // the request is AES-encrypted and sent as the "body" property
        JsonObject enc = new JsonObject();
        // If encryption throws, only the stack trace is printed and enc is sent without a "body"
        // property.
        try {
            String encData = AESEncDec.encryptMsg(requestObject.toString(), encKey);
            enc.addProperty("body", encData);
            LoggerUtil.logItem(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = Service.getLogin(enc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body, a missing "body" field, a decryption error or a parse error all
                // land in the catch, which unlocks the form.
                try {

                    String rawResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), encKey);
                    LoggerUtil.logItem(rawResponse);
                    Gson gson1 = new GsonBuilder().create();
                    responseLogin = gson1.fromJson(rawResponse, ResponseLogin.class);
                    // The match ignores case, so "SUCCESS" and "success" are treated alike.
                    if (responseLogin.getResponse().equalsIgnoreCase("Success")) {
                        // Unlocks the form before branching, so after cancelling the OTP dialog
                        // the user can sign in again.
                        onComplete();
                        // first login: verify OTP and force a password change
                        if(responseLogin.getIsPasswordChanged().equalsIgnoreCase("False")){
                            OtpDialog(responseLogin.getMobile());
                        }else {
                            PreferenceManager.getInstance().setLOGIN_FRESH(true);
                            PreferenceManager.getInstance().setAssociateCode(responseLogin.getAssociateCode());
                            PreferenceManager.getInstance().setAssociateName(responseLogin.getAssociateName());
                            PreferenceManager.getInstance().setPk_AssociateRegID(responseLogin.getPkAssociateRegID());
                            PreferenceManager.getInstance().setBranchId(responseLogin.getBranchID());
                            PreferenceManager.getInstance().setRankID(responseLogin.getRankID());
                            PreferenceManager.getInstance().setSponsorID(responseLogin.getSponsorId());
                            PreferenceManager.getInstance().setEmail(responseLogin.getEmail());
                            // Stores the password as typed in the form, not a value from the
                            // reply.
                            PreferenceManager.getInstance().setPassword(etPassword.getText().toString());
                            PreferenceManager.getInstance().setProfilePic(responseLogin.getProfilePic());
                            PreferenceManager.getInstance().setRD(responseLogin.getCountCutRD());
                            PreferenceManager.getInstance().setFD(responseLogin.getCountFd());
                            PreferenceManager.getInstance().setDLY(responseLogin.getCountCutDaily());
                            PreferenceManager.getInstance().setMEM_REG(responseLogin.getCountMemReg());
                            PreferenceManager.getInstance().setRD_PENDING(responseLogin.getCountCutRDPen());
                            PreferenceManager.getInstance().setFD_PENDING(responseLogin.getCountCutFDPending());
                            PreferenceManager.getInstance().setDLY_PENDING(responseLogin.getCountCutDailyPen());
                            PreferenceManager.getInstance().setMEM_REG_PENDING(responseLogin.getCountMemRegPending());
                            PreferenceManager.getInstance().setIS_FD(responseLogin.getIsFDAccount());
                            PreferenceManager.getInstance().setSavingAMount(responseLogin.getBalance());
                            PreferenceManager.getInstance().setBanner(responseLogin.getPopupImage());

                            // Uses the BaseActivity helper to open ContainerActivity, passing no
                            // extras.
                            goToActivityWithFinish(context, ContainerActivity.class, null);

                        }

                    } else {
                        // Shows the server's Response text followed by a fixed message.
                        showMessage(responseLogin.getResponse() + "\nInvalid Login Credential");
                        // The qualifier is needed because inside the Callback the name onFailure
                        // resolves to Retrofit's two-argument method.
                        LoginActivity.this.onFailure();
                    }

                } catch (Exception e) {
                    LoginActivity.this.onFailure();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or transport errors only unlock the form and show no message.
                LoginActivity.this.onFailure();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the slide animation applies to the activity that is closing.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    /**
     * Progress 100 shows the button's completed state; the same five widgets that onLoading
     * disables are enabled again.
     */
    @Override
    public void onComplete() {
        btnSignIn.setProgress(100);
        btnSignIn.setEnabled(true);
        etUsername.setEnabled(true);
        etPassword.setEnabled(true);
        tvSignup.setEnabled(true);
        tvFrgtPswd.setEnabled(true);

    }


    /**
     * Progress 1 puts the ENDLESS-mode button into its running animation while inputs are
     * disabled.
     */
    @Override
    public void onLoading() {
        btnSignIn.setProgress(1);
        btnSignIn.setEnabled(false);
        etUsername.setEnabled(false);
        etPassword.setEnabled(false);
        tvSignup.setEnabled(false);
        tvFrgtPswd.setEnabled(false);
    }

    /**
     * Same as onComplete except progress -1, which shows the button's error state.
     */
    @Override
    public void onFailure() {
        btnSignIn.setProgress(-1);
        btnSignIn.setEnabled(true);
        etUsername.setEnabled(true);
        etPassword.setEnabled(true);
        tvSignup.setEnabled(true);
        tvFrgtPswd.setEnabled(true);
    }

    /**
     * Shows a full-screen dialog asking for a login id; a non-empty id closes it and starts
     * forgotPassword, while an empty one shows an error and keeps it open.
     */
    private void forgot() {
        Dialog dialog = new Dialog(LoginActivity.this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_password);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EditText txtlogin_id = dialog.findViewById(R.id.et_username);
        Button fogotPass = dialog.findViewById(R.id.fogotPass);
        fogotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects "", so an id of spaces is sent.
                if (!TextUtils.isEmpty(txtlogin_id.getText().toString())) {
                    dialog.dismiss();
                    forgotPassword(txtlogin_id.getText().toString());
                } else {
                    txtlogin_id.setError(getString(R.string.login_id_error));
                }
            }
        });
        dialog.show();
    }


    /**
     * Sends {"LoginId"} encrypted and reports the reply in a snackbar; the loader is hidden first
     * in both callback paths.
     */
    private void forgotPassword(String loginId) {
        showLoading();
        ApiServices Service = ServiceGenerator.createService(ApiServices.class);
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("LoginId", loginId);
        SecretKeySpec encKey = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject enc = new JsonObject();
        try {
            String encData = AESEncDec.encryptMsg(requestObject.toString(), encKey);
            enc.addProperty("body", encData);
            LoggerUtil.logItem(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = Service.forgotPassword(enc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    String rawResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), encKey);
                    String result = new GsonBuilder().create().fromJson(rawResponse, JsonObject.class).get("Response").getAsString();
                    // A "Success" reply shows the contact_admin string; any other Response text is
                    // shown as it is.
                    showSnackBar(result.equalsIgnoreCase("Success") ? getString(R.string.contact_admin) : result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Routes parse or decrypt errors to this callback's own onFailure, so the user
                    // sees the try-again message.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                showSnackBar(getString(R.string.try_again));
            }
        });
    }


    /**
     * Builds a non-cancellable OTP dialog for the given mobile number; it closes only through its
     * buttons, and a valid-length code starts verifyOTP.
     */
    void OtpDialog(String mobile) {
        otp_Dialog = new Dialog(context);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        Objects.requireNonNull(otp_Dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // requestWindowFeature has to be called before setContentView, or Android throws.
        otp_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otp_Dialog.setContentView(R.layout.dialog_otp);
        TextView tv_otp = otp_Dialog.findViewById(R.id.tv_otp);
        tv_resend_otp = otp_Dialog.findViewById(R.id.tv_resend_otp);
        et_otp = otp_Dialog.findViewById(R.id.et_otp);
        btn_send_otp = otp_Dialog.findViewById(R.id.btn_send_otp);
        btn_cancel1 = otp_Dialog.findViewById(R.id.btn_cancel);
        // masks part of the mobile number
        tv_otp.setText(String.format("Enter OTP (Sent on %s number)", !TextUtils.isEmpty(mobile) ? mobile.replaceAll(mobile.substring(2, 7), "XXXXX") : mobile));
        btn_send_otp.setOnClickListener(v -> {
            // Only a 4-character entry is accepted: "1234" is sent, while "123" or "12345" shows
            // "Enter Valid OTP". The trim happens after the length check.
            if (et_otp.getText().toString().length() == 4) {
                verifyOTP(et_otp.getText().toString().trim());
                // Closes right after sending; a rejected code makes verifyOTP build a fresh
                // dialog.
                otp_Dialog.dismiss();
            } else {
                showMessage("Enter Valid OTP");
            }
        });
        // Cancel only closes the dialog; onComplete has already unlocked the login form.
        btn_cancel1.setOnClickListener(v -> otp_Dialog.dismiss());
        // Resending leaves the dialog open so the new code can be typed into it.
        tv_resend_otp.setOnClickListener(view -> resendOTP());

        otp_Dialog.setCancelable(false);
        otp_Dialog.setCanceledOnTouchOutside(false);
        otp_Dialog.show();
    }

    /**
     * Asks the server to send the OTP again for the Pk_AssociateRegId from the stored login reply;
     * only a "Success" reply shows a message.
     */
    void resendOTP() {
        ApiServices Service = ServiceGenerator.createService(ApiServices.class);
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("Pk_AssociateRegId", responseLogin.getPkAssociateRegID());
        SecretKey encKey = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject enc = new JsonObject();
        try {
            String encData = AESEncDec.encryptMsg(requestObject.toString(), encKey);
            enc.addProperty("body", encData);
            LoggerUtil.logItem(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = Service.ResendOTP(enc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    String rawResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), encKey);
                    LoggerUtil.logItem(rawResponse);
                    Gson gson = new GsonBuilder().create();
                    ResponseVerifyLoginOTP responseVerifyLoginOTP = gson.fromJson(rawResponse, ResponseVerifyLoginOTP.class);
                    if (responseVerifyLoginOTP.getResponse().equalsIgnoreCase("Success")) {
                        showMessage("OTP send successfully.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the associate id and OTP; a "Success" reply opens the password-change dialog, and any
     * other reply reopens the OTP dialog with "Invalid OTP".
     */
    void verifyOTP(String otp) {
        ApiServices Service = ServiceGenerator.createService(ApiServices.class);
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("Pk_AssociateRegId", responseLogin.getPkAssociateRegID());
        requestObject.addProperty("OTP", otp);
        SecretKey encKey = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject enc = new JsonObject();
        try {
            String encData = AESEncDec.encryptMsg(requestObject.toString(), encKey);
            enc.addProperty("body", encData);
            LoggerUtil.logItem(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = Service.VerifyLoginOTP(enc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    String rawResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), encKey);
                    LoggerUtil.logItem(rawResponse);
                    Gson gson = new GsonBuilder().create();
                    ResponseVerifyLoginOTP responseVerifyLoginOTP = gson.fromJson(rawResponse, ResponseVerifyLoginOTP.class);
                    if (responseVerifyLoginOTP.getResponse().equalsIgnoreCase("Success")) {
                        changePswdDialog();
                    } else {
                        // Builds a new dialog and replaces otp_Dialog, since the previous one was
                        // dismissed when the code was sent.
                        OtpDialog(responseLogin.getMobile());
                        showMessage("Invalid OTP");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });

    }


    /**
     * Collects old, new and confirm passwords in a dialog that cannot be cancelled, so on this
     * path it closes only after changePass gets a "Success" reply.
     */
    void changePswdDialog() {
        chngPswd_dialog = new Dialog(context);
        chngPswd_dialog.setTitle("Update Your Password.");
        chngPswd_dialog.setContentView(R.layout.dialog_chng_pswd);
        etOldPass = chngPswd_dialog.findViewById(R.id.etOldPass);
        etNewPass = chngPswd_dialog.findViewById(R.id.etNewPass);
        etConfirmPass = chngPswd_dialog.findViewById(R.id.etConfirmPass);
        changePass = chngPswd_dialog.findViewById(R.id.changePass);
        changePass.setOnClickListener(view -> {
            // Checks run in order (old, new, confirm, match), and each click reports only the
            // first problem.
            if (TextUtils.isEmpty(etOldPass.getText().toString())) {
                etOldPass.setError(getString(R.string.old_pass_error));
            } else if (TextUtils.isEmpty(Objects.requireNonNull(etNewPass.getText()).toString())) {

                etNewPass.setError(getString(R.string.new_pass_error));

            } else if (TextUtils.isEmpty(etConfirmPass.getText().toString())) {
                etConfirmPass.setError(getString(R.string.confirm_pass_error));

            } else if (!etConfirmPass.getText().toString().equals(etNewPass.getText().toString())) {
                showMessage(R.string.password_error);
                etConfirmPass.setText("");
            } else {
                // Both values are trimmed before sending: "abc " typed in both boxes passes the
                // match and is sent as "abc".
                changePass(etOldPass.getText().toString().trim(), etNewPass.getText().toString().trim());
            }
        });
        chngPswd_dialog.setCancelable(false);
        chngPswd_dialog.setCanceledOnTouchOutside(false);
        chngPswd_dialog.show();
    }

    /**
     * Sends AssociateCode with the old and new passwords; on success it saves the same session
     * fields as the direct-login branch of getLogin and opens ContainerActivity.
     */
    void changePass(String oldPass, String newPass) {
        ApiServices Service = ServiceGenerator.createService(ApiServices.class);
        showLoading();
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("AssociateCode", responseLogin.getAssociateCode());
        requestObject.addProperty("OldPassword", oldPass);
        requestObject.addProperty("NewPassword", newPass);

        SecretKey encKey = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject enc = new JsonObject();
        try {
            String encData = AESEncDec.encryptMsg(requestObject.toString(), encKey);
            enc.addProperty("body", encData);
            LoggerUtil.logItem(enc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = Service.changePassword(enc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hidden before parsing, so the loader also goes away when the reply cannot be
                // read.
                hideLoading();
                try {
                    String rawResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), encKey);
                    LoggerUtil.logItem(rawResponse);
                    Gson gson = new GsonBuilder().create();
                    ResponseChangePswd responseChangePswd = gson.fromJson(rawResponse, ResponseChangePswd.class);

                    if (responseChangePswd.getResponse().equalsIgnoreCase("Success")) {
                        chngPswd_dialog.dismiss();
                        showMessage(R.string.password_change);
                        PreferenceManager.getInstance().setLOGIN_FRESH(true);
                        PreferenceManager.getInstance().setAssociateCode(LoginActivity.this.responseLogin.getAssociateCode());
                        PreferenceManager.getInstance().setAssociateName(LoginActivity.this.responseLogin.getAssociateName());
                        PreferenceManager.getInstance().setPk_AssociateRegID(LoginActivity.this.responseLogin.getPkAssociateRegID());
                        PreferenceManager.getInstance().setBranchId(LoginActivity.this.responseLogin.getBranchID());
                        PreferenceManager.getInstance().setRankID(LoginActivity.this.responseLogin.getRankID());
                        PreferenceManager.getInstance().setSponsorID(LoginActivity.this.responseLogin.getSponsorId());
                        PreferenceManager.getInstance().setEmail(LoginActivity.this.responseLogin.getEmail());
                        // This value is overwritten by the new password a few lines below; the
                        // later write is the one kept.
                        PreferenceManager.getInstance().setPassword(LoginActivity.this.etPassword.getText().toString());
                        PreferenceManager.getInstance().setProfilePic(LoginActivity.this.responseLogin.getProfilePic());
                        PreferenceManager.getInstance().setRD(LoginActivity.this.responseLogin.getCountCutRD());
                        PreferenceManager.getInstance().setFD(LoginActivity.this.responseLogin.getCountFd());
                        PreferenceManager.getInstance().setDLY(LoginActivity.this.responseLogin.getCountCutDaily());
                        PreferenceManager.getInstance().setMEM_REG(LoginActivity.this.responseLogin.getCountMemReg());
                        PreferenceManager.getInstance().setRD_PENDING(LoginActivity.this.responseLogin.getCountCutRDPen());
                        PreferenceManager.getInstance().setFD_PENDING(LoginActivity.this.responseLogin.getCountCutFDPending());
                        PreferenceManager.getInstance().setDLY_PENDING(LoginActivity.this.responseLogin.getCountCutDailyPen());
                        PreferenceManager.getInstance().setMEM_REG_PENDING(LoginActivity.this.responseLogin.getCountMemRegPending());
                        PreferenceManager.getInstance().setIS_FD(LoginActivity.this.responseLogin.getIsFDAccount());
                        PreferenceManager.getInstance().setSavingAMount(LoginActivity.this.responseLogin.getBalance());
                        PreferenceManager.getInstance().setBanner(LoginActivity.this.responseLogin.getPopupImage());
                        // Stores the new password's text before trimming, as typed in the dialog.
                        PreferenceManager.getInstance().setPassword(LoginActivity.this.etNewPass.getText().toString());
                        goToActivityWithFinish(context, ContainerActivity.class, null);
                    } else {
                        // The dialog stays open, so the user can correct the fields and try again.
                        showMessage(responseChangePswd.getResponse());
                    }

                } catch (Exception e) {
                    // Errors here are only printed; the dialog stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only the loader is hidden; no message is shown.
                hideLoading();
            }
        });

    }


}
