/*
 * Shows an agent collection report for a date range and associate code. onCreate sets both dates
 * to today and fills the code field from the stored associate code, then loads the report at once
 * if online. Tapping a date label opens a picker that updates the request date string and the
 * millisecond bounds that limit the other picker. The statement button reloads with the current
 * values. Requests and replies use the same AES "body" envelope as AccountListActivity, and the
 * decrypted reply is parsed as a list of ResponseAgentCollection for the RecyclerView.
 */
package com.bank.sts.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.adapter.AgentCollectionAdapter;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.responseAgent.ResponseAgentCollection;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.bank.sts.util.Utils;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.xip.errorview.ErrorView;

public class AgentCollectionReport extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.agentcollectionList)
    RecyclerView agentcollectionList;
    @BindView(R.id.errorView)
    ErrorView errorView;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.edtbranch)
    EditText edtbranch;

    /**
     * Picker bounds in milliseconds: fromDateInMilli is the minimum for the to picker, and
     * toDateinMilli caps the from picker. Zero in toDateinMilli means no to date has been picked
     * yet.
     */
    private long fromDateInMilli = 0;
    private long toDateinMilli = 0;
    /**
     * fromdate and todate hold the request-format strings, separate from the display text on the
     * labels; DATE_TAG records which picker was opened last.
     */
    private String fromdate = "", todate = "", DATE_TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_collection_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.agent_collection));
        // The from bound starts at now, so until a from date is chosen the to picker offers only
        // today.
        fromDateInMilli = Calendar.getInstance().getTimeInMillis();
        fromdate = Utils.getTodayDate();
        todate = Utils.getTodayDate();
        // The field is only prefilled; the request's AssociateCode takes the field's trimmed text,
        // which the user may edit.
        edtbranch.setText(PreferenceManager.getInstance().getAssociateCode());
        tvToDate.setText(Utils.getTodayDateDDMMYY());
        tvFromDate.setText(Utils.getTodayDateDDMMYY());

        // Retry leaves the screen instead of reloading.
        errorView.setRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        agentcollectionList.setLayoutManager(layoutManager);

        // The first load covers today to today.
        if(isNetworkConnected()){
            getAgentCollectionList();
        }else{
            errorView.setSubtitle(R.string.ntwk_error);
            errorView.setVisibility(View.VISIBLE);
        }
        Utils.hideSoftKeyboard(AgentCollectionReport.this);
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

    /**
     * Request filters are fixed at an empty branch and zero product, product type and tenure; only
     * the dates and AssociateCode vary. LoginId always uses the stored associate code, even when
     * the field was edited.
     */
    private void getAgentCollectionList() {
        showLoading();
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("LoginId", PreferenceManager.getInstance().getAssociateCode());
        jsonObject.addProperty("Fk_BranchId","");
        jsonObject.addProperty("Fk_ProductId",0);
        jsonObject.addProperty("Fk_ProductTypeId",0);
        jsonObject.addProperty("FromDate",fromdate);
        jsonObject.addProperty("ToDate",todate);
        jsonObject.addProperty("Tenure",0);
        jsonObject.addProperty("AssociateCode",edtbranch.getText().toString().trim());
        Log.e("EMI", jsonObject.toString());

        // The same key object decrypts the reply inside the callback.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");

        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), easypay_key));

            LoggerUtil.logItem(jsonObject1);

        } catch (Exception e) {
            // On encryption failure the trace is printed and the envelope is sent without a body.
            e.printStackTrace();
        }


        Call<JsonObject> call = apiServices.getAgentCollectionList(jsonObject1);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    // Decryption runs before response.isSuccessful() is checked, so an error reply
                    // without a body throws into the catch, which only prints it.
                    String baseResponse = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);

                    LoggerUtil.logItem(baseResponse);

                    LoggerUtil.e("============ ",baseResponse);
                    // Utils.getList turns the decrypted JSON text into the row list; a null or
                    // empty result shows the error view.
                    List<ResponseAgentCollection> responseAgentCollectionList = Utils.getList(baseResponse,ResponseAgentCollection.class);
                    // Each branch sets both the list and the error view visibility, so a reload
                    // that returns nothing also hides the earlier rows.
                    if(response.isSuccessful()) {
                        if(responseAgentCollectionList!=null && responseAgentCollectionList.size()>0) {
                            errorView.setVisibility(View.GONE);
                            agentcollectionList.setVisibility(View.VISIBLE);
                            AgentCollectionAdapter agentCollectionAdapter = new AgentCollectionAdapter(AgentCollectionReport.this, responseAgentCollectionList);
                            agentcollectionList.setAdapter(agentCollectionAdapter);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                            agentcollectionList.setVisibility(View.GONE);
                        }
                    } else {
                        agentcollectionList.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens a date picker for one of the two labels, chosen by isFrom. The from picker starts on
     * today and the to picker on the current from date. A picked date goes to the label in display
     * format, to fromdate or todate in request format, and into the millisecond bound.
     * DatePickerDialog passes a zero-based month, which matches Calendar.MONTH, so it is set
     * unchanged.
     */
    private void datePicker(TextView textview, boolean isFrom) {
        Calendar mcurrentDate = Calendar.getInstance();
        if (!isFrom)
            mcurrentDate.setTimeInMillis(fromDateInMilli);
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(context, (datepicker, selectedyear, selectedmonth, selectedday) -> {
            if (isFrom) {
                textview.setText(Utils.changeDateFormatTravelbyMeDDMMYYYY(selectedday, selectedmonth, selectedyear));
                fromdate = Utils.changeDateFormatTravelbyMe(selectedday, selectedmonth, selectedyear);
                // The calendar starts at now and only its date fields are replaced, so the stored
                // bound keeps the current time of day.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, selectedmonth);
                cal.set(Calendar.DAY_OF_MONTH, selectedday);
                cal.set(Calendar.YEAR, selectedyear);
                fromDateInMilli = cal.getTimeInMillis();
            } else {
                textview.setText(Utils.changeDateFormatTravelbyMeDDMMYYYY(selectedday, selectedmonth, selectedyear));
                todate = Utils.changeDateFormatTravelbyMe(selectedday, selectedmonth, selectedyear);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, selectedmonth);
                cal.set(Calendar.DAY_OF_MONTH, selectedday);
                cal.set(Calendar.YEAR, selectedyear);
                toDateinMilli = cal.getTimeInMillis();
            }

        }, mYear, mMonth, mDay);
        // From picker: capped at today until a to date exists, then at that to date. For example,
        // with the to date on the 20th, the from picker stops at the 20th.
        if (isFrom) {
            if (toDateinMilli == 0)
                mDatePicker.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());
            else {
                mDatePicker.getDatePicker().setMaxDate(toDateinMilli);
            }
        } else {
            // To picker: from the chosen from date up to now, so the range cannot run backwards or
            // into the future.
            mDatePicker.getDatePicker().setMinDate(fromDateInMilli);
            mDatePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        }
        mDatePicker.show();
    }


    /**
     * Shared click handler for both date labels and the statement button. Offline, every action,
     * even opening a picker, is replaced by a snackbar.
     */
    @OnClick({R.id.tvFromDate, R.id.tvToDate, R.id.getStatement})
    public void onViewClicked(View view) {
        if (NetworkUtils.getConnectivityStatus(context) != NetworkUtils.TYPE_NOT_CONNECTED) {

            switch (view.getId()) {

                case R.id.tvFromDate:
                    DATE_TAG = "FROM";
                    datePicker(tvFromDate, true);
                    break;
                case R.id.getStatement:
                    // A blank associate code, after trim, blocks the reload with a prompt;
                    // choosing dates alone never reloads.
                    if(edtbranch.getText().toString().trim().isEmpty()){
                        showSnackBar("Please Enter Associate Code");
                    }else {
                        getAgentCollectionList();
                    }
                    break;

                case R.id.tvToDate:
                    DATE_TAG = "TO";
                    datePicker(tvToDate, false);
                    break;
            }

        } else {
            showSnackBar(context.getString(R.string.alertIntert));
        }
    }

}
