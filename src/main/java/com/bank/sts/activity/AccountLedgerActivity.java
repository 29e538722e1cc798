/*
 * Shows one account's details and transaction ledger, fetched from a server by the account number
 * passed in the launching intent's "account" extra. onCreate sets up the toolbar and list, then
 * either calls getAccountLedger or, when the extras or the network are missing, hides the detail
 * card and shows the error view. getAccountLedger sends the request AES-encrypted, and on reply
 * decrypts it with the same key, fills the header text views and the list adapter, and wires the
 * pay-installment button. Every failure path ends in the error view with a subtitle. The pay
 * button later reads the account number and installment amount back out of the text views that the
 * response filled.
 */
package com.bank.sts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.adapter.AccountLedgerAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.LedgerItem;
import com.bank.sts.model.response.ResponseAccountLedger;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

/**
 * The bound view fields below are set when ButterKnife.bind runs in onCreate, so they are null
 * before that call and again after the binding's unbind.
 */
public class AccountLedgerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.txtCustomerName)
    TextView txtCustomerName;
    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.txtAccountno)
    TextView txtAccountno;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.txtCustomerPan)
    TextView txtCustomerPan;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.txtCustomerAadhar)
    TextView txtCustomerAadhar;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.txtCustomerMobile)
    TextView txtCustomerMobile;
    @BindView(R.id.btnPayInstallment)
    Button btnPayInstallment;
    @BindView(R.id.detailCard)
    CardView detailCard;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.cardView4)
    CardView cardView4;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ledgerList)
    RecyclerView ledgerList;
    @BindView(R.id.errorView)
    ErrorView errorView;
    @BindView(R.id.txtCustomerAmount)
    TextView txtCustomerAmount;
    @BindView(R.id.txtCustomerMaturityAmt)
    TextView txtCustomerMaturityAmt;
    @BindView(R.id.txtCustomerMaturityDate)
    TextView txtCustomerMaturityDate;
    @BindView(R.id.ladgerListConstraints)
    ConstraintLayout ladgerListConstraints;
    @BindView(R.id.txtPlanDetails)
    TextView txtPlanDetails;
    @BindView(R.id.txtTotalAmount)
    TextView txtTotalAmount;
    @BindView(R.id.group1)
    Group group1;

    @BindView(R.id.bank_details)
    ImageView bankDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_ledger);
        // Must follow setContentView, because the views are looked up in the layout it inflated.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was given the
        // toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.collection_entry));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout of itself.
        ledgerList.setHasFixedSize(true);
        ledgerList.setLayoutManager(linearLayoutManager);
        errorView.setVisibility(View.GONE);
        // Retry leaves the screen through onBackPressed instead of sending the request again, so
        // the user must reopen the ledger to try once more.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });

        if (getIntent().getExtras() != null) {
            // If the extras exist but hold no "account" key, Bundle.getString returns null and
            // null is sent as the AccountNo.
            if (isNetworkConnected())
                getAccountLedger(getIntent().getExtras().getString("account"));
            else {
                // Offline: no request is made, and the detail card and pay button are hidden so
                // that only the error view shows.
                detailCard.setVisibility(View.GONE);
                ladgerListConstraints.setVisibility(View.VISIBLE);
                btnPayInstallment.setVisibility(View.GONE);
                errorView.setSubtitle(R.string.ntwk_error);
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            detailCard.setVisibility(View.GONE);
            ladgerListConstraints.setVisibility(View.VISIBLE);
            btnPayInstallment.setVisibility(View.GONE);
            errorView.setSubtitle(getString(R.string.account_error));
            errorView.setVisibility(View.VISIBLE);
        }

        // open bank details dialog on click
        bankDetails.setOnClickListener(view -> {
            openBankInfo();
        });

        // alpha animation on image
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        bankDetails.startAnimation(anim);
    }

    /**
     * Opens a dialog with a fixed layout that closes on back or on an outside touch; no reference
     * is kept, so each click builds a new dialog.
     */
    public void openBankInfo() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_details);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the account number and the stored associate id, then fills the screen from the first
     * element of the decrypted response list.
     */
    private void getAccountLedger(String account) {

        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("AccountNo", account);
        jsonObject.addProperty("pk_CustID", PreferenceManager.getInstance().getPk_AssociateRegID());
        // Both callbacks call hideLoading first, so the loading indicator is cleared on every
        // reply or failure.
        showLoading();
        // This same key object encrypts the request here and decrypts the reply in onResponse, so
        // the two sides must use the same key.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject encObject = new JsonObject();
        try {
            // The server receives only {"body": ciphertext}; the plain JSON holding AccountNo and
            // pk_CustID travels inside that ciphertext.
            encObject.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
            LoggerUtil.logItem(encObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        apiServices.getAccountLedger(encObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> responseBody) {
                hideLoading();
                LoggerUtil.logItem(responseBody.body());
                try {
                    // The reply must have the form {"body": ciphertext}; a null body or a missing
                    // "body" key throws here and lands in the catch below.
                    String decResponse = AESEncDec.decryptMsg(responseBody.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(decResponse);
                    List<ResponseAccountLedger> ledgers = Utils.getList(decResponse, ResponseAccountLedger.class);
                    // Only the first element is used, and the status check ignores case, so
                    // "SUCCESS" also passes.
                    if (ledgers.size() > 0 && ledgers.get(0).getResponse().equalsIgnoreCase("Success")) {
                        List<LedgerItem> ledgerItems = ledgers.get(0).getLedger();

                        ladgerListConstraints.setVisibility(View.VISIBLE);
                        AccountLedgerAdapter ledgerAdapter = new AccountLedgerAdapter(AccountLedgerActivity.this, ledgerItems);

                        ledgerList.setAdapter(ledgerAdapter);
                        // The click listener is set only on success; on the other paths the button
                        // is hidden.
                        btnPayInstallment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("accountno", txtAccountno.getText().toString());
                                // The customer and plan ids come from the captured response list,
                                // not from any view.
                                bundle.putString("customerId", ledgers.get(0).getPkCustID());
                                bundle.putString("Pk_PlanId", ledgers.get(0).getPkPlanId());
                                // Removes the prefix added when the amount was shown, so "₹ 1500"
                                // is passed on as "1500".
                                bundle.putString("instamy", txtCustomerAmount.getText().toString().replace("₹ ", ""));
                                goToActivityWithFinish(AccountLedgerActivity.this, PayInstallmentActivity.class, bundle);
                            }
                        });

                        // For a "Saving Account" product group1 is hidden; for any other product
                        // it is shown.
                        if (ledgers.get(0).getProductDetails().equalsIgnoreCase("Saving Account"))
                            group1.setVisibility(View.GONE);
                        else group1.setVisibility(View.VISIBLE);

                       txtPlanDetails.setText(ledgers.get(0).getProductDetails());
                       txtCustomerMaturityAmt.setText(String.format("₹ %s", ledgers.get(0).getMaturityAmount()));
                       txtCustomerMaturityDate.setText(ledgers.get(0).getMaturityDate());

                        txtCustomerAmount.setText(String.format("₹ %s", ledgers.get(0).getInstallmentAmount()));
                        txtCustomerName.setText(ledgers.get(0).getName());
                        txtCustomerAadhar.setText(ledgers.get(0).getAdhaarNo());
                        txtCustomerMobile.setText(ledgers.get(0).getMobileNo());
                        txtCustomerPan.setText(ledgers.get(0).getPanNo());
                        txtAccountno.setText(ledgers.get(0).getAccountNo());
                        // The total shown is the balance of the last ledger row; with 3 rows that
                        // is index 2. With no rows the total view keeps its layout text.
                        if (ledgerItems.size() > 0)
                            txtTotalAmount.setText(String.format("₹ %s", ledgerItems.get(ledgerItems.size() - 1).getBalance()));

                    } else {
                        view.setVisibility(View.GONE);
                        ladgerListConstraints.setVisibility(View.VISIBLE);
                        btnPayInstallment.setVisibility(View.GONE);
                        cardView4.setVisibility(View.GONE);
                        detailCard.setVisibility(View.GONE);
                        // An empty list shows the ledger_empty string; otherwise the server's own
                        // response text becomes the subtitle.
                        errorView.setSubtitle(ledgers.isEmpty() ? getString(R.string.ledger_empty) : ledgers.get(0).getResponse());
                        errorView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while decrypting, parsing or filling views reuses onFailure,
                    // so the user sees the same error layout as for a network failure.
                    onFailure(call, e);
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                // Hides the view, the detail card and the pay button, leaving the list container
                // visible for the error view with the generic ledger_error subtitle.
                view.setVisibility(View.GONE);
                detailCard.setVisibility(View.GONE);
                ladgerListConstraints.setVisibility(View.VISIBLE);
                btnPayInstallment.setVisibility(View.GONE);
                errorView.setSubtitle(getString(R.string.ledger_error));
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through onBackPressed, so it gets the same exit transition.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the two animations apply to the activity that is
        // finishing.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
