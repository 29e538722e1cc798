/*
 * Shows a list fetched from the server for the associate id stored in preferences, or an error
 * view when the fetch cannot be made or fails. onCreate binds the views, sets up the toolbar and a
 * vertical list, then either calls getRDEMIList or shows a network error at once. getRDEMIList
 * wraps the associate id in JSON, AES-encrypts it into a "body" property and sends it
 * asynchronously. On reply it decrypts the "body" string, parses it into ResponseRDEmi and fills
 * the list adapter. The same key object encrypts the request and decrypts the reply.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.adapter.RD_EMI_adapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.responseRDEmi.ResponseRDEmi;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class RDEmiActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerList)
    RecyclerView customerList;
    @BindView(R.id.errorView)
    ErrorView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle(getString(R.string.rd_emi));


        // The error view's retry action does not resend the request; it closes the screen through
        // onBackPressed.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerList.setLayoutManager(layoutManager);

        // With no network the request is never sent and no loading indicator appears; only the
        // error view with the network message is shown.
        if (isNetworkConnected())
            getRDEMIList();
        else {
            errorView.setSubtitle(R.string.ntwk_error);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Plays the slide animations after finishing, both for the system back key and for the toolbar
     * up arrow routed through onSupportNavigateUp.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    void getRDEMIList() {
        final ApiServices apiService = ServiceGenerator.createService(ApiServices.class);
        // Both callbacks hide this loading indicator, so every path through the request ends with
        // it dismissed.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_Associateid", PreferenceManager.getInstance().getPk_AssociateRegID());

        Log.e("EMI", jsonObject.toString());

        // The callback below captures this key object. The reply must be encrypted with the same
        // key, or decryptMsg fails and the error path runs.
        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject2 = new JsonObject();
        try {
            jsonObject2.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
            LoggerUtil.logItem(jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<JsonObject> call1 = apiService.getRDEmiList(jsonObject2);
        call1.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {

                    // A missing response body, a reply without the body key, or a failed decrypt
                    // all throw here, and the catch below sends them to onFailure.
                    String ret = response.body().get("body").getAsString();

                    ret = AESEncDec.decryptMsg(ret, easypay_key);
                    LoggerUtil.logItem(ret);
                    LoggerUtil.e("============ ", ret);
                    ResponseRDEmi responseRDEmi = new GsonBuilder().create().fromJson(ret, ResponseRDEmi.class);
                    // The list size is checked before the status text, so an empty list shows the
                    // error view whatever the status says. A null list throws and also ends in the
                    // error view.
                    if (responseRDEmi.getLstobj().size() > 0) {
                        if (responseRDEmi.getResponse().equalsIgnoreCase("Success")) {
                            customerList.setAdapter(new RD_EMI_adapter(RDEmiActivity.this, responseRDEmi.getLstobj()));
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reuses the failure path so a bad reply looks the same to the user as a
                    // network failure; hideLoading then runs a second time.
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
}
