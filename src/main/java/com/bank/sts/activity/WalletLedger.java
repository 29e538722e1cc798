/*
 * Shows the signed-in member's wallet ledger for an optional date range, fetched from the server
 * whenever the screen resumes or the filter is submitted. getEWalletLedger builds a JSON request
 * from the member ID and the two date fields and AES-encrypts it into a single body property. On
 * reply it decrypts and parses the result into ResponseWalletLedgerNew rows for a new adapter, or
 * shows the no-records text. datePicker fills the date fields and keeps fromDateInMilli and
 * toDateinMilli so each picker limits the other's range.
 */
package com.bank.sts.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.adapter.WalletLedgerAdapterNew;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ledger.ResponseWalletLedgerNew;
import com.bank.sts.model.response.walletledger.ListItem;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.bank.sts.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletLedger extends BaseActivity {


    /**
     * Filter icon: onCreate swaps in a filter drawable and makes it visible, and a click on it
     * toggles the consfilter panel.
     */
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.txt_dashboard)
    TextView txtDashboard;
    @BindView(R.id.img_backkkk)
    ImageView imgBackkkk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.include)
    AppBarLayout include;
    @BindView(R.id.btnwalletrequest)
    Button btnwalletrequest;
    @BindView(R.id.btnsubmit)
    Button btnsubmit;
    @BindView(R.id.edtfromdate)
    TextInputEditText edtfromdate;
    @BindView(R.id.textInputLayout9)
    TextInputLayout textInputLayout9;
    @BindView(R.id.edttodate)
    TextInputEditText edttodate;
    @BindView(R.id.textInputLayout12)
    TextInputLayout textInputLayout12;
    @BindView(R.id.consfilter)
    ConstraintLayout consfilter;
    @BindView(R.id.rv_payoutrequest)
    RecyclerView rvPayoutrequest;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    private WalletLedgerAdapterNew adapter;
    @BindView(R.id.txt_norec)
    TextView txtNorec;

    private LinearLayoutManager layoutManager;
    private PopupMenu popupMenu;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * An empty string selects the full-screen loading indicator in getEWalletLedger; any other
     * value uses the inline pbLoading bar instead.
     */
    private String loader = "";
    private List<ListItem> list = new ArrayList<>();
    @BindView(R.id.btn_ewalletrequest)
    Button btnEwalletrequest;
    /**
     * Set by datePicker; a toDateinMilli of 0 means no end date has been picked yet, so the
     * from-date picker caps at today instead.
     */
    private long fromDateInMilli = 0;
    private long toDateinMilli = 0;
    /**
     * Set by datePicker in a second format, separate from the one shown in the fields;
     * getEWalletLedger sends the trimmed field text.
     */
    private String fromdate = "";
    private String todate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the annotated IDs in
        // the inflated layout.
        setContentView(R.layout.activity_wallet_ledger);

        ButterKnife.bind(this);

        txtDashboard.setText(getString(R.string.walletledger));
        imgNotification.setVisibility(View.VISIBLE);
        imgNotification.setImageResource(R.drawable.ic_filter_white);

        // Vertical list; an adapter is attached only after a successful response.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayoutrequest.setLayoutManager(layoutManager);
    }


    //    Toolbar back button click event
    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar Up action through onBackPressed so it gets the same slide-out
        // animation.
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after the finish triggered by super, so the custom exit transition replaces
        // the default one.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume also refreshes the list after returning from the wallet
        // request screens, using whatever dates are in the filter fields.
        if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {
            getEWalletLedger();
        } else showMessage(context.getString(R.string.alertIntert));
    }

    public void getEWalletLedger() {
        try {
            // The loading style depends on loader: empty shows the shared full-screen indicator,
            // anything else shows the inline bar.
            if(loader.equalsIgnoreCase(""))
                showLoading();
            else
                pbLoading.setVisibility(View.VISIBLE);

            ApiServices services = ServiceGenerator.createService(ApiServices.class);
            // The same key object encrypts the request and, captured by the callback, decrypts the
            // reply.
            SecretKey easypay_key = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");
            JsonObject object = new JsonObject();
            object.addProperty("Fk_MemId", PreferenceManager.getInstance().getPk_AssociateRegID());
            // Empty fields are sent as empty FromDate/ToDate strings; filled ones carry the
            // display format written by changeDateFormatTravelbyMeDDMMYYYY.
            object.addProperty("FromDate", edtfromdate.getText().toString().trim());
            object.addProperty("ToDate", edttodate.getText().toString().trim());
            LoggerUtil.logItem(object);

            JsonObject jsonObject1 = new JsonObject();
            try {
                // The server receives only a body property holding the ciphertext; if encryption
                // throws, the trace is printed and the request still goes out without that
                // property.
                jsonObject1.addProperty("body", AESEncDec.encryptMsg(object.toString(), easypay_key));
                LoggerUtil.logItem(jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // enqueue runs asynchronously, and Retrofit on Android delivers these callbacks on the
            // main thread, so they can update views directly.
            services.getWalletLedger(jsonObject1).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Loading is hidden first so it clears on every outcome, including the parse
                    // failures handled below.
                    hideLoading();
                    LoggerUtil.logItem(response.body());
                    LoggerUtil.logItem(response.code());
                    LoggerUtil.logItem(call.request().url());
                    try {
                        // A null body or a missing body property throws here and ends in the catch
                        // block, the same as a decryption or parsing failure.
                        String objec1 = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                        LoggerUtil.logItem(objec1);
                        LoggerUtil.e("============ ", objec1);
                        List<ResponseWalletLedgerNew> responder = Utils.getList(objec1, ResponseWalletLedgerNew.class);
                        // Only the first row's Response field decides success; on success the
                        // whole list, including that row, goes to the adapter.
                        if (responder.size() > 0) {
                            if (responder.get(0).getResponse().equalsIgnoreCase("Success")) {
                                txtNorec.setVisibility(View.GONE);
                                rvPayoutrequest.setVisibility(View.VISIBLE);
                                // A new adapter replaces any previous one on each fetch, so rows
                                // from an earlier date range are not kept.
                                adapter = new WalletLedgerAdapterNew(context, responder, WalletLedger.this);
                                rvPayoutrequest.setAdapter(adapter);
                            } else {
                                txtNorec.setVisibility(View.VISIBLE);
                                rvPayoutrequest.setVisibility(View.GONE);
                            }
                        } else {
                            txtNorec.setVisibility(View.VISIBLE);
                            rvPayoutrequest.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Reusing onFailure shows the no-records text for any response that cannot
                        // be decrypted or parsed.
                        onFailure(call, e);
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network errors and parse errors end the same way: loading hidden, list
                    // hidden, no-records text shown.
                    hideLoading();
                    txtNorec.setVisibility(View.VISIBLE);
                    rvPayoutrequest.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueuing the request, before any
            // callback exists.
            e.printStackTrace();
        }
    }


    /**
     * Single handler for all clickable views; the IDs listed here match the listeners registered
     * in WalletLedger_ViewBinding.
     */
    @OnClick({R.id.img_backkkk, R.id.img_notification, R.id.btn_ewalletrequest, R.id.btnwalletrequest, R.id.btnsubmit, R.id.edtfromdate, R.id.edttodate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_backkkk:
                finish();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                hideKeyboard();
                break;
            case R.id.img_notification:
                // isShown is also false when an ancestor is hidden, so the toggle follows what is
                // on screen, not only the panel's own visibility.
                if (consfilter.isShown()) {
                    consfilter.setVisibility(View.GONE);
                } else {
                    consfilter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_ewalletrequest:
                goToActivity(context, WalletRequest.class, null);
                break;
            case R.id.btnwalletrequest:
                goToActivity(context, WalletRequestDetail.class, null);
                break;

            case R.id.btnsubmit:
                // Submit refetches with the current field text and closes the filter panel; when
                // offline, the panel stays open and a message is shown.
                if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {
                    getEWalletLedger();
                    consfilter.setVisibility(View.GONE);
                } else {
                    showMessage(context.getString(R.string.alertIntert));
                }

                break;

            // The boolean tells datePicker which field, stored millis and bounds to use.
            case R.id.edtfromdate:
                datePicker(edtfromdate, true);
                break;
            case R.id.edttodate:
                datePicker(edttodate, false);
                break;
        }
    }


    private void datePicker(TextView textView, boolean isFromDate) {

        // The from-date picker opens on today; the to-date picker opens on the stored from date.
        Calendar now = Calendar.getInstance();
        if (!isFromDate) {
            now.setTimeInMillis(fromDateInMilli);
        }
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        // Month arguments are zero-based as in Calendar, with 0 for January, and are passed that
        // way to the Utils formatters.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year1, month1, day1) -> {
            if (isFromDate) {
                textView.setText(Utils.changeDateFormatTravelbyMeDDMMYYYY(day1, month1, year1));
                fromdate=Utils.changeDateFormatTravelbyMe(day1, month1, year1);
                // The calendar starts from the current instant, so the stored millis carry the
                // current time of day on the picked date; that value is later used as the other
                // picker's min or max.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.MONTH, month1);
                calendar.set(Calendar.DAY_OF_MONTH, day1);
                calendar.set(Calendar.YEAR, year1);
                fromDateInMilli = calendar.getTimeInMillis();
            } else if (!isFromDate) {
                textView.setText(Utils.changeDateFormatTravelbyMeDDMMYYYY(day1, month1, year1));
todate=Utils.changeDateFormatTravelbyMe(day1, month1, year1);
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.MONTH, month1);
                calendar.set(Calendar.DAY_OF_MONTH, day1);
                calendar.set(Calendar.YEAR, year1);
                toDateinMilli = calendar.getTimeInMillis();
            }
        }, year, month, day);
        // The from-date cap is the picked to date, or today when none is picked, so the range
        // cannot end before it starts.
        if (isFromDate) {
            if (toDateinMilli == 0) {
                datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
            } else {
                datePickerDialog.getDatePicker().setMaxDate(toDateinMilli);
            }
        } else if (!isFromDate) {
            // The to-date range runs from the picked from date up to the current moment.
            datePickerDialog.getDatePicker().setMinDate(fromDateInMilli);
            now = Calendar.getInstance();
            datePickerDialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        }
        datePickerDialog.show();
    }
}
