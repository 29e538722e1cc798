/*
 * Lists due collections for the signed-in associate page by page. A filter card holds a searched
 * associate code and a downline switch, and an icon starts an Excel download. onCreate requests
 * page 1 when online; submit resets the list and page and requests again, and scrolling asks for
 * later pages through the listener set in updateScroll. getDueCollection builds the request from
 * associate code, page, page size, downline flag and search text and encrypts it into a "body"
 * property. Its callback decrypts and parses the reply, then replaces or extends the adapter's
 * list. The fields loader, pageNo, once and listitem hold the paging state these paths share.
 */
package com.bank.sts.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.adapter.DueCollectionReportAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.GetBranchListItem;
import com.bank.sts.model.response.ResponseBranchList;
import com.bank.sts.model.response.duecollection.ResponseDueCollection;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.HidingScrollListener;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.bank.sts.util.PDFTools;
import com.bank.sts.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DueCollectionReport extends BaseActivity {

    @BindView(R.id.img_backkkk)
    ImageView imgBackkkk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView29)
    TextView textView29;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.cardView4)
    CardView cardView4;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.textView30)
    TextView textView30;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.switchCompat)
    SwitchCompat switchCompat;
    @BindView(R.id.edtbranch)
    EditText edtbranch;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.directdownload)
    ImageView directdownload;
    @BindView(R.id.txt_dashboard)
    TextView txtDashboard;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.edt_associateid)
    TextView edtAssociateid;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_payoutlist)
    RecyclerView rvPayoutlist;

    /**
     * While empty, the next request shows the full-screen loader; after page 1 succeeds it becomes
     * "full" and later pages use the small pbLoading bar instead. Submit sets it back to empty.
     */
    String loader = "";
    /**
     * Sent as IsDownline: 1 while the switch is on, 0 when off. Flipping the switch does not
     * reload by itself; the next submit, page load or download link uses the new value.
     */
    int isDownline = 0;
    private PopupMenu popup_payout_no;
    private PopupMenu popup_branch;
    private LinearLayoutManager layoutManager;
    /**
     * Page to request, starting at 1; with pageSize it decides whether the last page came back
     * full (see onLoadMore).
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Stops a second page request while one is pending: cleared before the request goes out and
     * set again by its response or failure.
     */
    private boolean once = true;
    private ArrayList<GetBranchListItem> branchListArrayList = new ArrayList<>();
    private String branchId = "";

    DueCollectionReportAdapter adapter;
    @BindView(R.id.txt_norec)
    TextView txtNorec;

    /**
     * Rows now in the adapter: page 1 replaces this list with the parsed rows, and later pages
     * append to it.
     */
    private List<ResponseDueCollection> listitem=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_collection_report);
        ButterKnife.bind(this);

        txtDashboard.setText("Due Collection Report");
        this.imgNotification.setVisibility(View.VISIBLE);
        this.imgNotification.setImageResource(R.drawable.ic_filter_white);
        popup_branch = new PopupMenu(this, edtbranch);


        hideKeyboard();

        try {
            // When offline at start only a message shows; nothing loads until submit is pressed
            // with a connection.
            if (NetworkUtils.getConnectivityStatus( context ) == NetworkUtils.TYPE_NOT_CONNECTED) {
                showMessage( context.getString(R.string.alertIntert) );
            } else {
                getDueCollection(isDownline);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Only stores the flag for later requests; no reload is triggered here.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDownline = 1;
            } else {
                isDownline = 0;
            }
        });


    }

    /**
     * Sets up the list and attaches the paging scroll listener; runs each time page 1 loads with
     * rows.
     */
    private void updateScroll() {
        layoutManager = new LinearLayoutManager( context );
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        rvPayoutlist.setLayoutManager( layoutManager );
        rvPayoutlist.setHasFixedSize( true );
        rvPayoutlist.addOnScrollListener( new HidingScrollListener( layoutManager ) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int page) {
                if (NetworkUtils.getConnectivityStatus( context ) == NetworkUtils.TYPE_NOT_CONNECTED) {
                    return;
                }

                // Load the next page only when the current one came back full
                if (listitem.size() == pageNo * pageSize) {
                    // With pageSize 20, after page 1 the list holds 20 rows and 20 == 1 * 20, so
                    // page 2 is requested; had page 1 returned 15 rows, 15 != 20 and paging stops.
                    // After a request goes out, once stays false until its callback runs.
                    if (once) {
                        once = false;
                        // pageNo takes the page number the scroll listener supplies, and
                        // getDueCollection sends it as Page.
                        pageNo = page;

                        Log.e( "Reach", "= " + pageNo );
                        getDueCollection(isDownline);
                    }
                }
            }
        } );
    }

    public void getDueCollection(int isDownline) {
        if (loader.equalsIgnoreCase( "" )) {
            showLoading();
        } else
            pbLoading.setVisibility( View.VISIBLE );

        try {
            final ApiServices apiServices = ServiceGenerator.createService( ApiServices.class );

            JsonObject jsonObject = new JsonObject();

            // Size and Page go out as JSON strings while IsDownline is a number; the search text
            // is trimmed and sent as an empty string when the field is blank.
            jsonObject.addProperty( "AssociateCode", PreferenceManager.getInstance().getAssociateCode() );
            jsonObject.addProperty( "Size", String.valueOf( pageSize ) );
            jsonObject.addProperty( "Page", String.valueOf( pageNo ) );
            jsonObject.addProperty( "IsDownline", isDownline );
            jsonObject.addProperty("SearchAssociateCode",edtbranch.getText().toString().trim());

            Log.e("EMI",jsonObject.toString());

            //********ENCRYPTED PARAMS***********
            SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(),  "AES");

            // The server receives only {"body": encrypted JSON}; if encryption fails, the call
            // still goes out with an empty object.
            JsonObject params = new JsonObject();
            try {
                params.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
                LoggerUtil.logItem(params);
            } catch (Exception e) {
                e.printStackTrace();
            }


            Call<JsonObject> call = apiServices.getDueDetails( params );
            call.enqueue( new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideLoading();
                    pbLoading.setVisibility( View.GONE );
                    LoggerUtil.logItem( response.code() );
                    LoggerUtil.logItem( response.body() );
                    LoggerUtil.logItem( call.request().url() );

                    try {
                        // once is reset before anything can throw, so a later parse error still
                        // lets scrolling request pages.
                        once = true;
                        if (response.isSuccessful()) {
                            //**************************DECRYPTED RESPONSE***********************
                            String s = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                            LoggerUtil.log(s);

                            // Utils.getList turns the decrypted JSON into rows; a null or empty
                            // result on page 1 shows the no-record text, and on later pages it
                            // leaves the list as it was.
                            List<ResponseDueCollection> resultList = Utils.getList(s, ResponseDueCollection.class);
                            if (resultList != null && resultList.size() > 0) {
                                if (pageNo == 1) {
                                    listitem = resultList;
                                    rvPayoutlist.setVisibility( View.VISIBLE );
                                    txtNorec.setVisibility( View.GONE );

                                    updateScroll();

                                    // From here on, loads use pbLoading instead of the full-screen
                                    // loader.
                                    loader = "full";
                                    layoutManager = new LinearLayoutManager( (context) );
                                    layoutManager.setOrientation( LinearLayoutManager.VERTICAL );
                                    rvPayoutlist.setLayoutManager( layoutManager );

                                    // The first row's response decides the outcome; for any value
                                    // but "Success" that text itself is shown in txtNorec and the
                                    // list is hidden.
                                    if (resultList.get( 0 ).getResponse().equalsIgnoreCase( "Success" )) {
                                        txtNorec.setVisibility( View.GONE );
                                        rvPayoutlist.setVisibility( View.VISIBLE );
                                        adapter = new DueCollectionReportAdapter( context, listitem );
                                        rvPayoutlist.setAdapter( adapter );
                                    } else {
                                        txtNorec.setVisibility( View.VISIBLE );
                                        rvPayoutlist.setVisibility( View.GONE );
                                        txtNorec.setText( resultList.get( 0 ).getResponse() );
                                    }

                                } else {


                                    // Later pages are appended to listitem and the whole list is
                                    // handed to the adapter again, so rows keep their page order.
                                    listitem.addAll( resultList );
                                    adapter.updatelist( listitem );


                                }

                            } else if (pageNo == 1) {
                                txtNorec.setVisibility( View.VISIBLE );
                                rvPayoutlist.setVisibility( View.GONE );
                                txtNorec.setText( R.string.no_record );
                            }

                        } else {
                            // A non-2xx reply shows a generic message; once was already reset
                            // above.
                            showMessage( "Something went wrong" );

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                    pbLoading.setVisibility( View.GONE );
                    // Resetting once lets the next scroll request the same page again.
                    once = true;
                    showMessage( t.getMessage() );

                }
            } );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getBranch() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty( "Pk_BranchId", "" );
            jsonObject.addProperty( "FK_CompanyID", "" );

            SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(),  "AES");

            JsonObject params = new JsonObject();
            try {
                params.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));
                LoggerUtil.logItem(params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Loge( "CHECK USER", jsonObject.toString() );

            final ApiServices apiServices = ServiceGenerator.createService( ApiServices.class );
            Call<JsonObject> call = apiServices.getBranch( params );
            call.enqueue( new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String s = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                            LoggerUtil.logItem(s);
                            LoggerUtil.e("============ ", s);

                            // Each branch name becomes a popup item ordered by its index j, so the
                            // menu follows the server's list order.
                            ResponseBranchList resultInfo = new GsonBuilder().create().fromJson( s, ResponseBranchList.class );
                            if (resultInfo.getResponse().equalsIgnoreCase( "Success" )) {
                                branchListArrayList = (ArrayList<GetBranchListItem>) resultInfo.getGetBranchList();
                                for (int j = 0; j < branchListArrayList.size(); j++) {
                                    popup_branch.getMenu().add( Menu.NONE, Menu.NONE, j, branchListArrayList.get( j ).getBranchName() );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e( "ASSOCIATE", "associate info failed" );
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            } );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.directdownload)
    public void onViewClicked() {
    }

    @OnClick({R.id.img_backkkk, R.id.img_notification, R.id.btn_submit,R.id.directdownload})
    public void onViewClicked(View view) {
        // Back finishes with the slide transition, the filter icon toggles the filter card, submit
        // reloads from page 1, and the download icon opens the Excel link.
        switch (view.getId()) {
            case R.id.img_backkkk:
                finish();
                overridePendingTransition( R.anim.left_to_right, R.anim.right_to_left );
                hideKeyboard();
                break;
            case R.id.img_notification:
                // isShown is true only when the card and all its parents are visible.
                if (cardView4.isShown()) {
                    cardView4.setVisibility( View.GONE );
                } else {
                    cardView4.setVisibility( View.VISIBLE );
                }
                break;
            case R.id.btn_submit:
                // Clearing loader brings back the full-screen loader for the new page 1; the fresh
                // listitem and pageNo = 1 make the reply replace the list.
                loader = "";
                if (NetworkUtils.getConnectivityStatus( context ) == NetworkUtils.TYPE_NOT_CONNECTED) {
                    showMessage( context.getString(R.string.alertIntert) );
                } else {
                    listitem = new ArrayList<>();
                    pageNo=1;
                    getDueCollection(isDownline);
                }

                // Submit also toggles the filter card, so a search made from the open card closes
                // it.
                if (cardView4.isShown()) {
                    cardView4.setVisibility( View.GONE );
                } else {
                    cardView4.setVisibility( View.VISIBLE );
                }
                break;

            case R.id.directdownload:

                // The link carries the same associate code, search text and downline flag as the
                // list request, as plain query parameters; only the search text goes through
                // Uri.encode, so a space in it becomes %20.
                String url = ServiceGenerator.baseUrl() + "Home/DownloadExcelForDueRenewal?AssociateCode="+PreferenceManager.getInstance().getAssociateCode()+"&SearchAssociateCode="+Uri.encode(edtbranch.getText().toString().trim())+"&IsDownline="+isDownline;
                PDFTools.downloadAndOpenPDF( context, url );
                LoggerUtil.log( url );

                break;


        }
    }
}
