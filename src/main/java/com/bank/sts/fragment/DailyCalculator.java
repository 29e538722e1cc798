/*
 * Runs a daily-deposit maturity calculator screen: it picks the first plan in the host activity's
 * plan list whose product type contains "Daily Deposit", shows that plan's tenures on a seek bar,
 * and checks the typed installment amount against the selected tenure's minimum. Seek-bar and
 * radio-button listeners update shared fields (tenureId, tenure, minAmount, collectionType) that
 * getMaturityAmount later reads to build a JSON request. The request is AES-encrypted into a
 * "body" property and sent through Retrofit, and the encrypted reply is decrypted, parsed with
 * Gson and written into the result text views. Views are bound in onCreateView, wired in
 * onViewCreated and released in onDestroyView, and listeners are attached only after the initial
 * values are set.
 */
package com.bank.sts.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bank.sts.R;
import com.bank.sts.activity.UtilityActivity;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.model.response.ResponseMaturityAmount;
import com.bank.sts.model.response.TenureListItem;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.CompoundButtonGroup;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyCalculator extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.seek_tenure)
    IndicatorSeekBar seekTenure;
    @BindView(R.id.radioCollection)
    CompoundButtonGroup radioCollection;
    @BindView(R.id.et_ins_amount)
    AppCompatEditText etInsAmount;
    @BindView(R.id.input_insAmount)
    TextInputLayout inputInsAmount;
    @BindView(R.id.txtInterest)
    TextView txtInterest;
    @BindView(R.id.txtMaturityDate)
    TextView txtMaturityDate;
    @BindView(R.id.txtMaturitAmount)
    TextView txtMaturitAmount;

    @BindView(R.id.txtInterestAmount)
    TextView txtInterestAmount;
    @BindView(R.id.coll)
    TextView coll;
    @BindView(R.id.calculate)
    Button calculate;
    /**
     * Tenures of the chosen plan, in the same order as the seek-bar ticks, so a tick index picks
     * its tenure directly.
     */
    ArrayList<TenureListItem> tenureListItems = new ArrayList<>();
    /**
     * Minimum installment for the selected tenure; 20 is only a starting value, replaced from the
     * first tenure in onViewCreated and on each seek-bar section change.
     */
    int minAmount = 20;
    /**
     * Index into the host activity's plan list of the first plan whose product type contains
     * "Daily Deposit"; -1 until onViewCreated finds one.
     */
    int planPos = -1;
    private String tenureId = "";
    private String tenure = "";
    /**
     * Text of the last selected radio button; empty until the selection listener fires, and
     * checked for "25 Days" when the request is built.
     */
    private String collectionType = "";
    /**
     * Set to "Daily" in onViewCreated; a value of "Monthly" would make the request send
     * CollectionDays25 as "0".
     */
    private String planType = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rd_calculator_lay, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getActivity() is cast to UtilityActivity throughout, so the host must be that activity
        // with its plan list already filled.
        getActivity().setTitle(getString(R.string.daily_deposit_calculator));

        // Sets the initial collection choice before the selection listener is attached, so this
        // call does not fill collectionType.
        radioCollection.setCheckedPosition(1);

        planType = "Daily";
        radioCollection.setVisibility(View.VISIBLE);
        coll.setVisibility(View.VISIBLE);
        ArrayList<String> tenureNames = new ArrayList<>();
        tenureListItems = new ArrayList<>();
        // Linear search stops at the first match; later plans with the same product type are
        // ignored.
        for (int i = 0; i < ((UtilityActivity) getActivity()).planList.size(); i++) {
            if (((UtilityActivity) getActivity()).planList.get(i).getProductType().contains("Daily Deposit")) {
                planPos = i;
                break;
            }
        }
        for (int i = 0; i < ((UtilityActivity) getActivity()).planList.get(planPos).getTenureList().size(); i++) {
            tenureListItems.add(((UtilityActivity) getActivity()).planList.get(planPos).getTenureList().get(i));
            tenureNames.add(((UtilityActivity) getActivity()).planList.get(planPos).getTenureList().get(i).getTenureName());
        }
        // One tick per tenure, labelled with the tenure names in list order.
        seekTenure.getBuilder().setTickNum(tenureNames.size()).apply();
        seekTenure.setTextArray(tenureNames.toArray(new String[0]));
        if (tenureListItems.isEmpty()) return; // a plan without tenures has nothing to calculate
        // Starts from the first tenure until the user moves the seek bar.
        tenureId = tenureListItems.get(0).getPKProductID();
        this.tenure = tenureListItems.get(0).getTenureName();
        minAmount = Integer.parseInt(((UtilityActivity) getActivity()).planList.get(planPos).getTenureList().get(0).getMinAmount());
        // The text watcher is attached later, so this setText does not run its validation.
        etInsAmount.setText(String.valueOf(minAmount));
        // Because the field now holds minAmount itself, this depends only on its digit count: a
        // minimum of 100 gives "100" and fetches at once, while a minimum of 5 gives "5" and shows
        // the error instead. This first fetch runs with collectionType still empty, so it sends
        // CollectionDays25 "2".
        if (etInsAmount.getText().length() > 1 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount)
            getMaturityAmount();
        else {
            txtMaturitAmount.setText("");
            txtInterestAmount.setText("");
            inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
        }
        // Changing the collection type only records it and re-checks the amount; the new type is
        // sent on the next calculate press.
        radioCollection.setOnButtonSelectedListener((position, text, isChecked) -> {
            collectionType = text;
            if (etInsAmount.getText().length() <= 1 || Integer.parseInt(etInsAmount.getText().toString()) < minAmount) {
                txtMaturitAmount.setText("");
                txtInterestAmount.setText("");
                inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
            }
        });
        etInsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An amount passes only with at least two characters and a value of at least
                // minAmount; with minAmount 20, "25" clears the error while "5" and "15" clear the
                // results and show it. Passing input does not fetch; that waits for the calculate
                // button.
                if (s.length() <= 1 || Long.parseLong(s.toString()) < minAmount) {
                    txtMaturitAmount.setText("");
                    txtMaturityDate.setText("");
                    txtInterestAmount.setText("");
                    inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
                } else {
                    inputInsAmount.setErrorEnabled(false);
                }
            }
        });
        seekTenure.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {
                // thumbPosOnTick indexes tenureListItems directly because the ticks were built
                // from the same list. Nothing is re-validated or recalculated here; the new
                // minimum takes effect at the next edit or calculate press.
                tenureId = tenureListItems.get(thumbPosOnTick).getPKProductID();
                DailyCalculator.this.tenure = tenureListItems.get(thumbPosOnTick).getTenureName();
                minAmount = Integer.parseInt(((UtilityActivity) getActivity()).planList.get(planPos).getTenureList().get(thumbPosOnTick).getMinAmount());


            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

        });


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the text watcher; only a passing amount sends a request.
                if (!TextUtils.isEmpty(etInsAmount.getText().toString()) && etInsAmount.getText().length() > 1 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount) {
                    inputInsAmount.setErrorEnabled(false);
                    getMaturityAmount();
                } else {
                    showToast("Invalid Amount");
                    inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
                }
            }
        });

    }


    /**
     * Reads the amount field and the shared tenureId, tenure, planType and collectionType, then
     * fires the request asynchronously; results arrive in the callback, not as a return value.
     */
    public void getMaturityAmount() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("InstallmentAmount", etInsAmount.getText().toString());
        jsonObject.addProperty("FK_ProductID", tenureId);
        // CollectionDays25 is "0" for a Monthly plan, "1" when the chosen collection text contains
        // "25 Days", otherwise "2", including when collectionType is still empty.
        if (planType.equalsIgnoreCase("Monthly"))
            jsonObject.addProperty("CollectionDays25", "0");
        else if (collectionType.contains("25 Days"))
            jsonObject.addProperty("CollectionDays25", "1");
        else
            jsonObject.addProperty("CollectionDays25", "2");
        jsonObject.addProperty("Tenure", tenure);
        jsonObject.addProperty("ApplicationDate", Utils.getToday_Date());
        Loge("MATURITY", jsonObject.toString());

        // The same key object encrypts the request here and decrypts the reply in onResponse, so
        // both directions depend on this one key.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(),
                "AES");
        JsonObject body = new JsonObject();
        // If encryption throws, the exception is only printed and the request goes out with a body
        // object lacking the "body" property.
        try {
            body.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(),
                    easypay_key));
            LoggerUtil.logItem(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        Call<JsonObject> call = apiServices.getMaturityAmount(body);
        // enqueue returns at once; by the time the callback runs, the fragment's views may already
        // be unbound.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Loge("AMOUNT", String.valueOf(response.body()));

                try {
                    // A null response body or a missing "body" field throws inside this try and is
                    // caught, leaving the previous results on screen.
                    String decryptedString = AESEncDec.decryptMsg(response.body().
                            get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(decryptedString);
                    LoggerUtil.e("============ ", decryptedString);
                    Gson gson = new GsonBuilder().create();
                    ResponseMaturityAmount responseMaturityAmount = gson.fromJson(decryptedString, ResponseMaturityAmount.class);
                    // Results are shown only when the decrypted reply says "Success" in any letter
                    // case; txtMaturitAmount is null once onDestroyView has unbound the views.
                    if (responseMaturityAmount != null && responseMaturityAmount.getResponse() != null && responseMaturityAmount.getResponse().equalsIgnoreCase("Success") && txtMaturitAmount != null) {
                        txtMaturitAmount.setText(String.format("₹%s", responseMaturityAmount.getMaturityAmount()));
                        // Keeps only the text before the first space, dropping any time part of
                        // the returned date.
                        txtMaturityDate.setText(responseMaturityAmount.getMaturityDate().split(" ")[0]);
                        txtInterestAmount.setText(String.format("₹%s", responseMaturityAmount.getProfitAmount()));
                        // %% prints a literal percent sign, so a rate of 7.5 shows as "7.5% p.a.".
                        txtInterest.setText(String.format("%s%% p.a.", responseMaturityAmount.getIntrestRate()));
                        LoggerUtil.e("PLAN", "=" + planType + " COl " + collectionType);

                    } else {
                        // A non-success reply clears only the maturity amount; date, interest
                        // amount and rate keep their earlier values.
                        if (txtMaturitAmount != null)
                            txtMaturitAmount.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {


            }
        });
    }

    /**
     * Whole days between two dates: the millisecond difference is converted with truncation toward
     * zero, so 36 hours gives 1 and an end before the start gives a negative count.
     */
    long getDays(Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        return TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call would throw IllegalStateException from the
        // binding.
        unbinder.unbind();
    }
}
