/*
 * Lets an agent pay a customer's plan installment by cash or from a wallet, after checking the
 * wallet balance against the server. On creation it reads the amount, customer and plan from the
 * intent extras and fetches the balance. Pressing the button runs validation, then fetches the
 * balance again with callpayInstallment true, and only that callback can start payInstallment.
 * Both requests send a JSON object whose "body" property is the AES-encrypted payload, and both
 * decrypt the reply's "body" with the same key. paymentMode_txt is shared state: the radio group
 * sets it, and validation, the balance callback and the payment request all read it.
 */
package com.bank.sts.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponsePayInstallment;
import com.bank.sts.model.response.walletbalance.ResponseWalletBalance;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.bank.sts.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.OutputStream;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayInstallmentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtInstallmentAmt)
    TextInputLayout txtInstallmentAmt;
    @BindView(R.id.edtinstallmaentamnt)
    TextInputEditText edtinstallmaentamnt;
    @BindView(R.id.button)
    Button button;

    @BindView(R.id.installmentView)
    CardView installmentView;
    @BindView(R.id.paymentMode)
    RadioGroup paymentMode;
    @BindView(R.id.cash)
    AppCompatRadioButton cash;
    @BindView(R.id.eWallet)
    AppCompatRadioButton eWallet;
    @BindView(R.id.group1)
    Group group1;


    @BindView(R.id.txt_wallet_balance)
    TextView txtWalletBalance;

    /**
     * Last balance returned by the server. The failed, non-success and exception paths reset it to
     * 0, but a network failure in onFailure leaves the previous value in place.
     */
    private float walletbal = 0;
    /**
     * Filled from the extras "customerId" and "Pk_PlanId". Bundle.getString returns null for a
     * missing key, which replaces these empty defaults.
     */
    private String customerId = "", Pk_PlanId = "";
    /**
     * Starts as "Wallet", so the wallet checks apply until cash is chosen. The exact string is
     * sent to the server as PaymentMode.
     */
    private String paymentMode_txt = "Wallet";

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.bank_details)
    ImageView bankDetails;


    private static OutputStream outputStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payinstallment_lay);
        ButterKnife.bind(this);
        // Any exception during setup is printed and skips every remaining setup step, for example
        // the listeners below.
        try {
            {
                // Pre-initialise settings
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                setTitle(getString(R.string.pay_install));

                installmentView.setVisibility(View.VISIBLE);
                Bundle extras = getIntent().getExtras();

                // Fetches the balance without paying, only to fill txtWalletBalance. Validation
                // later compares against that text.
                if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {
                    getWalletBalance(false);
                } else {
                    showMessage(getResources().getString(R.string.alertIntert));
                }

                // "instamy" pre-fills the amount, while the two IDs are kept for the payment
                // request.
                if (extras != null) {
                    String instamy = extras.getString("instamy");
                    customerId = extras.getString("customerId");
                    Pk_PlanId = extras.getString("Pk_PlanId");

                    edtinstallmaentamnt.setText(instamy);
                }
                // After validation passes, the balance is fetched again instead of paying
                // directly. The payment decision then uses a fresh server balance, not the value
                // shown on screen.
                button.setOnClickListener(view -> {
                    if (validation()) {
                        hideKeyboard();
                        getWalletBalance(true);

                    }
                });

                textWatcher(txtInstallmentAmt.getEditText(), txtInstallmentAmt);

                // Only the two known IDs change state. Any other ID leaves both the mode and
                // group1's visibility as they were.
                paymentMode.setOnCheckedChangeListener((group, id) -> {

                    switch (id) {
                        case R.id.cash:
                            group1.setVisibility(View.GONE);
                            paymentMode_txt = "Cash";
                            break;
                        case R.id.eWallet:
                            group1.setVisibility(View.VISIBLE);
                            paymentMode_txt = "Wallet";
                            break;
                    }
                });
                bankDetails.setOnClickListener(view -> openBankInfo());

                // Starts the alpha animation on the bank details icon each time the screen is
                // created.
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
                bankDetails.startAnimation(animation1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Validate data before calling the API
     *
     * @return false, in case any validation failed
     */
    private boolean validation() {
        // Runs three checks in order and stops at the first failure, setting its error on the
        // amount field. Example: amount "150", balance text "100.0", mode Wallet gives the ewallet
        // error and false. The same input with mode Cash returns true.
        boolean flag = true;
        if (TextUtils.isEmpty(txtInstallmentAmt.getEditText().getText().toString())) {
            txtInstallmentAmt.setError(getString(R.string.installment_error));
            flag = false;
        } else {
            // "." is rejected before parsing because Float.parseFloat cannot read it. Zero and
            // negative amounts fail the second test.
            if (txtInstallmentAmt.getEditText().getText().toString().trim().equals(".") || Float.parseFloat(txtInstallmentAmt.getEditText().getText().toString().trim()) <= 0) {
                flag = false;
                txtInstallmentAmt.setError(getString(R.string.valid_amount));
            } else {
                if (paymentMode_txt.equalsIgnoreCase("Wallet")) {
                    // When the balance text is still empty, for instance because the first fetch
                    // failed, the wallet comparison is skipped here. The balance callback then
                    // repeats it against walletbal.
                    if (!TextUtils.isEmpty(txtWalletBalance.getText().toString())
                            && Float.parseFloat(txtInstallmentAmt.getEditText().getText().toString().trim()) > Float.parseFloat(txtWalletBalance.getText().toString().trim())) {
                        txtInstallmentAmt.setError(getString(R.string.ewallet_error));
                        flag = false;
                    }
                }
            }

        }
        return flag;
    }


    /**
     * Shows the bank details layout in a titleless dialog that closes on back or on a touch
     * outside it. The dialog reference is not kept.
     */
    public void openBankInfo() {
        final Dialog bankdetail_Dialog = new Dialog(context, R.style.DialogTheme);
        bankdetail_Dialog.setCanceledOnTouchOutside(true);
        bankdetail_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bankdetail_Dialog.setContentView(R.layout.dialog_bank_details);
        bankdetail_Dialog.setCancelable(true);
        bankdetail_Dialog.show();

    }

    /**
     * Posts the associate ID and stores the returned balance. When callpayInstallment is true, it
     * goes on to pay only if the mode is Cash or the amount fits the balance. showLoading is
     * paired with hideLoading in both callbacks.
     */
    private void getWalletBalance(boolean callpayInstallment) {

        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Fk_MemId", PreferenceManager.getInstance().getPk_AssociateRegID());

        ApiServices apiService = ServiceGenerator.createService(ApiServices.class);
        // Built the same way in payInstallment, because each reply is decrypted with the key used
        // for its own request.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        JsonObject requestObjEnc = new JsonObject();
        try {
            // If encryption throws, the request still goes out, with no "body" property.
            requestObjEnc.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
            LoggerUtil.logItem(requestObjEnc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        apiService.getCheckWalletBalance(requestObjEnc).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Dismiss loading
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                LoggerUtil.logItem(call.request().url());

                if (response.isSuccessful()) {
                    try {
                        // Decrypt the response
                        String data = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                        LoggerUtil.log(data);
                        Gson gson = new GsonBuilder().create();

                        ResponseWalletBalance resBalance = gson.fromJson(data, ResponseWalletBalance.class);
                        if (resBalance.getResponse().equalsIgnoreCase("Success")) {
                            walletbal = resBalance.getBalance();
                            // The shown text is what validation parses, so it must stay a plain
                            // number.
                            txtWalletBalance.setText(String.valueOf(resBalance.getBalance()));

                            if (callpayInstallment) {
                                // Repeats the wallet check against the fresh value. Example:
                                // amount 150 with walletbal 100 sets the error and does not pay,
                                // while Cash pays whatever the balance.
                                if (paymentMode_txt.equalsIgnoreCase("Cash") || Float.parseFloat(txtInstallmentAmt.getEditText().getText().toString().trim()) <= walletbal) {
                                    payInstallment();
                                } else {
                                    txtInstallmentAmt.setError(getString(R.string.ewallet_error));
                                }
                            }

                        } else {
                            // Only walletbal is reset, and txtWalletBalance keeps showing the
                            // earlier value.
                            walletbal = 0;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        walletbal = 0;
                    }

                } else {
                    // Non-2xx replies show a generic message and never lead to a payment.
                    showMessage("Something went wrong");
                    walletbal = 0;
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A network failure hides the loader and shows the throwable's message. No payment
                // follows, and walletbal is left as it was.
                hideLoading();
                LoggerUtil.log(t.getMessage());
                PayInstallmentActivity.this.showMessage(t.getMessage());
            }
        });
    }

    /**
     * Wraps text in an HTML font tag without escaping. For example, ("5", "#FF0000") gives "<font
     * color=#FF0000>5</font>".
     */
    public String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Sends today's date, the associate, customer, mode, amount and plan. On "Success" it closes
     * the screen; otherwise it shows the server's response text.
     */
    void payInstallment() {
        // Show loading
        showLoading();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Depositdate", Utils.getToday_Date());
        jsonObject.addProperty("Fk_AssociateRegID", PreferenceManager.getInstance().getPk_AssociateRegID());
        jsonObject.addProperty("FK_CustID", customerId);
        jsonObject.addProperty("PaymentMode", paymentMode_txt);
        // Sends the amount exactly as typed, untrimmed, although validation parsed the trimmed
        // value.
        jsonObject.addProperty("CrAmount", txtInstallmentAmt.getEditText().getText().toString());
        jsonObject.addProperty("Fk_planId", Pk_PlanId);
        // CreatedBy is filled with the same customerId as FK_CustID.
        jsonObject.addProperty("CreatedBy", customerId);
        Loge("INSTALMENTPARAM", jsonObject.toString());

        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        JsonObject requestObjEnc = new JsonObject();
        try {
            requestObjEnc.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
            LoggerUtil.logItem(requestObjEnc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ApiServices apiInterface = ServiceGenerator.createService(ApiServices.class);
        Call<JsonObject> call = apiInterface.payInstallment(requestObjEnc);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                Loge("INS_RESPONSE",""+response.body());

                hideLoading();
                // Any decryption or parsing error is routed to onFailure below, so the user sees
                // the generic error message.
                try {
                    // Decrypt the response
                    String data = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(data);
                    LoggerUtil.e("============ ", data);

                    Gson gson = new GsonBuilder().create();
                    ResponsePayInstallment succesrespo_model = gson.fromJson(data, ResponsePayInstallment.class);
                    // A null model leaves the screen as it is, with loading already hidden.
                    if (succesrespo_model != null) {

                        // On success the card is hidden and the activity finishes, so the payment
                        // cannot be submitted twice from this screen.
                        if (succesrespo_model.getResponse().equalsIgnoreCase("Success")) {
                            installmentView.setVisibility(View.GONE);
                            showMessage("Installment Paid Successfully.");
                            finish();

                        } else {
                            showMessage(succesrespo_model.getResponse());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reuses the failure handler so that loading is hidden and one error message
                    // is shown.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                PayInstallmentActivity.this.showMessage(getString(R.string.some_error));
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition must follow super.onBackPressed, which starts the finish, for it to apply
        // to this exit.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
