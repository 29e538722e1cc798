/*
 * Shows either a searchable list of customer accounts or a list of pending customers, chosen by
 * the "from" intent extra in onCreate. Each list is fetched by building a JSON request,
 * AES-encrypting its text into a single "body" property, sending it through the Retrofit service,
 * then decrypting the reply's "body" string and parsing it with Gson. The account path keeps the
 * parsed items in accountArrayList; the search menu's text listener filters them into
 * filterAccountArrayList and rebinds the RecyclerView. The pending path binds a different adapter
 * and hides the search item. The ErrorView appears when there is no network, the call fails or the
 * reply has no items.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.adapter.AccountListAdapter;
import com.bank.sts.adapter.PendingCustomerList;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.responseCustomer.CustomerlstItem;
import com.bank.sts.model.response.responseCustomer.ResponseCustomers;
import com.bank.sts.model.response.responsePendingCustomer.ResponsePendingCustomer;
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

/**
 * Relies on BaseActivity for isNetworkConnected, showLoading, hideLoading and Loge.
 */
public class AccountListActivity extends BaseActivity {



    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerList)
    RecyclerView accountList;

    @BindView(R.id.errorView)
    ErrorView errorView;


    /**
     * Full list from the last successful account reply; it is replaced, not appended to, and is
     * the only source the search listener filters.
     */
    List<CustomerlstItem> accountArrayList = new ArrayList<>();
    /**
     * Rows currently handed to the account adapter; the search listener builds a new list on every
     * text change.
     */
    List<CustomerlstItem> filterAccountArrayList = new ArrayList<>();
    /**
     * Mode selector from the "from" extra; only a case-insensitive "pending_list" selects pending
     * mode. Anything else, including null when the extra key is absent, selects account mode.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Binding must follow setContentView so the views exist; it fills toolbar, accountList and
        // errorView, which every later step uses.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        accountList.setLayoutManager(layoutManager);

        // Without extras, from keeps its empty string and the account list is loaded.
        if(getIntent().getExtras()!=null){
            from = getIntent().getExtras().getString("from");
        }

        // The same test hides the search item in onCreateOptionsMenu, so the two checks must
        // change together.
        if(from!=null && from.equalsIgnoreCase("pending_list")){
            setTitle(getString(R.string.pending_list));
            if (isNetworkConnected()) {
                getPendingCustomerList();
            } else {
                // Offline, no request is made and nothing is bound; the subtitle tells the user
                // why the list is empty.
                errorView.setSubtitle(R.string.ntwk_error);
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            setTitle(getString(R.string.account_list));
            if (isNetworkConnected()) {
                getCustomerList();
            } else {
                errorView.setSubtitle(R.string.ntwk_error);
                errorView.setVisibility(View.VISIBLE);
            }
        }

        // Retry does not re-send the request; it closes the screen through onBackPressed.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });
    }

    /**
     * Inflates the search menu and wires live filtering over accountArrayList. In pending mode the
     * item is hidden, because pending rows are never stored in a field and so cannot be filtered.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_account));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; all
                // filtering happens on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A fresh list per keystroke, so results never accumulate across queries.
                filterAccountArrayList = new ArrayList<>();
                if (!TextUtils.isEmpty(newText)) {
                    Log.e("QUEARY", "= " + searchView.getQuery().toString());
                    // An item matches when the lowercased query is a substring of its customer
                    // name, mobile, customer code or account number, tested in that order. The
                    // else-if chain adds each item at most once even if several fields match. For
                    // example, query "98" keeps an item whose mobile contains "98" though its name
                    // does not.
                    for (int i = 0; i < accountArrayList.size(); i++) {
                        if (accountArrayList.get(i).getCustomerName().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                            filterAccountArrayList.add(accountArrayList.get(i));
                        } else if (accountArrayList.get(i).getMobile().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                            filterAccountArrayList.add(accountArrayList.get(i));
                        } else if (accountArrayList.get(i).getCustomerCode().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                            filterAccountArrayList.add(accountArrayList.get(i));
                        } else if (accountArrayList.get(i).getAccountNo().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) {
                            filterAccountArrayList.add(accountArrayList.get(i));
                        }
                    }
                    // With matches, the error view is hidden and a new adapter shows only them.
                    if (filterAccountArrayList.size() > 0) {
                        errorView.setVisibility(View.GONE);
                        AccountListAdapter accountListAdapter = new AccountListAdapter(AccountListActivity.this, filterAccountArrayList);
                        accountList.setAdapter(accountListAdapter);
                    } else {
                        // With no match, an empty adapter still replaces the old one so stale rows
                        // disappear, and the error view is shown.
                        AccountListAdapter accountListAdapter = new AccountListAdapter(AccountListActivity.this, filterAccountArrayList);
                        accountList.setAdapter(accountListAdapter);
                        errorView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A cleared query restores the full list when one was loaded; otherwise only
                    // the error view is shown and the adapter is left as it was.
                    if (accountArrayList.size() > 0) {
                        errorView.setVisibility(View.GONE);
                        filterAccountArrayList.addAll(accountArrayList);
                        AccountListAdapter accountListAdapter = new AccountListAdapter(AccountListActivity.this, filterAccountArrayList);
                        accountList.setAdapter(accountListAdapter);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
                // True marks the text change as handled.
                return true;
            }
        });

        if(from != null && from.equalsIgnoreCase("pending_list")){
            searchItem.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Toolbar up and ErrorView retry both route here, so the slide-out animation plays on every
     * exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * get account list
     */
    void getCustomerList() {
        // Both callbacks call hideLoading first, so the indicator is cleared whatever the outcome.
        showLoading();
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();

        // The request identifies the logged-in associate by registration ID and rank, read from
        // PreferenceManager.
        jsonObject.addProperty("FK_AssociateRegID",PreferenceManager.getInstance().getPk_AssociateRegID());
        jsonObject.addProperty("RankID", PreferenceManager.getInstance().getRankID());
        Loge("LIST",jsonObject.toString());

        // One key object encrypts the request here and decrypts the reply in onResponse; the
        // callback captures this local.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        // The wire format wraps the encrypted JSON text in a single "body" string; the reply uses
        // the same envelope.
        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));

            LoggerUtil.logItem(jsonObject1);

        } catch (Exception e) {
            // If encryption throws, the trace is printed and the call still goes out with an
            // envelope that has no body.
            e.printStackTrace();
        }


        // Retrofit's enqueue runs the call off the main thread and delivers callbacks on it on
        // Android, so views are updated directly.
        Call<JsonObject> call = apiServices.getCustomerList(jsonObject1);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();

                try {
                    // Any exception here or in parsing, including a missing body, goes to the
                    // catch below, which only prints it and leaves the views unchanged.
                    String baseResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);

                    LoggerUtil.logItem(baseResponse);

                    LoggerUtil.e("============ ",baseResponse);
                    Gson gson = new GsonBuilder().create();
                    ResponseCustomers responseCustomers = gson.fromJson(baseResponse, ResponseCustomers.class);

                    // Data is shown only when the list is non-empty and the response field equals
                    // "Success" ignoring case; either failing shows the error view.
                    if (responseCustomers.getCustomerlst().size() > 0) {
                        if (responseCustomers.getResponse().equalsIgnoreCase("Success")) {
                            errorView.setVisibility(View.GONE);
                            // The server list becomes the search source and is copied into the
                            // displayed list that backs the new adapter.
                            accountArrayList = responseCustomers.getCustomerlst();
                            filterAccountArrayList.addAll(accountArrayList);
                            AccountListAdapter accountListAdapter = new AccountListAdapter(AccountListActivity.this, filterAccountArrayList);
                            accountList.setAdapter(accountListAdapter);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                // Network or conversion failures show the ErrorView with whatever subtitle it
                // already has.
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * get pending list
     */
    void getPendingCustomerList() {
        // Same envelope, key and callback flow as getCustomerList, but the request carries only
        // the associate code and the reply is parsed as ResponsePendingCustomer.
        showLoading();
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("AssociateCode", PreferenceManager.getInstance().getAssociateCode());

        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));

            LoggerUtil.logItem(jsonObject1);

        } catch (Exception e) {
            e.printStackTrace();
        }


        Call<JsonObject> call = apiServices.getPendingCustomer(jsonObject1);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    String baseResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);

                    LoggerUtil.logItem(baseResponse);

                    LoggerUtil.e("============ ",baseResponse);
                    Gson gson = new GsonBuilder().create();
                    ResponsePendingCustomer responseCustomers = gson.fromJson(baseResponse, ResponsePendingCustomer.class);
                    // getTemplst().size() runs before any check, so a reply without that list ends
                    // in the catch block.
                    Log.e("RESPONSE", "= " + responseCustomers.getTemplst().size());
                    if (responseCustomers.getTemplst().size() > 0) {
                        if (responseCustomers.getResponse().equalsIgnoreCase("Success")) {
                            errorView.setVisibility(View.GONE);
                            // The items go straight to PendingCustomerList and are not kept in
                            // accountArrayList, so search has nothing to filter.
                            PendingCustomerList pendingCustomerList = new PendingCustomerList(AccountListActivity.this, responseCustomers.getTemplst());
                            accountList.setAdapter(pendingCustomerList);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                // Same handling as the account failure path.
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

}
