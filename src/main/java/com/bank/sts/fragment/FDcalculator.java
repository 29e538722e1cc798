/*
 * Lets the user pick a fixed-deposit tenure on a tick seek bar, type an installment amount and
 * fetch maturity figures from a server. onViewCreated reads the tenures of the hosting
 * UtilityActivity's first plan whose product type contains "FD", fills the seek bar and the amount
 * field, installs the listeners and sends a first request. The seek bar listener keeps tenureId,
 * tenure and minAmount in step with the chosen tick. getMaturityAmount reads those fields to build
 * an encrypted request and writes the decrypted reply into the result views.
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
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by UtilityActivity, because onViewCreated casts getActivity() to it to read
 * planList.
 */
public class FDcalculator extends BaseFragment {
    @BindView(R.id.seek_tenure)
    IndicatorSeekBar seekTenure;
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
    @BindView(R.id.calculate)
    Button calculate;

    Unbinder unbinder;
    /**
     * Product id of the selected tenure, sent as FK_ProductID; it is set from the first tenure and
     * then by each seek bar section change.
     */
    private String tenureId = "";
    private String tenure = "";
    /**
     * Together with planType, this picks the CollectionDays25 value in getMaturityAmount.
     */
    private String collectionType = "";
    private String planType = "";
    /**
     * Parallel to the seek bar labels: tick position i maps to element i, so this list must keep
     * the order in which the names were added to the label array.
     */
    private ArrayList<TenureListItem> tenureListItems = new ArrayList<>();
    /**
     * Smallest accepted installment for the selected tenure, parsed from its min-amount string;
     * the text watcher and the Calculate button compare the typed amount against it.
     */
    int minAmount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fd_calculator_lay, container, false);
        // Binding fills the @BindView fields, and the returned Unbinder is kept so onDestroyView
        // can null them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.fd_calculator));

        // With planType set to Monthly, collectionType does not change the request; it appears
        // only in the log line after a successful reply.
        planType = "Monthly";
        collectionType = "30/31 Days";
        tenureListItems = new ArrayList<>();
        ArrayList<String> tenureArray = new ArrayList<>();
        //---------------------------------------------------------------------------------
        // Tenure: first FD plan, or the first plan if none is FD
        int productIndex = 0;
        // Example: product types RD, FD-Max, FD give productIndex 1, because contains matches the
        // first entry with "FD" anywhere in its type.
        for (int i = 0; i < ((UtilityActivity) getActivity()).planList.size(); i++) {
            if (((UtilityActivity) getActivity()).planList.get(i).getProductType().contains("FD")) {
                productIndex = i;
                break;
            }
        }

        // A null tenure list and an empty one both leave the two lists empty, which the check
        // below turns into an early return with no listeners and no request.
        if (((UtilityActivity) getActivity()).planList.get(productIndex).getTenureList() != null) {
            if (((UtilityActivity) getActivity()).planList.get(productIndex).getTenureList().size() > 0) {
                for (int j = 0; j < ((UtilityActivity) getActivity()).planList.get(productIndex).getTenureList().size(); j++) {
                    tenureArray.add(((UtilityActivity) getActivity()).planList.get(productIndex).getTenureList().get(j).getTenureName());
                    tenureListItems.add(((UtilityActivity) getActivity()).planList.get(productIndex).getTenureList().get(j));
                }
            }
        }
        if (tenureListItems.isEmpty()) return; // a plan without tenures has nothing to calculate
        // The defaults come from the first tenure so that a request can be sent before the user
        // touches the seek bar.
        minAmount = Integer.parseInt(tenureListItems.get(0).getMinAmount());
        tenureId = tenureListItems.get(0).getPKProductID();
        tenure = tenureListItems.get(0).getTenureName();
