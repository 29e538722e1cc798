/*
 * Collects and submits a new deposit-account application: a referring associate, a plan and
 * tenure, an amount, and a payment mode with its details. It then posts the application and shows
 * the returned account number. Every server call sends a JSON request as an AES-encrypted string
 * under a "body" key, and decrypts the reply's "body" with the same key before Gson parses it.
 * Plan data loaded by getPlan_Tenure drives checkPlan, which fills the tenure popup and sets
 * planPos, tenurePos and minAmount; the amount watcher, the tenure popup and getMaturityAmount all
 * read that shared state. validation1 must pass before openAccount sends the form, and it needs
 * associateId, which only a successful getSponsorId sets.
 */
package com.bank.sts.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.fragment.Terms_condition_Fragment;
import com.bank.sts.model.response.GetBranchListItem;
import com.bank.sts.model.response.ResponseAssociateVerification;
import com.bank.sts.model.response.ResponseBranchList;
import com.bank.sts.model.response.ResponseMaturityAmount;
import com.bank.sts.model.response.ResponseOpenAccount;
import com.bank.sts.model.response.ResponsePlan;
import com.bank.sts.model.response.TenureListItem;
import com.bank.sts.model.response.walletbalance.ResponseWalletBalance;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity holding two screens in one layout: layout1 is the form and layout4 is the confirmation
 * shown after a successful submission. It handles its own view clicks, and the full-screen terms
 * dialog's confirm and discard events drive the terms checkbox.
 */
