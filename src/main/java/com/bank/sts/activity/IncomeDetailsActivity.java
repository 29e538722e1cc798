/*
 * Lists a member's income entries for one payout, loading them page by page as the list scrolls.
 * The member and payout ids arrive as intent extras. Each page request is built as JSON,
 * AES-encrypted into a "body" property, sent through the income-details service, and decrypted
 * when the reply arrives. onCreate sets up pagination and then fetches page 1. After that, the
 * pagination library calls onLoadMore near the end of the list, using the page counter that each
 * successful response advances. Without a network, the error view is shown and no request is made.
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
import com.bank.sts.adapter.IncomeAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.model.response.IncomeItem;
import com.bank.sts.model.response.ResponseIncomeDetails;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.paginate.Paginate;

import java.util.ArrayList;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class IncomeDetailsActivity extends BaseActivity implements Paginate.Callbacks {

    /**
     * Number of rows from the end of the list at which the next page is requested; itemsPerPage is
     * sent to the server as PageSize.
     */
    protected int threshold = 4;
    protected int itemsPerPage = 20;
    protected boolean addLoadingRow = true;
    @BindView(R.id.customerList)
    RecyclerView customerList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.errorView)
    ErrorView errorView;
    private boolean loading = false;
    private Paginate paginate;
    private int page = 1;
    private IncomeAdapter adapter;
    private ArrayList<IncomeItem> incomeList = new ArrayList<>();
    /**
     * Stays empty when the activity starts offline, and that keeps onLoadMore from sending any
     * request.
     */
    private String id = "";
    private String payout = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomedetails);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.income_details));

        errorView.setRetryListener(new ErrorView.RetryListener() {
            // Retry closes the screen rather than repeating the request.
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });
        setupPagination();

        if (isNetworkConnected()) {
            id = getIntent().getStringExtra("Fk_MemId");
            payout = getIntent().getStringExtra("PayoutNo");
            getInComeDetails(id, payout, page, true);
        } else {
            errorView.setSubtitle(R.string.ntwk_error);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    protected void setupPagination() {
        // Unbinding any earlier Paginate lets this method run again without leaving two pagination
        // listeners on the same list.
        if (paginate != null) {
            paginate.unbind();
        }

        adapter = new IncomeAdapter(this, incomeList);
        loading = false;
        // Resets paging so the rebuilt list starts over from page 1.
        page = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        customerList.setLayoutManager(linearLayoutManager);
        customerList.setAdapter(adapter);
        paginate = Paginate.with(customerList, this)
                .setLoadingTriggerThreshold(threshold)
                .addLoadingListItem(addLoadingRow)
                .build();
    }

    /**
     * page is the one-based index sent as PageIndex. isFirstCall decides whether a non-success
     * answer shows the error view or only a message.
     */
    void getInComeDetails(String memId, String payoutNo, int page, boolean isFirstCall) {
        ApiServices service = ServiceGenerator.createService(ApiServices.class);

        final JsonObject parentObj = new JsonObject();
        parentObj.addProperty("Fk_MemId", memId);
        parentObj.addProperty("PayoutNo", payoutNo);
        parentObj.addProperty("PageSize", String.valueOf(itemsPerPage));
        parentObj.addProperty("PageIndex", String.valueOf(page));

        Log.e("EMI", parentObj.toString());

        // The callback captures this same key object and uses it to decrypt the reply.
        final SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject j = new JsonObject();
        try {
            // If encryption fails, the exception is only printed and j is sent with no body
            // property.
            String enc = AESEncDec.encryptMsg(parentObj.toString(), easypay_key);
            j.addProperty("body", enc);
            LoggerUtil.logItem(j);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<JsonObject> call = service.getIncomeDetails(j);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    // A null body, or a body without a "body" property, throws here. The catch
                    // below swallows the exception and leaves the screen, page and loading flag as
                    // they were.
                    String encryptedString = response.body().get("body").getAsString();
                    String decryptedData = AESEncDec.decryptMsg(encryptedString, easypay_key);
                    LoggerUtil.logItem(decryptedData);
                    LoggerUtil.e("============ ", decryptedData);

                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    ResponseIncomeDetails responseIncomeDetails = gson.fromJson(decryptedData, ResponseIncomeDetails.class);
                    // Only a Success response advances the page counter and clears loading. Any
                    // other outcome leaves both unchanged, so the next onLoadMore asks for the
                    // same page again; for example, a failed page 3 is requested again as page 3.
                    if (responseIncomeDetails.getResponse() != null) {
                        if (responseIncomeDetails.getResponse().equalsIgnoreCase("Success")) {
                            errorView.setVisibility(View.GONE);
                            customerList.setVisibility(View.VISIBLE);
                            // The received page replaces incomeList and is passed to updateList;
                            // whether rows build up across pages depends on IncomeAdapter.
                            incomeList = (ArrayList<IncomeItem>) responseIncomeDetails.getIncome();
                            adapter.updateList(incomeList);
                            //Increment the page
                            IncomeDetailsActivity.this.page++;
                            //Toggle the loading flag
                            loading = false;
                        } else {
                            // On the first request, a non-success answer swaps the list for the
                            // error view; for later pages the list stays visible and only a
                            // message is shown.
                            if (isFirstCall) {
                                errorView.setVisibility(View.VISIBLE);
                                customerList.setVisibility(View.GONE);
                            } else
                                showMessage("No Record Found");
                        }
                    } else {
                        // page here is the method parameter, not the field, so this checks whether
                        // the request was for page 1.
                        if (page == 1) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure shows the error view but does not reset loading.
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
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onLoadMore() {
        // loading is set before the request so Paginate does not start another load while this one
        // is in flight.
        loading = true;
        if (!id.equalsIgnoreCase("")) {
            getInComeDetails(id, payout, page, false);
        }
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return loading;
    }
}
