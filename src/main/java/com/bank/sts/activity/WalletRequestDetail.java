/*
 * Shows a paged list of the member's wallet requests, filtered by a status picked from a popup
 * menu. onResume and the search icon reset to page 1 and call getEWalletRequestDetail. That method
 * builds a JSON query, AES-encrypts it, posts it, decrypts the reply, and either replaces the list
 * (page 1) or appends to it. After a non-empty first page, updateScroll attaches a
 * HidingScrollListener whose onLoadMore asks for later pages. The fields pageNo, list, adapter and
 * once are shared by all of these, and once keeps a second scroll-driven request from starting
 * until the current one has answered.
 */
package com.bank.sts.activity;

import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.adapter.WalletRequestDetailAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.walletRequestDetail.ResponseWalletRequestDetails;
import com.bank.sts.model.response.walletRequestDetail.ResultItem;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.HidingScrollListener;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.google.android.material.appbar.AppBarLayout;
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

/**
 * Screen state lives in fields that the network callback and the scroll listener both read and
 * write; both run on the main thread, since Retrofit delivers enqueue callbacks there on Android.
 */
public class WalletRequestDetail extends BaseActivity {


    @BindView(R.id.edt_loginId)
    EditText edtLoginId;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.btn_ewalletrequest)
    Button btnEwalletrequest;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.include)
    AppBarLayout include;
    @BindView(R.id.rv_payoutrequest)
    RecyclerView rvPayoutrequest;

    private PopupMenu popupMenu;
    /**
     * Gate for scroll paging: cleared just before a load-more request and set back to true in both
     * onResponse and onFailure.
     */
    boolean once = true;
    private WalletRequestDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page number sent as "page"; reset to 1 by onResume and the search icon, and set to
     * the listener's page by onLoadMore.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request; onLoadMore also uses it to decide whether the last page was
     * full.
     */
    private int pageSize = 20;
    /**
     * Empty until the first non-empty page arrives, then "full"; while empty a request shows the
     * full loading indicator, afterwards only the inline progress bar.
     */
    private String loader = "";
    @BindView(R.id.txt_norec)
    TextView txtNorec;

    /**
     * Rows shown by the adapter; replaced on page 1 and appended to on later pages.
     */
    private List<ResultItem> list = new ArrayList<ResultItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_request_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.walletrequestdetails));
        // The popup is anchored to the status field and filled from R.menu.status; a chosen item's
        // title becomes the filter text.
        popupMenu = new PopupMenu(context, edtLoginId);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.status, popupMenu.getMenu());
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayoutrequest.setLayoutManager(layoutManager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, so the response replaces the list rather
        // than appending.
        if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {
            pageNo = 1;
            getEWalletRequestDetail();
        } else {
            showMessage(context.getString(R.string.alertIntert));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Sends the stored associate code, pageNo, pageSize and the trimmed status text, which is
     * empty when no status is chosen; fromDate and toDate are always sent empty, and all values
     * are sent as strings.
     */
    public void getEWalletRequestDetail() {

        try {
            if (loader.equalsIgnoreCase("")) {
                showLoading();
            } else {
                pbLoading.setVisibility(View.VISIBLE);
            }
            ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("memberId", PreferenceManager.getInstance().getAssociateCode());
            jsonObject.addProperty("page", String.valueOf(pageNo));
            jsonObject.addProperty("size", String.valueOf(pageSize));
            jsonObject.addProperty("fromDate", "");
            jsonObject.addProperty("toDate", "");
            jsonObject.addProperty("Status", edtLoginId.getText().toString().trim());
            LoggerUtil.logItem(jsonObject);

            // The request is sent AES-encrypted under the "body" key; the reply is decrypted with the same key.
            String code = "ABCDEF1234567890";
            // Key bytes use the platform default charset; the callback below captures easypay_key
            // to decrypt the reply.
            SecretKey easypay_key = new SecretKeySpec(code.getBytes(),"AES");
            JsonObject requestJsonObject = new JsonObject();
            // If encryption throws, the error is only printed and requestJsonObject is sent
            // without a "body" property.
            try {
                requestJsonObject.addProperty("body", AESEncDec.encryptMsg( jsonObject.toString(),easypay_key ));
                LoggerUtil.logItem(requestJsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Call<JsonObject> call = apiServices.getWalletRequestList(requestJsonObject);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Both indicators are hidden whichever one was shown, since a reply may follow
                    // either kind of start.
                    hideLoading();
                    pbLoading.setVisibility(View.GONE);
                    LoggerUtil.logItem(response.body());
                    LoggerUtil.logItem(response.code());
                    LoggerUtil.logItem(call.request().url());
                    try {

                        // once is re-armed before parsing, so a reply that fails to parse still
                        // lets the next scroll request go out.
                        once = true;
                        if (response.isSuccessful()) {

                            // A missing "body" key or a null body throws here and ends in the
                            // catch below, which only prints the error.
                            String response1 = AESEncDec.decryptMsg(response.body().get("body").getAsString(),easypay_key);
                            LoggerUtil.log(response1);
                            Gson gson = new GsonBuilder().create();
                            ResponseWalletRequestDetails walletRequestDetails = gson.fromJson(response1, ResponseWalletRequestDetails.class);
                            // The "Response" text is compared case-insensitively with "Success";
                            // any other value shows the empty-state text and hides the list.
                            if (walletRequestDetails.getResponse().equalsIgnoreCase("Success")) {

                                // Page 1 builds a new adapter; later pages append to the same list
                                // and hand it to updateList.
                                if (pageNo == 1) {
                                    if (walletRequestDetails.getResult() != null && walletRequestDetails.getResult().size() > 0) {
                                        txtNorec.setVisibility(View.GONE);
                                        rvPayoutrequest.setVisibility(View.VISIBLE);
                                        // The scroll listener is attached only after a non-empty
                                        // first page.
                                        updateScroll();
                                        loader = "full";
                                        // list now refers to the object Gson returned, and later
                                        // pages are appended into it.
                                        list = walletRequestDetails.getResult();
                                        adapter = new WalletRequestDetailAdapter(context, list, WalletRequestDetail.this);
                                        rvPayoutrequest.setAdapter(adapter);
                                    } else {
                                        txtNorec.setVisibility(View.VISIBLE);
                                        rvPayoutrequest.setVisibility(View.GONE);
                                    }
                                } else {
                                    list.addAll(walletRequestDetails.getResult());
                                    adapter.updateList(list);
                                }
                            } else {
                                txtNorec.setVisibility(View.VISIBLE);
                                rvPayoutrequest.setVisibility(View.GONE);

                            }
                        } else {
                            // Reached on a non-2xx status, in which case the body is not
                            // decrypted.
                            hideLoading();
                            showMessage("Something went wrong.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable throwable) {
                    hideLoading();
                    pbLoading.setVisibility(View.GONE);
                    once = true;
                    showMessage(throwable.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Installs a new vertical LinearLayoutManager and passes that same manager to
     * HidingScrollListener, which reports when more rows are wanted.
     */
    private void updateScroll() {

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayoutrequest.setLayoutManager(layoutManager);

        rvPayoutrequest.addOnScrollListener(new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onLoadMore(int page) {

                // Example with pageSize 20: after page 1 returns 20 rows, 20 == 1*20 lets a
                // request go out; if it returned 13, 13 != 20 and nothing more is fetched. After a
                // full page 2, 40 == 2*20 passes again.
                if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {

                    // Only fetch the next page when the current one came back full.
                    if (list.size() == ((pageNo) * pageSize) && once) {
                        // Cleared before the call so that further scroll events are ignored until
                        // the callback sets it back.
                        once = false;
                        // The page value comes from the listener, not from pageNo + 1.
                        pageNo = page;
                        getEWalletRequestDetail();
                    }
                }
            }
        });
    }


    @OnClick({R.id.btn_ewalletrequest, R.id.edt_loginId, R.id.img_search})
    public void onViewClicked(View view) {
        // All three clicks need connectivity; without it only the alert is shown.
        if (NetworkUtils.getConnectivityStatus(context) !=NetworkUtils.TYPE_NOT_CONNECTED) {

            switch (view.getId()) {
                case R.id.btn_ewalletrequest:
                    // Opens WalletRequest; this list reloads in onResume when the user comes back.
                    goToActivity(WalletRequestDetail.this,WalletRequest.class,null);
                    break;
                case R.id.edt_loginId:
                    // The listener is set again on each tap; choosing an item only writes its
                    // title into the field, and nothing reloads until the search icon is tapped.
                    popupMenu.setOnMenuItemClickListener(item -> {

                        edtLoginId.setText(item.getTitle());
                        return true;
                    });

                    popupMenu.show();
                    break;
                case R.id.img_search:
                    // Going back to page 1 makes the reply replace the current list.
                    pageNo = 1;
                    getEWalletRequestDetail();
                    break;
            }
        } else {
            showMessage(context.getString(R.string.alertIntert));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
