/*
 * Shows one customer's details passed in through the launching intent and loads that customer's
 * accounts into a list. onCreate fills the header text views from the extras and stores pk_CustID.
 * It then calls getCustomerAccounts when a network is available, or shows the error view
 * otherwise. getCustomerAccounts sends the id as an AES-encrypted request, and its callback
 * decrypts the reply, parses it into ResponseCustomerAccount rows and hands them to
 * CustomerAccountsAdapter. A failed, empty or non-success reply ends in the error view, whose
 * retry action leaves the screen rather than repeating the call.
 */
package com.bank.sts.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.adapter.CustomerAccountsAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.model.response.ResponseCustomerAccount;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.gson.JsonObject;

import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class CustomerDetailActivity extends BaseActivity {

    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.txtId)
    TextView idTxt;
    @BindView(R.id.txtMobile)
    TextView mobileTxt;
    @BindView(R.id.txtStatus)
    TextView statusTxt;

    @BindView(R.id.accountList)
    RecyclerView accountList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.errorView)
    ErrorView errorView;
    /**
     * Customer key read from the "pk_CustID" extra and sent as PK_CustID in the accounts request;
     * it stays an empty string when the activity starts without extras.
     */
    String pk_CustID = "";
    @BindView(R.id.bank_details)
    ImageView bankDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail);
        // Binding has to come after setContentView, because it looks up the annotated views in the
        // layout just set; every view used below depends on it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle(getString(R.string.customer_details));

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            nameTxt.setText(extras.getString("name"));
            idTxt.setText(extras.getString("id"));
            mobileTxt.setText(extras.getString("mobile"));
            statusTxt.setText(extras.getString("status"));

            pk_CustID = extras.getString("pk_CustID");

        }

        // Retry does not run the request again: it goes back, with the same exit animation as
        // onBackPressed below.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });

        // Without a connection no request is made, so the loader never shows and only the error
        // view appears.
        if (isNetworkConnected()) {
            getCustomerAccounts();
        } else {
            errorView.setVisibility(View.VISIBLE);
        }

        bankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankInfo();
            }
        });

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        bankDetails.startAnimation(animation);
    }


    /**
     * Opens a cancellable, untitled dialog with the dialog_bank_details layout; it is reached from
     * the bank_details image, which plays alpha_anim on open.
     */
    public void openBankInfo() {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_details);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void getCustomerAccounts() {

        // Both callbacks hide this loader, including when onResponse passes a parse error on to
        // onFailure.
        showLoading();

        final ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);

        JsonObject params = new JsonObject();
        params.addProperty("PK_CustID", pk_CustID);

        // The callback captures this same key object to decrypt the reply, so one key covers both
        // directions.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(),  "AES");

        JsonObject jsonObject = new JsonObject();
        // The request carries a single "body" property holding the encrypted JSON {"PK_CustID":
        // ...}; if encryption throws, the call still goes out with an empty object.
        try {
            jsonObject.addProperty("body", AESEncDec.encryptMsg(params.toString(), easypay_key));
            LoggerUtil.logItem(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = apiServices.getCustomerAccounts(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();


                try {
                    // A null body, a missing "body" field or a decryption error throws here and
                    // lands in the catch below.
                    String s = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(s);
                    LoggerUtil.e("============ ", s);


                    List<ResponseCustomerAccount> resultList = Utils.getList(s, ResponseCustomerAccount.class);

                    // Only the first row's response field is checked; when it reads "Success"
                    // (case ignored), every row, the first included, goes to the adapter.
                    if (resultList.size() > 0) {
                        if (resultList.get(0).getResponse().equalsIgnoreCase("Success")) {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(CustomerDetailActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            accountList.setLayoutManager(layoutManager);

                            CustomerAccountsAdapter adapter = new CustomerAccountsAdapter(CustomerDetailActivity.this, resultList );
                            accountList.setAdapter(adapter);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Passing parse errors to onFailure gives them the same handling as network
                    // errors: loader hidden and error view shown.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                errorView.setVisibility(View.VISIBLE);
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
        // The transition is set after super.onBackPressed so that it replaces the default
        // animation of the finishing activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
