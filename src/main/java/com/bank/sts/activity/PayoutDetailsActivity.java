/*
 * Shows an associate's payout details for a chosen payout period in a list, optionally including
 * their downline. On start it loads the payout periods, adds each one to a popup menu on the
 * payout field, selects the first and requests its details. After that, the checkbox, the submit
 * icon and the popup change the request parameters. Requests and replies travel as JSON whose
 * "body" property holds AES-encrypted text, with one key for both directions. The fields payoutNo,
 * isDownline and listItems carry the current choices between callbacks, and each new request also
 * toggles an input card.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.adapter.PayoutDetailsAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponsePayoutDetails;
import com.bank.sts.model.response.payoutno.PayoutDetailsItem;
import com.bank.sts.model.response.payoutno.ResponsePayoutNo;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class PayoutDetailsActivity extends BaseActivity {
    /**
     * Created in onCreate and anchored to the payout field; getPayoutList adds its items, giving
     * each one an id equal to its index in listItems.
     */
    private PopupMenu popupMenu;
    /**
     * Sent as IsDownline: 1 while the downline checkbox is checked, 0 otherwise.
     */
    int isDownline = 0;
    /**
     * Payout periods from the last successful list load; the popup's item ids index into this
     * list.
     */
    private List<PayoutDetailsItem> listItems = new ArrayList<>();
    /**
     * Sent as PayoutNo. It starts empty and is set from the first list entry once the list loads,
     * or from the popup when the user picks an entry.
     */
    private String payoutNo = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerList)
    RecyclerView customerList;
    @BindView(R.id.errorView)
    ErrorView errorView;
    @BindView(R.id.chkdownline)
    CheckBox chkdownline;
    @BindView(R.id.edtpayoutno)
    EditText edtpayoutno;
    @BindView(R.id.edtassociate)
    EditText edtassociate;
    @BindView(R.id.btn_submit)
    ImageView btnSubmit;
    @BindView(R.id.cardviewedit)
    CardView cardviewedit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.payout_details));
        // The anchor decides where the popup opens; items are added only when the list reply
        // arrives.
        popupMenu = new PopupMenu(PayoutDetailsActivity.this.context, edtpayoutno);
        // Retrying from the error view leaves the screen rather than repeating a request.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PayoutDetailsActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customerList.setLayoutManager(linearLayoutManager);
        // Only the period list is requested here; the first details request is made from its
        // callback once a period is selected.
        if (isNetworkConnected()) {
            getPayoutList();
        } else {
            errorView.setSubtitle(R.string.ntwk_error);
            errorView.setVisibility(View.VISIBLE);
        }
        // The two branches differ only in the downline flag. Each toggle sends a new request using
        // the associate field as typed, and also flips the input card's visibility.
        chkdownline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (isNetworkConnected()) {
                    isDownline = 1;
                    getPayoutDetails(edtassociate.getText().toString(), isDownline);
                    getCardShow();
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setSubtitle(R.string.ntwk_error);
                    errorView.setVisibility(View.VISIBLE);
                }
    
            } else {
                if (isNetworkConnected()) {
                    isDownline = 0;
                    getPayoutDetails(edtassociate.getText().toString(), isDownline);
                    getCardShow();
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setSubtitle(R.string.ntwk_error);
                    errorView.setVisibility(View.VISIBLE);
                }
    
            }
        });
        // Filled after the list request has started; that request's callback reads the stored code
        // directly, not this field.
        edtassociate.setText(PreferenceManager.getInstance().getAssociateCode());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter item only shows or hides the input card; returning true marks the click as
        // handled.
        getMenuInflater().inflate(R.menu.filter, menu);
        menu.findItem(R.id.filter).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                getCardShow();
                return true;
            }
        });

        return true;
    }

    /**
     * cn goes into SearchMemberCode, while AssociateCode always comes from preferences. Example:
     * with the box checked and payout "7" chosen, the plain request is {AssociateCode,
     * SearchMemberCode: cn, IsDownline: 1, PayoutNo: "7"} before encryption.
     */
    void getPayoutDetails(String cn, int isDownLine) {
        ApiServices apiService = ServiceGenerator.createService(ApiServices.class);
        showLoading();
        JsonObject object = new JsonObject();
        object.addProperty("AssociateCode", PreferenceManager.getInstance().getAssociateCode());
        object.addProperty("SearchMemberCode", cn);
        object.addProperty("IsDownline", isDownLine);
        object.addProperty("PayoutNo", payoutNo);
        LoggerUtil.logItem(object);

        // This one key instance encrypts the request and decrypts the reply in the callback below.
        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject object1 = new JsonObject();
        try {
            // The server receives only the encrypted text, wrapped in a "body" property. If
            // encryption throws, the error is printed and object1 is sent with no properties.
            object1.addProperty("body", AESEncDec.encryptMsg(object.toString(), easypay_key));
            LoggerUtil.logItem(object1);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        Call<JsonObject> call = apiService.getPayoutDetails(object1);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Loading is hidden first, so it disappears even when the parsing below throws.
                hideLoading();
                try {
                    // response.body() is null for a non-2xx reply. The resulting exception is
                    // caught below, and the list and error views stay as they were.
                    String encryptedString = response.body().get("body").getAsString();
                    String body = AESEncDec.decryptMsg(encryptedString, easypay_key);
                    LoggerUtil.logItem(body);

                    LoggerUtil.e("============ ", body);
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    ResponsePayoutDetails responseBean = gson.fromJson(body, ResponsePayoutDetails.class);
                    // The status is compared case-insensitively; any other value hides the list
                    // and shows the error view.
                    if (responseBean.getResponse().equalsIgnoreCase("Success")) {
                        errorView.setVisibility(View.GONE);
                        customerList.setVisibility(View.VISIBLE);
                        // Every successful reply replaces the adapter. The adapter receives the
                        // flag this request was sent with, even if the checkbox has changed since.
                        customerList.setAdapter(new PayoutDetailsAdapter(PayoutDetailsActivity.this, responseBean.getPayoutDetails(), isDownLine));
                    } else {
                        customerList.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or conversion failure shows the error view without hiding the current
                // list.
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
        super.onBackPressed();
        // The slide animation runs after finishing; the toolbar up button also goes through this
        // method.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    /**
     * The binding class wires both views to this method, and the view id tells them apart.
     */
    @OnClick({R.id.edtpayoutno, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtpayoutno:
                // Picking an entry only updates the field and payoutNo. The details are not
                // reloaded until submit or the checkbox sends a request.
                popupMenu.setOnMenuItemClickListener(PayoutDetailsActivity.this::onMenuItemClick);
                popupMenu.show();
                break;
            case R.id.btn_submit:
                if (isNetworkConnected()) {
                    // The associate code is trimmed here, whereas the checkbox path sends it as
                    // typed.
                    String ass_cd = edtassociate.getText().toString().trim();
                    getPayoutDetails(ass_cd, isDownline);
                    getCardShow();
                    errorView.setVisibility(View.GONE);
                } else {
                    errorView.setSubtitle(R.string.ntwk_error);
                    errorView.setVisibility(View.VISIBLE);
                }
    
        }
    }

    /**
     * The item id is the index given when the menu was built, so the entry with id 2 selects
     * listItems.get(2). This relies on listItems still being the list the menu was built from.
     */
    private boolean onMenuItemClick(MenuItem item) {
        edtpayoutno.setText(item.getTitle());
        int intId = item.getItemId();
        payoutNo = listItems.get(intId).getPayoutNo();
    
      return true;
    }

    private void getPayoutList() {
        ApiServices apiService = ServiceGenerator.createService(ApiServices.class);

        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        // The full URL is built from the service base URL. This request carries no encrypted body,
        // but its reply is decrypted with the key above.
        Call<JsonObject> call = apiService.getPayoutList(ServiceGenerator.baseUrl() + "Api/WebApi/GetPayoutMasterList");   //payout list
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    LoggerUtil.logItem(response.body());
                    LoggerUtil.logItem(response.code());
                    LoggerUtil.logItem(call.request().url());
                    // Only a 2xx reply is decrypted; any other reply shows a generic message.
                    if (response.isSuccessful()) {
                        String encryptedString = response.body().get("body").getAsString();
                        String body = AESEncDec.decryptMsg(encryptedString, easypay_key);
                        LoggerUtil.log(body);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        final ResponsePayoutNo responsePayoutNo = gson.fromJson(body, ResponsePayoutNo.class);
                        if (responsePayoutNo.getResponse().equalsIgnoreCase("Success")) {
                            // A missing or empty list leaves the popup empty and payoutNo
                            // unchanged, and no details request is made.
                            if (responsePayoutNo.getPayoutDetails() != null && responsePayoutNo.getPayoutDetails().size() > 0) {
                                listItems = new ArrayList<>();
                                listItems.addAll(responsePayoutNo.getPayoutDetails());
                                for (int i = 0; i < listItems.size(); i++) {
                                    // Item id and order are both the index i, which
                                    // onMenuItemClick uses to find the entry. The title joins
                                    // number and month, so payout 7 for month M reads "7(M)".
                                    popupMenu.getMenu().add(Menu.NONE, i, i, listItems.get(i).getPayoutNo() + "(" + listItems.get(i).getPayoutMonth() + ")");
                                }
                                try {
                                    // The first period is selected by default, and its details are
                                    // requested with the stored associate code and the current
                                    // downline flag.
                                    edtpayoutno.setText(listItems.get(0).getPayoutNo() + "(" + listItems.get(0).getPayoutMonth() + ")");
                                    payoutNo = listItems.get(0).getPayoutNo();
                                    getPayoutDetails(PreferenceManager.getInstance().getAssociateCode(), isDownline);
                                } catch (Exception exp) {
                                    exp.printStackTrace();
                                }
                            }
                        }
                    } else showMessage("Something Went Wrong");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                showMessage(t.getMessage());
            }
        });

    }

    private void getCardShow() {
        // isShown is true only when the card and all its ancestors are visible, so a card inside a
        // hidden parent is made visible rather than hidden.
        if (cardviewedit.isShown()) {
            cardviewedit.setVisibility(View.GONE);
        } else {
            cardviewedit.setVisibility(View.VISIBLE);
        }
    }
}