//---------------------------------------------------------------------------------
        Loge("TENURE", tenure + " = " + tenureArray.size());
        // The tick count is set to the number of tenures before the labels are assigned, so each
        // label sits on its own tick; for example, three tenures give ticks 0 to 2.
        seekTenure.getBuilder().setTickNum(tenureArray.size()).apply();
        seekTenure.setTextArray(tenureArray.toArray(new String[0]));

        // The minimum is filled in before the watcher is attached, so this initial text does not
        // run the validation below.
        etInsAmount.setText(tenureListItems.get(0).getMinAmount());
        etInsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length test runs first and short-circuits, so an empty field never reaches
                // parseLong. For example, with minAmount 500 the text "50" fails and "500" passes.
                // A valid amount only clears the error; fetching waits for Calculate.
                if (s.length() > 2 && Long.parseLong(s.toString()) >= minAmount) {
                    inputInsAmount.setErrorEnabled(false);
                } else {
                    // Old results are cleared so that figures for an earlier amount are not shown
                    // beside an invalid one.
                    txtMaturitAmount.setText("");
                    txtMaturityDate.setText("");
                    txtInterestAmount.setText("");
                    inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
                }
            }
        });

        seekTenure.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {
                // thumbPosOnTick indexes tenureListItems directly. The typed amount is not
                // rechecked against the new minAmount here; the new values take effect on the next
                // Calculate click.
                tenureId = tenureListItems.get(thumbPosOnTick).getPKProductID();
                tenure = tenureListItems.get(thumbPosOnTick).getTenureName();

                minAmount = Integer.parseInt(tenureListItems.get(thumbPosOnTick).getMinAmount());
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        // The first request uses the first tenure and its minimum amount without running the
        // checks in the click handler.
        getMaturityAmount();
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler runs the same checks as the watcher (non-empty, more than two
                // characters, at least minAmount), and only then sends a request.
                if (!TextUtils.isEmpty(etInsAmount.getText().toString()) && etInsAmount.getText().toString().length() > 2 && Long.parseLong(etInsAmount.getText().toString()) >= minAmount) {
                    inputInsAmount.setErrorEnabled(false);
                    getMaturityAmount();
                } else {
                    showToast("Invalid Amount");
                    inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
                }
            }
        });
    }

    /**
     * Builds the request from the current field values, so it depends on onViewCreated having set
     * tenureId, tenure and planType. The reply arrives asynchronously and updates the views in the
     * callback.
     */
    public void getMaturityAmount() {

        JsonObject object = new JsonObject();
        // The amount is sent as the raw text of the field, not as a number.
        object.addProperty("InstallmentAmount", etInsAmount.getText().toString());
        object.addProperty("FK_ProductID", tenureId);
        // Monthly sends "0"; any other plan type sends "1" when collectionType contains "25 Days"
        // and "2" otherwise.
        if (planType.equalsIgnoreCase("Monthly")) {
            object.addProperty("CollectionDays25", "0");
        } else {
            if (collectionType.contains("25 Days"))
                object.addProperty("CollectionDays25", "1");
            else object.addProperty("CollectionDays25", "2");
        }

        object.addProperty("Tenure", tenure);
        object.addProperty("ApplicationDate", Utils.getToday_Date());

        Loge("MATURITY", object.toString());

        String ENCRYPTION_KEY = "ABCDEF1234567890";
        // The same key object encrypts the request and decrypts the reply, so both sides of the
        // exchange use one key.
        SecretKey easypay_key = new SecretKeySpec(ENCRYPTION_KEY.getBytes(), "AES");

        JsonObject jsonElement = new JsonObject();

        try {
            // The server receives only the encrypted JSON text under "body". If encryption throws,
            // the trace is printed and the object is sent without that property.
            jsonElement.addProperty("body", AESEncDec.encryptMsg(object.toString(), easypay_key));
            LoggerUtil.logItem(jsonElement);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        // enqueue runs the call in the background and delivers the result to this callback, so the
        // fragment's view may already be destroyed when the callback runs.
        apiServices.getMaturityAmount(jsonElement).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Loge("AMOUNT", String.valueOf(response.body()));
                try {
                    // The reply carries its payload as an encrypted string under "body", which is
                    // decrypted with the same key; any exception from here on is caught below.
                    String decryptedData = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(decryptedData);
                    LoggerUtil.e("============ ", decryptedData);

                    Gson gson = new GsonBuilder().create();
                    ResponseMaturityAmount maturityAmount = gson.fromJson(decryptedData, ResponseMaturityAmount.class);
                    if (maturityAmount != null && maturityAmount.getResponse() != null && maturityAmount.getResponse().equalsIgnoreCase("Success")) {
                        // onDestroyView's unbind nulls the view fields, so this check skips
                        // updates for a reply that arrives after the view is gone.
                        if (txtMaturitAmount != null) {
                            txtMaturitAmount.setText(String.format("₹%s", maturityAmount.getMaturityAmount()));
                            // Keeps only the text before the first space; for example, a date
                            // followed by a time keeps just the date.
                            txtMaturityDate.setText(maturityAmount.getMaturityDate().split(" ")[0]);
                            txtInterestAmount.setText(String.format("₹%s", maturityAmount.getProfitAmount()));
                            // %% prints a literal percent sign, so a rate of 7.5 shows as "7.5%
                            // p.a.".
                            txtInterest.setText(String.format("%s%% p.a.", maturityAmount.getIntrestRate()));
                            LoggerUtil.e("PLAN", "=" + planType + " COl " + collectionType);
                        }
                    } else {
                        // A non-success reply clears only the maturity amount; the date, interest
                        // amount and rate keep their earlier text.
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call would throw, because the binding refuses to
        // unbind twice.
        unbinder.unbind();
    }
}
