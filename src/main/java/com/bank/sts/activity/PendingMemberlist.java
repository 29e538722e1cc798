/*
 * Lists the members still pending for the stored associate code. onCreate binds the shared
 * customer-list layout, sets up the toolbar and list, and starts one request if the network is up.
 * The request sends the associate code as AES-encrypted JSON in a "body" property. The reply's
 * "body" is decrypted with the same key and parsed; the result either fills the list through
 * Pending_MemberAdapter or shows the error view.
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
import com.bank.sts.adapter.Pending_MemberAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponsePendingMember;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class PendingMemberlist extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerList)
    RecyclerView accountList;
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        accountList.setLayoutManager(linearLayoutManager);

        // Retry leaves the screen instead of sending the request again.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });
        setTitle(getString(R.string.pending_member_list));
        // Without a network, the error view shows the network message and no request is made.
        if (isNetworkConnected()) {
            getPendingMemberList();
        } else {
            errorView.setSubtitle(R.string.ntwk_error);
            errorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation runs after finishing; the toolbar up button also goes through this
        // method.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    void getPendingMemberList() {
        // Loading is shown before the request and hidden in both callbacks.
        showLoading();
        ApiServices apiService = ServiceGenerator.createService(ApiServices.class);
        JsonObject object_request = new JsonObject();
        object_request.addProperty("AssociateCode", PreferenceManager.getInstance().getAssociateCode());
        Loge("LIST", object_request.toString());
        // This one key encrypts the request and decrypts the reply below.
        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject object1 = new JsonObject();
        try {
            // If encryption throws, the error is printed and object1 is sent without a body
            // property.
            object1.addProperty("body", AESEncDec.encryptMsg(object_request.toString(), easypay_key));
            LoggerUtil.logItem(object1);

        } catch (Exception exp) {
            exp.printStackTrace();
        }
        Call<JsonObject> call = apiService.getPendingMemberList(object1);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    // On a non-2xx reply the body is null, so this line throws, and the catch
                    // below passes the exception to onFailure.
                    String encryptedString = response.body().get("body").getAsString();
                    String body = AESEncDec.decryptMsg(encryptedString, easypay_key);

                    LoggerUtil.logItem(body);
                    LoggerUtil.e("============ ", body);
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    final ResponsePendingMember responseBean = gson.fromJson(body, ResponsePendingMember.class);
                    if (responseBean != null) {
                        // The list is shown only for a Success status with at least one member;
                        // Success with an empty list also shows the error view. A null member list
                        // throws here and ends in onFailure.
                        if (responseBean.getResponse().equalsIgnoreCase("Success") && responseBean.getGetpendinglist().size() > 0) {
                            errorView.setVisibility(View.GONE);
                            accountList.setAdapter(new Pending_MemberAdapter(PendingMemberlist.this, responseBean.getGetpendinglist()));
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing errors end the same way as a network failure: loading is hidden and
                    // the error view is shown.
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