public class OpenAccountMember extends BaseActivity implements View.OnClickListener, FullScreenDialogFragment.OnConfirmListener, FullScreenDialogFragment.OnDiscardListener {


    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.accountNumber)
    TextView accountNumber;
    @BindView(R.id.et_AccNo)
    AppCompatEditText et_AccNo;
    @BindView(R.id.input_et_AccNo)
    TextInputLayout inputEtAccNo;
    @BindView(R.id.et_AccHolderName)
    AppCompatEditText et_AccHolderName;
    @BindView(R.id.input_et_AccHolderName)
    TextInputLayout inputEtAccHolderName;
    @BindView(R.id.et_ifscCode)
    AppCompatEditText et_ifscCode;
    @BindView(R.id.input_et_ifscCode)
    TextInputLayout inputEtIfscCode;
    @BindView(R.id.et_paytmmobile)
    AppCompatEditText et_paytmmobile;
    @BindView(R.id.input_et_paytmmobile)
    TextInputLayout inputetPaytmmobile;
    @BindView(R.id.et_ChequeIssueDate)
    AppCompatEditText et_ChequeIssueDate;
    @BindView(R.id.input_et_ChequeIssueDate)
    TextInputLayout inputEtChequeIssueDate;
    @BindView(R.id.et_chequeNo)
    AppCompatEditText et_chequeNo;
    @BindView(R.id.input_et_chequeNo)
    TextInputLayout inputEtChequeNo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.member_name)
    TextView member_name;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout4)
    ConstraintLayout layout4;
    @BindView(R.id.goHome)
    Button goHome;
    /**
     * Set by onDiscard and consumed by the next onConfirm, so a confirm that follows a discard
     * leaves the terms box unchecked instead of ticking it.
     */
    boolean discard = false;
    private FullScreenDialogFragment dialogFragment;
    @BindView(R.id.input_refer_by)
    TextInputLayout input_refer_by;
    @BindView(R.id.refer_by_et)
    AppCompatEditText refer_by_et;
    @BindView(R.id.et_tenure_month)
    AppCompatEditText etTenureMonth;
    @BindView(R.id.et_plan_type)
    AppCompatEditText etPlanType;
    @BindView(R.id.input_plantype)
    TextInputLayout inputPlantype;
    @BindView(R.id.input_maturity_amt)
    TextInputLayout input_maturity_amt;
    @BindView(R.id.input_maturity_dt)
    TextInputLayout input_maturity_dt;
    @BindView(R.id.et_maturity_amt)
    AppCompatEditText etMaturityAmt;
    @BindView(R.id.et_maturity_dt)
    AppCompatEditText etMaturityDt;
    @BindView(R.id.et_ins_amount)
    AppCompatEditText etInsAmount;
    @BindView(R.id.input_insAmount)
    TextInputLayout inputInsAmount;
    @BindView(R.id.isBuyback)
    CheckBox isBuyback;
    /**
     * Last parsed maturity reply; only its amount is copied into etMaturityAmt, and the previous
     * object stays when a later reply cannot be decrypted or parsed.
     */
    ResponseMaturityAmount maturityAmount;
    @BindView(R.id.inputPaymentMode)
    TextInputLayout inputPaymentMode;
    @BindView(R.id.paytm_lo)
    LinearLayout paytm_lo;
    @BindView(R.id.netbanking_lo)
    LinearLayout netbanking_lo;
    @BindView(R.id.cheque_lo)
    LinearLayout cheque_lo;
    @BindView(R.id.days_25)
    RadioButton days25;
    @BindView(R.id.days_30)
    RadioButton days30;
    @BindView(R.id.inputTenure)
    TextInputLayout inputTenure;
    @BindView(R.id.term_liner)
    LinearLayout termLiner;
    @BindView(R.id.daily)
    RadioButton daily;
    @BindView(R.id.saving)
    RadioButton saving;
    @BindView(R.id.collection_lay)
    LinearLayout collectionLay;
    @BindView(R.id.collection_group)
    RadioGroup collectionGroup;
    @BindView(R.id.rd)
    RadioButton rd;
    @BindView(R.id.fd)
    RadioButton fd;
    @BindView(R.id.planGroup)
    RadioGroup planGroup;
    @BindView(R.id.planGroup1)
    RadioGroup planGroup1;
    @BindView(R.id.next1)
    Button next1;
    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;
    @BindView(R.id.termsTxt)
    TextView termsTxt;
    @BindView(R.id.anotherName)
    RadioGroup anotherName;
    @BindView(R.id.no)
    AppCompatRadioButton no;
    @BindView(R.id.yes)
    AppCompatRadioButton yes;
    @BindView(R.id.input_another_name)
    TextInputLayout inputAnotherName;
    @BindView(R.id.et_anotherName)
    AppCompatEditText etAnotherName;
    /**
     * Branch list in server order; each popup item's order value is its index here, which is how a
     * tapped branch name is mapped back to its id.
     */
    ArrayList<GetBranchListItem> branchListArrayList = new ArrayList<>();
    /**
     * Id of the branch picked from popup_branch; while it is empty, openAccount falls back to the
     * branch stored in PreferenceManager.
     */
    String branchId = "";
    @BindView(R.id.et_branch)
    AppCompatEditText etBranch;
    @BindView(R.id.et_dailyplaytype)
    AppCompatEditText etDailyplaytype;
    @BindView(R.id.input_branch)
    TextInputLayout inputBranch;
    PopupMenu popup_branch;
    @BindView(R.id.bank_details)
    ImageView bankDetails;
    @BindView(R.id.et_payment_mode)
    AppCompatEditText et_payment_mode;
    private PopupMenu popup_tenure;
    /**
     * planPos indexes planList and tenurePos indexes that plan's tenure list; -1 means nothing is
     * chosen, and each caller of getMaturityAmount in the amount, tenure and plan handlers checks
     * both first. planTypePos is only written, in checkPlan.
     */
    private int planPos = -1, tenurePos = -1, planTypePos = 0;
    /**
     * Minimum amount for the chosen tenure, parsed from its getMinAmount string in checkPlan or
     * the tenure popup; 10 applies until a plan is chosen.
     */
    private int minAmount = 10;
    private boolean termsCheck = false;
    private List<ResponsePlan> planList = new ArrayList<>();
    /**
     * Terms key passed to Terms_condition_Fragment: a product prefix plus the tenure name, such as
     * "rd_12" for an RD tenure named 12, or empty for Saving.
     */
    private String name = "";
    /**
     * Trimmed label of the checked collection-days radio button; it is empty until one is checked,
     * which validation1 rejects while the collection-days layout is shown.
     */
    private String collgroup = "";
    /**
     * Registration id from a successful sponsor check; any edit of the referrer field clears it,
     * so a changed code must be verified again before validation1 lets the form through.
     */
    private String associateId = "";
    /**
     * Wallet balance from the latest balance reply, or 0 after an HTTP error, unreadable reply or
     * non-Success response; compared with the amount when Wallet is the payment mode.
     */
    private double walletbal = 0;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open terms dialog takes the back press first. Otherwise every branch ends in the
        // default handling, and when the confirmation screen is showing the form is hidden first.
        // The slide transition is applied in all cases, including when the dialog consumed the
        // press.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.onBackPressed();
        } else {
            if (layout1.isShown()) {
                super.onBackPressed();
            } else if (layout4.isShown()) {
                layout1.setVisibility(View.GONE);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_account);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // After recreation the terms dialog is found again by its "dialog" tag, and its confirm
        // and discard listeners are pointed at this new activity instance, so accepting or
        // discarding still updates the checkbox.
        if (savedInstanceState != null) {
            dialogFragment = (FullScreenDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog");
            if (dialogFragment != null) {
                dialogFragment.setOnConfirmListener(this);
                dialogFragment.setOnDiscardListener(this);
            }
        }
        // The branch popup must exist before getBranch runs, because that call's reply adds menu
        // items to it and only then attaches the etBranch click handler.
        popup_branch = new PopupMenu(this, etBranch);
        getBranch();
        // Fills walletbal in advance, so a Wallet payment can be checked even before the
        // payment-mode popup fetches the balance again.
        getWalletBalane();
        hideSoftKeyboard(OpenAccountMember.this);
        setTitle(R.string.new_account);
        // Plans load only when a network is present at start; without them the plan radio buttons
        // get no listeners and planPos stays -1, so validation1 stops at the plan check.
        if (isNetworkConnected()) {
            getPlan_Tenure();
        }
        // The saved associate code is set before the watcher below is attached, so this fill does
        // not clear associateId; getSponsorId then verifies the code at once.
        refer_by_et.setText(PreferenceManager.getInstance().getAssociateCode());
        getSponsorId();
        layout1.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.GONE);
        popup_tenure = new PopupMenu(this, etTenureMonth);
        textWatcher(et_ChequeIssueDate,inputEtChequeIssueDate);
        textWatcher(et_chequeNo,inputEtChequeNo);
        textWatcher(et_AccNo,inputEtAccNo);
        textWatcher(et_AccHolderName,inputEtAccHolderName);
        textWatcher(et_ifscCode,inputEtIfscCode);
        textWatcher(et_paytmmobile,inputetPaytmmobile);
        refer_by_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions clear the referrer error; deletions report a count of 0 and
                // leave it.
                if(count>0) input_refer_by.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change invalidates the earlier verification: the shown name is hidden and
                // associateId emptied until verify succeeds again.
                associateId = "";
                member_name.setVisibility(View.GONE);
                member_name.setText("");
            }
        });

        etInsAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only insertions clear the amount error; afterTextChanged below may set a new one
                // straight away.
                if (i2 > 0) {
                    inputInsAmount.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks the amount on every change. The daily branch is tested first because
                // the Daily plan also shows the maturity field; it needs at least two digits, the
                // remaining RD/FD branch at least three, and both need the value to reach
                // minAmount before asking the server. Example: with minAmount 100, "50" clears the
                // maturity amount and shows the minimum error, while "150" requests a maturity
                // amount.
                if (collectionLay.isShown()) {
                    if (planPos != -1 && tenurePos != -1 && editable.length() > 1 && Long.parseLong(editable.toString()) >= minAmount) {
                        getMaturityAmount();
                    } else {
                        etMaturityAmt.setText("");
                        inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
                    }
                } else if (input_maturity_amt.isShown()) {
                    if (planPos != -1 && tenurePos != -1 && editable.length() > 2 && Long.parseLong(editable.toString()) >= minAmount) {
                        getMaturityAmount();
                    } else {
                        etMaturityAmt.setText("");
                        inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
                    }
                } else {
                    // With no maturity field shown, as for Saving, the amount is only checked
                    // locally: below minAmount, or not a multiple of 1000, sets the error and
                    // shows a maturity of "0". Example: 2500 gives 2500 % 1000 = 500, so the
                    // multiple-of-1000 error appears, while 3000 passes both checks.
                    if (!TextUtils.isEmpty(etInsAmount.getText().toString()) && Long.parseLong(etInsAmount.getText().toString().trim()) < minAmount) {
                        inputInsAmount.setError(getString(R.string.minimum_fd_amt, String.valueOf(minAmount)));
                        etMaturityAmt.setText("0");
                    } else if (!TextUtils.isEmpty(etInsAmount.getText().toString()) && Long.parseLong(etInsAmount.getText().toString().trim()) % 1000 != 0) {
                        inputInsAmount.setError(getString(R.string.fd_error));
                        etMaturityAmt.setText("0");
                    }
                }
            }
        });
        isBuyback.setVisibility(View.GONE);
        next1.setOnClickListener(this);
        etTenureMonth.setOnClickListener(this);
        et_payment_mode.setOnClickListener(this);
        etPlanType.setOnClickListener(this);
        // Default plan-type text; checkPlan overwrites it for every plan.
        etPlanType.setText("Monthly");
        collectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Stores the checked button's label for getMaturityAmount, which compares it with
                // the 25-days string. It then recalculates when a plan and tenure are set and the
                // amount has at least two digits and reaches a fixed 10.
                RadioButton rb = collectionGroup.findViewById(collectionGroup.getCheckedRadioButtonId());
                collgroup = rb.getText().toString().trim();
                if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 1 && Integer.parseInt(etInsAmount.getText().toString()) >= 10) {
                    getMaturityAmount();
                }
            }
        });
        anotherName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing yes reveals the alternate-name field; while it is visible, validation1
                // requires it and openAccount sends it as CustomerName instead of the verified
                // associate name.
                switch (i) {
                    case R.id.no:
                        inputAnotherName.setVisibility(View.GONE);
                        break;
                    case R.id.yes:
                        inputAnotherName.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        et_ChequeIssueDate.setOnClickListener(this);
        goHome.setOnClickListener(this);
        bankDetails.setOnClickListener(this);
        termsTxt.setOnClickListener(this);
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        bankDetails.startAnimation(blink);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox state; validation1 reads checkBox.isChecked() directly.
                termsCheck = isChecked;
            }
        });

        // Daily plan-type choices come from the daily menu resource, and the picked title is only
        // written into etDailyplaytype; the item listener is set again on each tap before the menu
        // shows.
        PopupMenu popupMenu = new PopupMenu(context,etDailyplaytype);
        popupMenu.getMenuInflater().inflate(R.menu.daily,popupMenu.getMenu());
        etDailyplaytype.setOnClickListener(view -> {
            popupMenu.setOnMenuItemClickListener(item -> {
                etDailyplaytype.setText(item.getTitle());
                return true;
            });
            popupMenu.show();
        });
    }

    /**
     * Requests all branches with empty id filters. On a "Success" reply each branch name becomes a
     * popup item whose order equals its list index, and only then does tapping etBranch open the
     * menu. On an HTTP error, a network failure or any other reply, the field has no click handler
     * and branchId stays empty.
     */
    void getBranch() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("Pk_BranchId", "");
            jsonObject.addProperty("FK_CompanyID", "");
            SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
            JsonObject jsonObject1 = new JsonObject();
            try {
                // If encryption throws, jsonObject1 is sent without a "body" property and the
                // exception is only printed.
                jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
                LoggerUtil.logItem(jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Loge("CHECK USER", jsonObject.toString());
            ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
            apiServices.getBranch(jsonObject1).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {

                            String jsonString = response.body().get("body").getAsString();
                            jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                            LoggerUtil.logItem(jsonString);
                            LoggerUtil.e("============ ", jsonString);
                            Gson gson = new GsonBuilder().create();
                            ResponseBranchList responseBranchList = gson.fromJson(jsonString, ResponseBranchList.class);
                            // getResponse() is compared without a null check, so a reply without
                            // that field throws here and the catch below absorbs it, just as it
                            // does a missing or undecryptable body.
                            if (responseBranchList.getResponse().equalsIgnoreCase("Success")) {
                                branchListArrayList = (ArrayList<GetBranchListItem>) responseBranchList.getGetBranchList();
                                for (int i = 0; i < branchListArrayList.size(); i++) {
                                    // Every item has id 0, so the order argument is the only link
                                    // back to branchListArrayList.
                                    popup_branch.getMenu().add(0, 0, i, branchListArrayList.get(i).getBranchName());
                                }
                                etBranch.setOnClickListener(v -> {
                                    popup_branch.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            etBranch.setText(item.getTitle());
                                            // getOrder() returns the order given when the item was
                                            // added; for example, the third branch was added with
                                            // order 2 and maps to branchListArrayList.get(2).
                                            branchId = branchListArrayList.get(item.getOrder()).getPkBranchId();
                                            etBranch.setHint(R.string.branch);
                                            inputBranch.setHint(getResources().getString(R.string.branch));
                                            inputBranch.setErrorEnabled(false);
                                            return true;
                                        }
                                    });
                                    popup_branch.show();
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.e("ASSOCIATE", "associate info failed");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openBankInfo() {
        // Shows the static bank-details layout in a titleless dialog that closes on back or on a
        // tap outside it.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bank_details);
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick(R.id.verify)
    void verifyMember() {
        if (!refer_by_et.getText().toString().trim().equalsIgnoreCase("")) {
            getSponsorId();
        } else {
            Toast.makeText(this, R.string.enter_refer, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Verifies the referrer code with Action "Account". On "Success" it shows the associate's name
     * and saves PkAssociateRegID in associateId, which openAccount later sends under the
     * AssociateCode key. Any other reply empties associateId and marks the field, while HTTP
     * errors and network failures are only logged and leave associateId unchanged.
     */
    public void getSponsorId() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("AssociateCode", refer_by_et.getText().toString().trim());
            jsonObject.addProperty("Action", "Account");
            SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
            JsonObject jsonObject1 = new JsonObject();
            try {
                jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
                LoggerUtil.logItem(jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Loge("************", jsonObject.toString());
            ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
            apiServices.getAssociateVerification(jsonObject1).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            String jsonString = response.body().get("body").getAsString();
                            jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                            LoggerUtil.logItem(jsonString);
                            LoggerUtil.e("============ ", jsonString);
                            Gson gson = new GsonBuilder().create();
                            ResponseAssociateVerification verification = gson.fromJson(jsonString, ResponseAssociateVerification.class);
                            LoggerUtil.e("yeah", verification.getResponse());
                            // The null check sends a reply without a response field to the error
                            // branch instead of into the catch.
                            if (verification.getResponse() != null && verification.getResponse().equalsIgnoreCase("Success")) {
                                member_name.setVisibility(View.VISIBLE);
                                member_name.setText(String.format("%s", verification.getAssociateName()));
                                input_refer_by.setErrorEnabled(false);
                                associateId = verification.getPkAssociateRegID();
                            } else {
                                associateId = "";
                                input_refer_by.setError(getString(R.string.sponsor_error));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("ASSOCIATE", "associate info failed");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e("ASSOCIATE", "error is " + t.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes clicks from the views registered in onCreate; the submit button sends the form
        // only when validation1 passes.
        switch (view.getId()) {
            case R.id.next1:
                if (validation1()) {
                    openAccount();
                }
                break;
            case R.id.goHome:
                onBackPressed();
                break;
            case R.id.et_ChequeIssueDate:
                datePicker(et_ChequeIssueDate);
                break;
            case R.id.et_tenure_month:

                // The item listener is replaced on every tap, so it always reads the current
                // planList, planPos and minAmount.
                popup_tenure.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        try {
                            etTenureMonth.setText(item.getTitle());
                            inputTenure.setErrorEnabled(false);
                            // checkPlan added each item with order equal to its tenure index, so
                            // getOrder() selects the matching tenure.
                            tenurePos = item.getOrder();
                            // Unticks the terms box because the terms key in name changes with the
                            // tenure, so the new terms must be accepted again.
                            checkBox.setChecked(false);
                            // Only the daily layout refreshes minAmount from the picked tenure
                            // here; other plans keep the minimum checkPlan took from the first
                            // tenure. As in the amount watcher, daily needs two digits and the
                            // others three.
                            if (collectionLay.isShown()) {
                                minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());
                                if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 1 && Long.parseLong(etInsAmount.getText().toString()) >= minAmount) {
                                    getMaturityAmount();
                                } else {
                                    etMaturityAmt.setText("");
                                    inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
                                }
                            } else {
                                if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 2 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount) {
                                    getMaturityAmount();
                                } else {
                                    etMaturityAmt.setText("");
                                    inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
                                }
                            }
                            Loge("planPos======BB==== ", "" + planPos);
                            // All three branches pass the tenure title, parsed as an int, to
                            // Utils.incrementDateByMonth, so a title "12" passes 12. A non-numeric
                            // title throws, and the catch skips the rest of this handler.
                            if (planPos == 0) {
                                etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
                            } else if (planPos == 2) {
                                etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
                            } else {
                                etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
                            }
                            // Builds the terms key from the product type: Saving and FD share the
                            // "fd_" prefix, RD uses "rd_" and Daily Deposit "dd_"; any other type
                            // keeps the previous name.
                            switch (planList.get(planPos).getProductType()) {
                                case "Saving":
                                    name = "fd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
                                    break;
                                case "RD":
                                    name = "rd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
                                    break;
                                case "FD":
                                    name = "fd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
                                    break;
                                case "Daily Deposit":
                                    name = "dd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
                                    break;
                            }

                            // The buy-back box appears only for the plan at index 0 with a tenure
                            // of 24 or more; for example, 36 on plan 0 shows it and 36 on plan 1
                            // hides it.
                            if (Integer.parseInt(etTenureMonth.getText().toString()) >= 24 && planPos == 0) {
                                isBuyback.setVisibility(View.VISIBLE);
                            } else {
                                isBuyback.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                popup_tenure.show();
                break;
            case R.id.et_payment_mode: {
                payment_modePopup(et_payment_mode, inputPaymentMode);
                break;
            }
            case R.id.bank_details:
                openBankInfo();
                break;
            case R.id.termsTxt:
                // Opens the terms in a full-screen dialog tagged "dialog", the tag onCreate uses
                // to find it again, and passes the current name under the "name" key.
                Bundle terms = new Bundle();
                terms.putString("name", name);
                dialogFragment = new FullScreenDialogFragment.Builder(this)
                        .setTitle(getString(R.string.terms_conditions))
                        .setConfirmButton(getString(R.string.accept))
                        .setContent(Terms_condition_Fragment.class, terms)
                        .setOnConfirmListener(this)
                        .setOnDiscardListener(this)
                        .build();
                dialogFragment.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Opens a date picker that starts at today and cannot go past today, and writes the pick as
     * day/month/year without zero padding. The picker's month is zero-based, so month 2 with day 5
     * becomes "5/3/" followed by the year.
     */
    private void datePicker(AppCompatEditText et) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view,year,month,day)->et.setText(String.format(Locale.getDefault(),"%d/%d/%d",day,(month+1),year)), mYear,mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Builds the six payment options on each tap. Every pick clears the field error and helper
     * text and hides all three detail layouts, then shows the one that matches the title: the
     * cheque layout for Cheque, net-banking for IMPS and NEFT, paytm_lo for its option, and none
     * for Cash. Wallet fetches the balance, which shows again as helper text when the reply
     * arrives.
     */
    private void payment_modePopup(AppCompatEditText v, TextInputLayout layout) {

        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenu().add(0, 0, 0, "Cash");
        popupMenu.getMenu().add(0, 0, 1, "Cheque");
        popupMenu.getMenu().add(0, 0, 2, "IMPS");
        popupMenu.getMenu().add(0, 0, 3, "NEFT");
        popupMenu.getMenu().add(0, 0, 4, "Paytm");
        popupMenu.getMenu().add(0, 0, 5, "Wallet");
        popupMenu.setOnMenuItemClickListener(item -> {
            try {
                layout.setErrorEnabled(false);
                v.setText(item.getTitle());
                inputPaymentMode.setHelperTextEnabled(false);
                inputPaymentMode.setHelperText("");
                cheque_lo.setVisibility(View.GONE);
                netbanking_lo.setVisibility(View.GONE);
                paytm_lo.setVisibility(View.GONE);
                if (item.getTitle().toString().equalsIgnoreCase("Cheque")) {
                    cheque_lo.setVisibility(View.VISIBLE);
                } else if (item.getTitle().toString().equalsIgnoreCase("IMPS") || (item.getTitle().toString().equalsIgnoreCase("NEFT"))) {
                    netbanking_lo.setVisibility(View.VISIBLE);
                } else if (item.getTitle().toString().equalsIgnoreCase("Paytm")) {
                    paytm_lo.setVisibility(View.VISIBLE);
                } else if (item.getTitle().toString().equalsIgnoreCase("Wallet")) {
                    getWalletBalance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * Checks the form top to bottom and stops at the first problem, marking only that field. It
     * checks the referrer, plan, tenure, collection days, alternate name and amount first, then
     * the product-specific amount rules, then the payment details, and finally the terms box.
     */
    private boolean validation1() {
        int i;
        if (TextUtils.isEmpty(refer_by_et.getText().toString())) {
            input_refer_by.setError(getResources().getString(R.string.enter_refer));
            return false;
        } else if (TextUtils.isEmpty(associateId)) {
            input_refer_by.setError(getString(R.string.verify_error));
            return false;
        } else if (planPos == -1) {
            onError(R.string.plan_choose);
            return false;
        } else if (inputTenure.isShown() && tenurePos == -1) {
            inputTenure.setError(getString(R.string.tenure_choose));
            return false;
        } else if (collectionLay.isShown() && collgroup.equalsIgnoreCase("")) {
            showMessage("Please Select Collection Days");
            return false;
        } else if (inputAnotherName.isShown() && TextUtils.isEmpty(etAnotherName.getText().toString())) {
            inputAnotherName.setError(getString(R.string.holder_error));
            return false;
        } else if (TextUtils.isEmpty(etInsAmount.getText().toString())) {
            inputInsAmount.setError(getString(R.string.fd_amt_error));
            return false;
        } else if (!collectionLay.isShown()) {

            // Non-daily amounts follow rules by product type: Saving needs minAmount and a
            // multiple of 1000, RD needs minAmount only while its maturity field shows, and FD
            // needs minAmount; any other type adds no amount check.
            switch (planList.get(planPos).getProductType()) {
                case "Saving":
                    if (Long.parseLong(etInsAmount.getText().toString().trim()) < minAmount) {
                        inputInsAmount.setError(getString(R.string.minimum_fd_amt, String.valueOf(minAmount)));
                        return false;
                    } else if (Long.parseLong(etInsAmount.getText().toString().trim()) % 1000 != 0) {
                        inputInsAmount.setError(getString(R.string.fd_error));
                        return false;
                    }
                    break;
                case "RD":
                    if (input_maturity_amt.isShown()) {
                        if (Long.parseLong(etInsAmount.getText().toString().trim()) < minAmount) {
                            inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
                            return false;
                        }
                    }
                    break;
                case "FD":
                    if (Long.parseLong(etInsAmount.getText().toString().trim()) < minAmount) {
                        inputInsAmount.setError(getString(R.string.minimum_fd_amt, String.valueOf(minAmount)));
                        return false;
                    }
                    break;
            }
        } else {
            // Daily amounts are parsed as an int and compared with minAmount; for example,
            // minAmount 100 rejects "99" and accepts "100".
            i = Integer.parseInt(etInsAmount.getText().toString());
            if (i < minAmount) {
                inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
                return false;
            }
        }

        if (TextUtils.isEmpty(et_payment_mode.getText().toString())) {
            inputPaymentMode.setError(getString(R.string.paymentmode_error));
            return false;
        } else if (cheque_lo.isShown()) {
            if (TextUtils.isEmpty(Objects.requireNonNull(et_ChequeIssueDate.getText()).toString())) {
                inputEtChequeIssueDate.setError(getString(R.string.cheque_error));
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(et_chequeNo.getText()).toString())) {
                inputEtChequeNo.setError(getString(R.string.cheque_no_error));
                return false;
            }
        } else if (netbanking_lo.isShown()) {
            if (TextUtils.isEmpty(Objects.requireNonNull(et_AccNo.getText()).toString())) {
                inputEtAccNo.setError(getString(R.string.invalid_account));
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(et_AccHolderName.getText()).toString())) {
                inputEtAccHolderName.setError(getString(R.string.holder_error));
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(et_ifscCode.getText()).toString())) {
                inputEtIfscCode.setError(getString(R.string.ifsc_error));
                return false;
            }
        } else if (paytm_lo.isShown()) {
            if (TextUtils.isEmpty(Objects.requireNonNull(et_paytmmobile.getText()).toString())) {
                inputetPaytmmobile.setError(getString(R.string.invalid_mobile));
                return false;
            }
        } else {
            // Wallet and Cash show no detail layout, so they reach this branch. For Wallet the
            // amount must not exceed walletbal: a balance of 500.0 rejects 750 and accepts 500.
            if (et_payment_mode.getText().toString().equalsIgnoreCase("Wallet")) {
                if (Float.parseFloat(etInsAmount.getText().toString()) > walletbal) {
                    showMessage(getString(R.string.ewallet_error));
                    return false;
                }
            }
        }
        // termLiner is hidden for Saving, so only the other plans require accepted terms.
        if (termLiner.isShown() && !checkBox.isChecked()) {
            showToast(getString(R.string.check_term_condition));
            return false;
        }
        return true;
    }

    /**
     * Resets the plan-dependent state and rebuilds the form for the chosen plan type. planPos
     * becomes the last planList entry whose product type contains planType, so "Daily" matches
     * "Daily Deposit"; that plan must exist and have at least one tenure, since the first tenure
     * is preselected and its minimum loaded. Each branch sets which tenure, maturity and
     * collection-days fields show, and every branch except Saving recalculates the maturity amount
     * or shows the minimum error. The first tenure's title then sets the maturity date and the
     * buy-back box.
     */
    private void checkPlan(String planType) {
        checkBox.setChecked(false);
        termLiner.setVisibility(View.VISIBLE);
        tenurePos = -1;
        // Clearing the menu drops the previous plan's tenures; the branch below adds the new ones
        // with order equal to their index.
        popup_tenure.getMenu().clear();
        etTenureMonth.setText("");
        etMaturityDt.setText("");
        isBuyback.setVisibility(View.GONE);
        etMaturityAmt.setText("");
        planPos = -1;
        for (int i = 0; i < planList.size(); i++) {
            if (planList.get(i).getProductType().contains(planType)) {
                planPos = i;
            }
        }
        // Saving hides the terms, tenure and maturity fields, clears name and shows a maturity of
        // 0, since its amount is only checked locally.
        if (planType.equalsIgnoreCase("Saving")) {
            termLiner.setVisibility(View.GONE);
            name = "";
            planTypePos = 0;
            collectionLay.setVisibility(View.GONE);
            inputInsAmount.setHint(getString(R.string.fd_amount));
            inputPlantype.setVisibility(View.GONE);
            for (int i = 0; i < planList.get(planPos).getTenureList().size(); i++) {
                popup_tenure.getMenu().add(0, 0, i, planList.get(planPos).getTenureList().get(i).getTenureName());
            }
            // The first item was added with order 0, so tenurePos becomes 0 and minAmount comes
            // from the first tenure.
            tenurePos = popup_tenure.getMenu().getItem(0).getOrder();
            minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());

            etPlanType.setText("Saving");
            inputTenure.setVisibility(View.GONE);
            input_maturity_dt.setVisibility(View.GONE);
            input_maturity_amt.setVisibility(View.GONE);
            inputInsAmount.setErrorEnabled(false);
            etMaturityAmt.setText("0");
            etMaturityDt.setText("");
        } else if (planType.equals("RD")) {
            inputTenure.setVisibility(View.VISIBLE);
            input_maturity_dt.setVisibility(View.VISIBLE);
            input_maturity_amt.setVisibility(View.VISIBLE);
            etPlanType.setText("Monthly");
            planTypePos = 0;
            collectionLay.setVisibility(View.GONE);
            inputInsAmount.setHint(getString(R.string.installment_amount));
            inputPlantype.setVisibility(View.GONE);
            for (int i = 0; i < planList.get(planPos).getTenureList().size(); i++) {
                popup_tenure.getMenu().add(0, 0, i, planList.get(planPos).getTenureList().get(i).getTenureName());
            }
            tenurePos = popup_tenure.getMenu().getItem(0).getOrder();
            minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());

            name = "rd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
            // The first recalculation uses the three-digit rule: existing text "500" with
            // minAmount 500 fetches a maturity amount, while "50" clears it and shows the RD
            // minimum message.
            if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 2 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount) {
                inputInsAmount.setErrorEnabled(false);
                getMaturityAmount();
            } else {
                etMaturityAmt.setText("");
                inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
            }
        } else if (planType.equalsIgnoreCase("FD")) {
            inputTenure.setVisibility(View.VISIBLE);
            input_maturity_dt.setVisibility(View.VISIBLE);
            input_maturity_amt.setVisibility(View.VISIBLE);
            planTypePos = 0;
            for (int i = 0; i < planList.get(planPos).getTenureList().size(); i++) {
                popup_tenure.getMenu().add(0, 0, i, planList.get(planPos).getTenureList().get(i).getTenureName());
            }
            tenurePos = popup_tenure.getMenu().getItem(0).getOrder();
            minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());

            name = "fd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
            collectionLay.setVisibility(View.GONE);
            inputPlantype.setVisibility(View.GONE);
            etPlanType.setText("Monthly");
            inputInsAmount.setHint(getString(R.string.installment_amount));
            if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 2 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount) {
                inputInsAmount.setErrorEnabled(false);
                getMaturityAmount();
            } else {
                etMaturityAmt.setText("");
                inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
            }
        } else if (planType.equalsIgnoreCase("Daily")) {
            inputTenure.setVisibility(View.VISIBLE);
            input_maturity_dt.setVisibility(View.VISIBLE);
            input_maturity_amt.setVisibility(View.VISIBLE);
            planTypePos = 0;
            for (int i = 0; i < planList.get(planPos).getTenureList().size(); i++) {
                popup_tenure.getMenu().add(0, 0, i, planList.get(planPos).getTenureList().get(i).getTenureName());
            }
            tenurePos = popup_tenure.getMenu().getItem(0).getOrder();
            minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());

            name = "dd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
            collectionLay.setVisibility(View.VISIBLE);
            inputPlantype.setVisibility(View.GONE);
            etPlanType.setText("Monthly");
            inputInsAmount.setHint(getString(R.string.installment_amount));
            // This first check uses the three-digit rule and the RD message, but later edits
            // follow the daily two-digit rule because collectionLay is now visible.
            if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 2 && Integer.parseInt(etInsAmount.getText().toString()) >= minAmount) {
                inputInsAmount.setErrorEnabled(false);
                getMaturityAmount();
            } else {
                etMaturityAmt.setText("");
                inputInsAmount.setError(getString(R.string.rd_minimum_amt, String.valueOf(minAmount)));
            }
        } else {
            // Any other plan type is set up for daily collection, with planTypePos 1, 25 days
            // preselected, plan-type text Daily and the two-digit daily rule.
            inputTenure.setVisibility(View.VISIBLE);
            input_maturity_dt.setVisibility(View.VISIBLE);
            input_maturity_amt.setVisibility(View.VISIBLE);
            planTypePos = 1;
            for (int i = 0; i < planList.get(planPos).getTenureList().size(); i++) {
                popup_tenure.getMenu().add(0, 0, i, planList.get(planPos).getTenureList().get(i).getTenureName());
            }
            tenurePos = popup_tenure.getMenu().getItem(0).getOrder();
            minAmount = Integer.parseInt(planList.get(planPos).getTenureList().get(tenurePos).getMinAmount());

            name = "dd_" + planList.get(planPos).getTenureList().get(tenurePos).getTenureName();
            // Checking days25 fires the collectionGroup listener, which fills collgroup and may
            // request a maturity amount.
            days25.setChecked(true);
            collectionLay.setVisibility(View.VISIBLE);
            inputPlantype.setVisibility(View.GONE);
            etPlanType.setText("Daily");
            inputInsAmount.setHint(getString(R.string.installment_amount));
            if (planPos != -1 && tenurePos != -1 && etInsAmount.getText().length() > 1 && Long.parseLong(etInsAmount.getText().toString()) >= minAmount) {
                inputInsAmount.setErrorEnabled(false);
                getMaturityAmount();
            } else {
                etMaturityAmt.setText("");
                inputInsAmount.setError(getString(R.string.daily_minimum_amt, String.valueOf(minAmount)));
            }

        }

        // Shows the preselected first tenure; its title, parsed as an int, sets the maturity date
        // and whether buy-back is offered, by the same rule as the tenure popup.
        etTenureMonth.setText(popup_tenure.getMenu().getItem(0).getTitle());
        Loge("planPos======AA==== ", "" + planPos);
        if (planPos == 0) {
            etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
        } else if (planPos == 2) {
            etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
        } else {
            etMaturityDt.setText(Utils.incrementDateByMonth(Integer.parseInt(etTenureMonth.getText().toString())));
        }
        if (Integer.parseInt(etTenureMonth.getText().toString()) >= 24 && planPos == 0) {
            isBuyback.setVisibility(View.VISIBLE);
        } else {
            isBuyback.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches plans and tenures with no request body and stores them in planList. The four plan
     * radio listeners are attached only after this succeeds, so plan choices made earlier have no
     * effect. A missing or unreadable body is caught and leaves planList and the listeners
     * unchanged, and network failures are ignored.
     */
    public void getPlan_Tenure() {
        ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);

        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        Call<JsonObject> call = apiServices.getPlan_Tenure();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    String jsonString = response.body().get("body").getAsString();
                    jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                    LoggerUtil.logItem(jsonString);
                    Log.e("Plan============ ", jsonString);
                    planList = Utils.getList(jsonString, ResponsePlan.class);
                    Log.e("ListSize", "" + planList.size());
                    // Each checked radio rebuilds the form through checkPlan, then clears the
                    // other radio group so only one plan stays selected across planGroup and
                    // planGroup1.
                    rd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                checkPlan("RD");
                                planGroup1.clearCheck();
                            }
                        }
                    });
                    fd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                checkPlan("FD");
                                planGroup.clearCheck();
                            }
                        }
                    });
                    daily.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                checkPlan("Daily");
                                planGroup1.clearCheck();
                            }
                        }
                    });
                    saving.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                checkPlan("Saving");
                                planGroup.clearCheck();
                            }
                        }
                    });
                    Loge("PLAN", response.body().toString());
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
     * Asks the server for the maturity amount of the current amount, tenure product and collection
     * setting; callers must have set planPos and tenurePos. A "Success" reply fills etMaturityAmt
     * and any other reply clears it, while unreadable replies and network failures leave it as it
     * is.
     */
    public void getMaturityAmount() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("InstallmentAmount", etInsAmount.getText().toString());
        jsonObject.addProperty("FK_ProductID", planList.get(planPos).getTenureList().get(tenurePos).getPKProductID());
        // CollectionDays25 is "1" only when collgroup equals the 25-days label and "2" otherwise,
        // including for non-daily plans where collgroup may be empty.
        if (collgroup.equalsIgnoreCase(getResources().getString(R.string._25_days))) {
            jsonObject.addProperty("CollectionDays25", "1");
        } else {
            jsonObject.addProperty("CollectionDays25", "2");
        }
        jsonObject.addProperty("Tenure", planList.get(planPos).getTenureList().get(tenurePos).getTenureName());
        jsonObject.addProperty("ApplicationDate", Utils.getToday_Date());
        Loge("MATURITY", jsonObject.toString());
        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiServices services = ServiceGenerator.createService(ApiServices.class);
        services.getMaturityAmount(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Loge("AMOUNT", String.valueOf(response.body()));
                LoggerUtil.logItem(call.request().url());
                try {
                    String jsonString = response.body().get("body").getAsString();
                    jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                    LoggerUtil.logItem(jsonString);
                    LoggerUtil.e("============ ", jsonString);
                    Gson gson = new GsonBuilder().create();
                    maturityAmount = gson.fromJson(jsonString, ResponseMaturityAmount.class);
                    if (maturityAmount != null && maturityAmount.getResponse() != null && maturityAmount.getResponse().equalsIgnoreCase("Success")) {
                        etMaturityAmt.setText(maturityAmount.getMaturityAmount());
                    } else {
                        etMaturityAmt.setText("");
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
     * Fetches the logged-in associate's wallet balance behind a loading indicator and shows it as
     * payment-mode helper text, such as "Wallet Balance : 500.0". An HTTP error, an unreadable
     * reply or a non-Success response sets walletbal to 0, while a network failure only shows its
     * message and keeps the old value.
     */
    private void getWalletBalance() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Fk_MemId", PreferenceManager.getInstance().getPk_AssociateRegID());
        ApiServices services = ServiceGenerator.createService(ApiServices.class);
        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        services.getCheckWalletBalance(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                LoggerUtil.logItem(call.request().url());
                if (response.isSuccessful()) {
                    try {
                        String jsonString = response.body().get("body").getAsString();
                        jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                        LoggerUtil.log(jsonString);
                        Gson gson = new GsonBuilder().create();
                        ResponseWalletBalance responseWalletBalance = gson.fromJson(jsonString, ResponseWalletBalance.class);
                        if (responseWalletBalance.getResponse().equalsIgnoreCase("Success")) {
                            walletbal = responseWalletBalance.getBalance();
                        } else {
                            walletbal = 0;
                        }
                        inputPaymentMode.setHelperTextEnabled(true);
                        inputPaymentMode.setHelperText("Wallet Balance : " + walletbal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        walletbal = 0;
                    }
                } else {
                    showMessage("Something went wrong");
                    walletbal = 0;
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                LoggerUtil.log(t.getMessage());
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * Sends the validated form. Every field is sent whatever the payment mode, so unused cheque,
     * bank and phone fields go as empty strings; CompanyID and PlanType are fixed values, and
     * ProductId comes from the selected tenure. On a "Success" reply the form is swapped for the
     * confirmation screen, which shows the customer name, account type and number; otherwise the
     * server's response text is shown.
     */
    private void openAccount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApplicationDate", Utils.getToday_Date());
        jsonObject.addProperty("AssociateCode", associateId);
        // Falls back to the branch saved in PreferenceManager when no branch was picked.
        jsonObject.addProperty("BranchID", branchId.isEmpty() ? PreferenceManager.getInstance().getBranchId() : branchId);
        jsonObject.addProperty("BuyBackInvestment", "0");
        jsonObject.addProperty("BuyBackPlanId", "0");
        jsonObject.addProperty("ChequeDDDate", et_ChequeIssueDate.getText().toString());
        jsonObject.addProperty("ChequeDDNo", et_chequeNo.getText().toString());

        // The collection-day flags come from the radio state: 1 for the checked option and 0 for
        // the other, and both are 0 when neither is checked.
        if (days25.isChecked()) {
            jsonObject.addProperty("CollectionDays25", "1");
            jsonObject.addProperty("CollectionDays30", "0");
        } else if (days30.isChecked()) {
            jsonObject.addProperty("CollectionDays25", "0");
            jsonObject.addProperty("CollectionDays30", "1");
        } else {
            jsonObject.addProperty("CollectionDays25", "0");
            jsonObject.addProperty("CollectionDays30", "0");
        }

        jsonObject.addProperty("CompanyID", "1");
        jsonObject.addProperty("CreatedBy", PreferenceManager.getInstance().getPk_AssociateRegID());
        // Uses the alternate name while that field is visible; otherwise it uses the associate
        // name shown by getSponsorId.
        if (inputAnotherName.isShown()) {
            jsonObject.addProperty("CustomerName", etAnotherName.getText().toString());
        } else {
            jsonObject.addProperty("CustomerName", member_name.getText().toString());
        }

        jsonObject.addProperty("InstallmentAmount", etInsAmount.getText().toString());
        if (isBuyback.isChecked()) {
            jsonObject.addProperty("IsBuyBackPlan", "1");
        } else {
            jsonObject.addProperty("IsBuyBackPlan", "0");
        }

        // Sends the maturity field's text, which holds whatever the last maturity reply or local
        // check left there, such as "0" for Saving.
        jsonObject.addProperty("MaturityAmount", etMaturityAmt.getText().toString());
        // requireNonNull guards only the getText() results; empty text still goes out as an empty
        // string.
        jsonObject.addProperty("ModeBankAccountNo", Objects.requireNonNull(et_AccNo.getText()).toString());
        jsonObject.addProperty("ModeHolderName", Objects.requireNonNull(et_AccHolderName.getText()).toString());
        jsonObject.addProperty("ModeIFSCCode", Objects.requireNonNull(et_ifscCode.getText()).toString());
        jsonObject.addProperty("ModePhoneNo", Objects.requireNonNull(et_paytmmobile.getText()).toString());
        jsonObject.addProperty("PaymentMode", et_payment_mode.getText().toString());
        jsonObject.addProperty("PlanType", "6");
        jsonObject.addProperty("ProductId", planList.get(planPos).getTenureList().get(tenurePos).getPKProductID());
        LoggerUtil.logItem(jsonObject);
        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading indicator appears just before the request, and both callbacks hide it.
        showLoading();

        ServiceGenerator.createService(ApiServices.class).openAccount(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(call.request().url());
                Loge("Response", String.valueOf(response.body()));
                try {
                    String jsonString = response.body().get("body").getAsString();
                    jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                    LoggerUtil.logItem(jsonString);
                    LoggerUtil.e("============ ", jsonString);
                    Gson gson = new GsonBuilder().create();
                    ResponseOpenAccount accountResponse = gson.fromJson(jsonString, ResponseOpenAccount.class);
                    // getResponse() is compared without a null check, so a reply lacking it lands
                    // in the catch and neither screen changes.
                    if (accountResponse.getResponse().equalsIgnoreCase("Success")) {
                        layout1.setVisibility(View.GONE);
                        layout4.setVisibility(View.VISIBLE);
                        // The values are wrapped in font tags and rendered with Html.fromHtml, so
                        // the name and account type appear coloured inside the message.
                        String name = "<font color='#00bfff'>" + accountResponse.getCustomerName() + "</font>";
                        String act = "<font color='#00bfff'>" + accountResponse.getAcType() + "</font>";
                        customerName.setText(Html.fromHtml("Dear " + name + ", Your Request for opening " + act + " account has been processed. Your account will be activated soon."));
                        accountNumber.setText(String.format("A/c Number: %s", accountResponse.getAccountNo()));
                    } else {
                        showMessage(accountResponse.getResponse());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Loge("ERROR", t.getMessage());
                hideLoading();
            }
        });
    }

    @Override
    public void onConfirm(Bundle results) {
        // Ticks the terms box on accept unless a discard came first; in that case the flag is
        // reset and the box stays unticked. Example: discard and then confirm leaves it unticked,
        // and a second confirm ticks it.
        if (discard) {
            discard = false;
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

    @Override
    public void onDiscard() {
        // Unticks the terms box and sets the flag that the next onConfirm reads.
        checkBox.setChecked(false);
        discard = true;
    }

    /**
     * Sends the same balance request as getWalletBalance but shows no loading indicator or helper
     * text. onCreate calls it to fill walletbal in advance, and it resets the balance to 0 by the
     * same rules.
     */
    private void getWalletBalane() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Fk_MemId", PreferenceManager.getInstance().getPk_AssociateRegID());
        ApiServices services = ServiceGenerator.createService(ApiServices.class);
        SecretKeySpec sks = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            jsonObject1.addProperty("body", AESEncDec.encryptMsg(jsonObject.toString(), sks));
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        services.getCheckWalletBalance(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                LoggerUtil.logItem(call.request().url());
                if (response.isSuccessful()) {
                    try {
                        String jsonString = response.body().get("body").getAsString();
                        jsonString = AESEncDec.decryptMsg(jsonString, sks); // decrypted string output
                        LoggerUtil.log(jsonString);
                        Gson gson = new GsonBuilder().create();
                        ResponseWalletBalance responseWalletBalance = gson.fromJson(jsonString, ResponseWalletBalance.class);
                        if (responseWalletBalance.getResponse().equalsIgnoreCase("Success")) {
                            walletbal = responseWalletBalance.getBalance();
                        } else {
                            walletbal = 0;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        walletbal = 0;
                    }
                } else {
                    showMessage("Something went wrong");
                    walletbal = 0;
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                LoggerUtil.log(t.getMessage());
                showMessage(t.getMessage());
            }
        });
    }
}
