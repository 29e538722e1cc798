/*
 * Collects a new member's referral, personal, contact, address and bank details as one blocking
 * step of a stepper, checks them, and copies them into the registration JSON held statically by
 * FD_Reg. On view creation it loads the branch list into a popup and verifies the prefilled
 * referral code. Text watchers clear field errors, mirror the customer name into the
 * account-holder field, and start pin-code and IFSC lookups as the user types. Leaving the step
 * needs two gates in order: memberDetailValidation must pass locally, then getuserValidation must
 * get a "Success" reply before the stepper is told to advance.
 */
package com.bank.sts.fragment.required_fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bank.sts.R;
import com.bank.sts.activity.FD_Reg;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.fragment.BaseFragment;
import com.bank.sts.model.response.GetBranchListItem;
import com.bank.sts.model.response.ResponseAssociateVerification;
import com.bank.sts.model.response.ResponseBranchList;
import com.bank.sts.model.response.ResponseCheckUser;
import com.bank.sts.model.response.responsePincode.ResponsePinCode;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.CompoundButtonGroup;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Radio selections, the chosen branch and the verified sponsor are kept in string fields, where an
 * empty string means "not chosen" or "not verified". Network replies arrive asynchronously and
 * write back into these fields and views, so validation only sees what earlier callbacks have
 * already stored.
 */
public class MemberDetails extends BaseFragment implements BlockingStep {

    @BindView(R.id.et_city)
     AppCompatEditText etCity;
    @BindView(R.id.et_state)
     AppCompatEditText etState;
    @BindView(R.id.et_pincode)
     AppCompatEditText etPincode;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.inputAdhar)
     TextInputLayout inputAdhar;
    @BindView(R.id.inputRelativeName)
     TextInputLayout inputRelativeName;
    @BindView(R.id.inputCustomerName)
     TextInputLayout inputCustomerName;
    @BindView(R.id.inputContactNo)
     TextInputLayout inputContactNo;
    @BindView(R.id.inputEmailId)
     TextInputLayout inputEmailId;
    @BindView(R.id.inputPan)
    TextInputLayout inputPan;
    @BindView(R.id.inputBnkName)
    TextInputLayout inputBnkName;
    @BindView(R.id.inputBnkAccountNumber)
    TextInputLayout inputBnkAccountNumber;
    @BindView(R.id.inputaccountHolderName)
     TextInputLayout inputaccountHolderName;
    @BindView(R.id.inputDob)
     TextInputLayout inputDob;
    @BindView(R.id.inputPincode)
     TextInputLayout inputPincode;
    @BindView(R.id.input_refer_by)
     TextInputLayout input_refer_by;
    @BindView(R.id.input_branch)
     TextInputLayout inputBranch;
    @BindView(R.id.inputAddress)
     TextInputLayout inputAddress;
    @BindView(R.id.inputIFSC_code)
    TextInputLayout inputIFSC_code;

    @BindView(R.id.et_bank_name)
     AppCompatEditText et_bank_name;

    @BindView(R.id.et_bank_account_number)
     AppCompatEditText et_bank_account_number;
    @BindView(R.id.et_accountHolderName)
     AppCompatEditText et_accountHolderName;


    @BindView(R.id.et_ifsc_code)
    AppCompatEditText et_ifsc_code;

    @BindView(R.id.et_branch)
     AppCompatEditText etBranch;

    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_aadhar_no)
      AppCompatEditText et_aadhar_no;
    @BindView(R.id.et_relative_name)
      AppCompatEditText etRelativeName;
    @BindView(R.id.et_contact_no)
      AppCompatEditText et_contact_no;
    @BindView(R.id.et_emailId)
      AppCompatEditText etEmailId;
    @BindView(R.id.et_pan_no)
      AppCompatEditText et_pan_no;
    @BindView(R.id.et_dob)
      AppCompatEditText et_dob;
    @BindView(R.id.refer_by_et)
      AppCompatEditText refer_by_et;
    @BindView(R.id.et_age)
      AppCompatEditText et_age;

    @BindView(R.id.radioRelatiorelation)
     CompoundButtonGroup radioRelatiorelation;
    @BindView(R.id.radioOccupation)
     CompoundButtonGroup radioOccupation;
    @BindView(R.id.radioStatus)
     CompoundButtonGroup radioStatus;
    @BindView(R.id.radioMemberType)
    CompoundButtonGroup radioMemberType;

    @BindView(R.id.statustxt) TextView statustxt;
    @BindView(R.id.statusoccupation) TextView statusoccupation;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.member_name) TextView member_name;


    /**
     * Created in onCreateView and anchored to the branch field; getBranch adds one item per branch
     * and gives each the branch's list index as its order, which the click handler later reads
     * back.
     */
    private PopupMenu popup_branch;
    /**
     * Replaced wholesale by the branch-list reply; menu item order values index into this list, so
     * the two must come from the same reply.
     */
    private ArrayList<GetBranchListItem> branchListArrayList = new ArrayList<>();
    /**
     * Stays empty until a branch is picked from the popup; onNextClicked then falls back to the
     * branch id stored in preferences.
     */
    private String branchId = "";
    /**
     * Occupation, status, member type and relation hold the value string of the selected radio
     * button; memberDetailValidation rejects any of them that is still empty.
     */
    private String occupation = "";
    private String status="";
    private String memberType="";
    private String relation="";
    /**
     * Set only by a successful sponsor verification and cleared by a rejected one or by a
     * "members" remark from the user check; it is sent as SponsorBy and must be non-empty to pass
     * validation.
     */
    private String associateId = "";



    /**
     * Inflates and binds the layout, starts the branch and sponsor requests, and wires every
     * listener; the network calls return later and fill views that must already be bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_details, container, false);
        // Binding has to come first, because every line below reads the bound views.
        ButterKnife.bind(this, view);
        // The popup must exist before getBranch runs, since its reply adds menu items to this
        // popup.
        popup_branch = new PopupMenu(getActivity(), etBranch);
        getBranch();
        occupation = "";
        status = "";
        memberType="";
        // Prefills the referral code from the logged-in session and verifies it at once, so a
        // sponsor name can show without a tap on Verify; the request is sent even when the stored
        // code is blank.
        refer_by_et.setText(PreferenceManager.getInstance().getAssociateCode());
         getSponsorId();
        // Each group listener stores the selected value in its matching field; only the occupation
        // choice is also logged.
        radioOccupation.setOnButtonSelectedListener((index, value, isDefaultSelected) -> {
            occupation = value;
            Loge("occupation",value);

        });
        radioStatus.setOnButtonSelectedListener((index, value, isDefaultSelected) -> status = value);
         radioMemberType.setOnButtonSelectedListener((index, value, isDefaultSelected) -> memberType = value);
         radioRelatiorelation.setOnButtonSelectedListener((index, value, isDefaultSelected) -> relation = value);

            // Each pair hands an input and its layout to the inherited textWatcher helper.
            textWatcher(et_contact_no, inputContactNo);
            textWatcher(etEmailId, inputEmailId);
            textWatcher(et_pan_no, inputPan);
            textWatcher(et_aadhar_no, inputAdhar);
            textWatcher(et_dob,inputDob);
            textWatcher(etRelativeName,inputRelativeName);
            textWatcher(etAddress,inputAddress);

            // count is the number of characters inserted, so the name error is cleared only when
            // text is added, not when it is deleted.
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                    if(count > 0) {
                        inputCustomerName.setErrorEnabled(false);
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                // Copies the whole name into the account-holder field after every change, so a
                // manual edit there is overwritten on the next keystroke in the name field.
                @Override
                public void afterTextChanged(Editable editable) {
                    et_accountHolderName.setText(editable.toString());
                }
            });

            etPincode.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                    if(count > 0) {
                        inputPincode.setErrorEnabled(false);
                    }
                }
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                // Exactly six characters trigger a city and state lookup; any other length clears
                // both. Typing "12345" clears them, and the sixth digit, giving "123456", calls
                // getCityState("123456"). The cleared fields make validation fail until a lookup
                // succeeds.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 6){
                        getCityState(etPincode.getText().toString());
                    }else {
                        etState.setText("");
                        etCity.setText("");
                    }
                }
            });

            et_ifsc_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            // Ten or more characters start a bank-name lookup, and each further keystroke at that
            // length sends another request; shorter input clears the bank name.
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()>=10){
                    getBankName(editable.toString());

                }else{
                    et_bank_name.setText("");

                }

            }
        });

        return view;
    }

    /**
     * Appends the IFSC code to a base URL, read from the sts.ifsc.url system property or its
     * built-in default, and fetches a plain JSON object with no encryption. A reply without a
     * string "BANK" value throws inside the try and blanks the bank name, while an empty body or a
     * network failure leaves the field as it was.
     */
    private void getBankName(String ifscCode) {

        String baseUrl=System.getProperty("sts.ifsc.url", "https://ifsc.razorpay.com/");
        String Url=baseUrl+ifscCode;

        ServiceGenerator
                .createService(ApiServices.class)

                .getBankName(Url)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if(response.body()!=null) {
                            Loge("Response", response.body().toString());
                            try {
                                et_bank_name.setText(response.body().get("BANK").getAsString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                et_bank_name.setText("");
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }


    @OnClick(R.id.verify)
    void verifyMember(){
        // Tapping Verify re-verifies the code. Blank input only shows a toast and
        // leaves associateId unchanged.
        if (!refer_by_et.getText().toString().trim().equalsIgnoreCase("")){
            getSponsorId();
        }else {
            Toast.makeText(getContext(),R.string.enter_refer,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The date-of-birth field opens a picker on click rather than taking typed input.
     */
    @OnClick(R.id.et_dob)
    void setDateOfBirth() {
        datePicker(et_dob);
    }

    /**
     * Sends the trimmed referral code with Action "Membership" and updates associateId from the
     * reply. A "Success" response shows the associate's name and stores their registration id; any
     * other parsed response empties associateId and marks the field. A non-2xx reply, a network
     * failure, or a decrypt or parse error only logs, leaving associateId as it was.
     */
    public void getSponsorId(){

        JsonObject requestJson = new JsonObject();
        try {
            requestJson.addProperty("AssociateCode",refer_by_et.getText().toString().trim());
            requestJson.addProperty("Action","Membership");

            // Requests and responses travel AES-encrypted in a "body" field
            String easypay = "ABCDEF1234567890";
            // The same key is built the same way in every encrypted call, and replies are
            // decrypted with it, so request and reply must use matching keys.
            SecretKey easypay_key = new SecretKeySpec(easypay.getBytes(), "AES");

            JsonObject finalRequestJson = new JsonObject();
            try {

                // If encryption throws, the wrapper is sent without a "body" property, because the
                // request below still runs.
                finalRequestJson.addProperty("body", AESEncDec.encryptMsg(requestJson.toString(), easypay_key));
                LoggerUtil.logItem(finalRequestJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Loge("************",requestJson.toString());

            ServiceGenerator
                    .createService(ApiServices.class)
                    .getAssociateVerification(finalRequestJson)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            Log.e("************",String.valueOf(response.body()));
                            if (response.isSuccessful()) {
                                try {
                                    // Reads the reply's "body" string, decrypts it with the same
                                    // key, and parses the resulting JSON text; a missing field or
                                    // a decrypt failure lands in the catch.
                                    String decrypted = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                                    LoggerUtil.logItem(decrypted);
                                    LoggerUtil.e("============ ", decrypted);
                                    ResponseAssociateVerification sponsorResponseVerification = new GsonBuilder().create().fromJson(decrypted,ResponseAssociateVerification.class);
                                    LoggerUtil.e("yeah",sponsorResponseVerification.getResponse());
                                    // Compared case-insensitively, and a null response string
                                    // counts as failure.
                                    if (sponsorResponseVerification.getResponse() != null && sponsorResponseVerification.getResponse().equalsIgnoreCase("Success")){
                                        member_name.setVisibility(View.VISIBLE);
                                        member_name.setText(String.format("%s",sponsorResponseVerification.getAssociateName()));
                                        input_refer_by.setErrorEnabled(false);
                                        associateId = sponsorResponseVerification.getPkAssociateRegID();
                                    }else {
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

    /**
     * Sends the encrypted pin code and, on a "Success" reply, fills city with the district name
     * and state with the state name. Any other reply, or a parse error, leaves both fields as the
     * watcher set them, which is empty whenever the pin was shorter before the sixth digit.
     */
    private void getCityState(String pincode) {

        ApiServices apiService = ServiceGenerator.createService(ApiServices.class);

        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("Pincode", pincode);
        Loge("PINCODE",requestJson.toString());
        String easypay = "ABCDEF1234567890";
        SecretKey easypay_key = new SecretKeySpec(easypay.getBytes(), "AES");

        JsonObject finalRequestJson = new JsonObject();
        try {

            finalRequestJson.addProperty("body", AESEncDec.encryptMsg(requestJson.toString(), easypay_key));
            LoggerUtil.logItem(finalRequestJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<JsonObject> call = apiService.getCityState(finalRequestJson);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LoggerUtil.logItem(response.body());
                try {
                    String decrypted = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(decrypted);
                    LoggerUtil.e("============ ", decrypted);
                    GsonBuilder gsonBuilder =new GsonBuilder ();
                    Gson gson = gsonBuilder .create();
                    ResponsePinCode responsePinCode = gson.fromJson(decrypted, ResponsePinCode.class);
                    if (responsePinCode != null){
                        if (responsePinCode.getResponse().equalsIgnoreCase("Success")){
                            String districtname = responsePinCode.getGetPincode().getDistrictname();
                            String statename = responsePinCode.getGetPincode().getStatename();
                            etCity.setText(districtname);
                            etState.setText(statename);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Clearing the pin fires the pin watcher with length zero, which also clears city and
            // state. The error is set after that, and since a deletion inserts no characters, the
            // watcher does not turn the error off.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                etPincode.setText("");
                inputPincode.setError("Invalid pin code!");
            }
        });
    }

    /**
     * Opens a picker starting at today, with today as the latest date allowed. The chosen date is
     * written as day/month/year without zero padding, and month is shifted by one because Calendar
     * months start at zero. Picking 5 March 2000 gives "5/3/2000".
     */
    private void datePicker(final AppCompatEditText et_dob) {
        int mYear, mMonth, mDay;
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, month, dayOfMonth) -> {
                    // The text must be written before the age is computed, because Utils.getAge
                    // reads the date back from this field.
                    et_dob.setText(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, (month + 1), year));

                    int age = Utils.getAge(et_dob.getText().toString());
                    // An age of 18 or more keeps the date and shows "N yrs" in the age field; a
                    // younger age clears both fields and shows a toast.
                    if (age >= 18){
                        et_dob.setText(String.format(Locale.getDefault(), "%d/%d/%d", dayOfMonth, (month+1), year));

                        et_age.setText(String.format(Locale.getDefault(),"%d yrs",age));
                    }else {
                        et_dob.setText("");
                        et_age.setText("");
                        showToast(getString(R.string.valid_date));
                    }

                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field or
     * showing a toast, then scrolling to it. Email, PAN, branch and the bank fields are optional;
     * IFSC is checked only when something has been typed. Returns true only when every check
     * passes.
     */
    private boolean memberDetailValidation() {

        if (TextUtils.isEmpty(refer_by_et.getText().toString())){
            input_refer_by.setError(getResources().getString(R.string.enter_refer));
            scrollToView(scrollView, refer_by_et);
            return false;
        }else if (TextUtils.isEmpty(associateId)){
            input_refer_by.setError(getString(R.string.verify_error));
            scrollToView(scrollView, refer_by_et);
            return false;
        }else if (TextUtils.isEmpty(etName.getText().toString())) {
            inputCustomerName.setError(getString(R.string.name_error));
            scrollToView(scrollView, etName);
            return false;
        }else if (TextUtils.isEmpty(relation)) {
            showToast(getString(R.string.relative_error));
            scrollToView(scrollView, radioRelatiorelation);
            return false;
        }else if (TextUtils.isEmpty(etRelativeName.getText().toString())) {
            inputRelativeName.setError(getString(R.string.relative_name_error));
            scrollToView(scrollView, etRelativeName);
            return false;
        }else if (TextUtils.isEmpty(et_contact_no.getText().toString())){
            inputContactNo.setError(getString(R.string.contact_error));
            scrollToView(scrollView, et_contact_no);
            return false;
        }else  if(et_contact_no.getText().length()<10 || !Patterns.PHONE.matcher(et_contact_no.getText().toString()).matches()) {
            inputContactNo.setError(getString(R.string.invalid_mobile));
            scrollToView(scrollView, et_contact_no);
            return false;
        }else if (TextUtils.isEmpty(et_aadhar_no.getText().toString())){
            inputAdhar.setError(getString(R.string.aadhar_error));
            scrollToView(scrollView, et_aadhar_no);
            return false;
        }else if (!Utils.validateAadharNumber(et_aadhar_no.getText().toString())){
            inputAdhar.setError(getString(R.string.invalid_aadhar));
            scrollToView(scrollView, et_aadhar_no);
            return false;
        }else if (TextUtils.isEmpty(et_dob.getText().toString())){
            inputDob.setError(getString(R.string.dob_error));
            scrollToView(scrollView, et_dob);
            return false;
        }else if (TextUtils.isEmpty(occupation)) {
            showToast(getString(R.string.select_occupation));
            scrollToView(scrollView, statusoccupation);
            return false;
        }else if (TextUtils.isEmpty(status)) {
            showToast(getString(R.string.select_status));
            scrollToView(scrollView, statustxt);
            return false;
        } else if (TextUtils.isEmpty(memberType)) {
            showToast(getString(R.string.select_member));
            scrollToView(scrollView, statustxt);
            return false;
        } else if(TextUtils.isEmpty(etAddress.getText().toString()) ) {
            inputAddress.setError(getString(R.string.address_error));
            scrollToView(scrollView, etAddress);
            return false;
         }else if(TextUtils.isEmpty(etPincode.getText().toString()) ) {
            inputPincode.setError(getString(R.string.pincode_error));
            scrollToView(scrollView, etPincode);
            return false;
         }else if(etPincode.getText().length()<6) {
            inputPincode.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;

         }else if(TextUtils.isEmpty(etState.getText().toString())) {
            inputPincode.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;


         }else if(TextUtils.isEmpty(etCity.getText().toString())) {
            inputPincode.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;

         }else if (!TextUtils.isEmpty(et_ifsc_code.getText().toString()) && et_ifsc_code.getText().length()<10){
            inputIFSC_code.setError(getString(R.string.ifsc_error));
            scrollToView(scrollView, et_ifsc_code);
            return false;
        }
        return true;
    }


    /**
     * The stepper calls this for a blocking step, and it advances only through the callback passed
     * on to getuserValidation. The fields are written into the shared registration JSON before the
     * server check, so they stay there even if the check rejects the member. addProperty replaces
     * keys of the same name, so pressing Next again overwrites earlier values.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        if (memberDetailValidation()) {

            // AssociateCode and CreatedBy come from the logged-in associate stored in preferences,
            // not from the verified referral code; the referral is sent separately as SponsorBy.
            FD_Reg.requestJsonRegistration.addProperty("AssociateCode", PreferenceManager.getInstance().getPk_AssociateRegID());
            FD_Reg.requestJsonRegistration.addProperty("CreatedBy", PreferenceManager.getInstance().getPk_AssociateRegID());
            FD_Reg.requestJsonRegistration.addProperty("BranchID", branchId.isEmpty() ? PreferenceManager.getInstance().getBranchId() : branchId);
            // The company and buy-back entries are fixed values, not taken from any input.
            FD_Reg.requestJsonRegistration.addProperty("CompanyID","1");
            FD_Reg.requestJsonRegistration.addProperty("IsBuyBackPlan","0");
            FD_Reg.requestJsonRegistration.addProperty("BuyBackPlanId", "0");
            FD_Reg.requestJsonRegistration.addProperty("BuyBackInvestment", "0");
            FD_Reg.requestJsonRegistration.addProperty("CustomerName", etName.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("Mobile", et_contact_no.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("Email", etEmailId.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("PanNo", et_pan_no.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("AdharCardNo", et_aadhar_no.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("DateOfBirth", et_dob.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("Occupation", occupation);
            FD_Reg.requestJsonRegistration.addProperty("Status", status);
            FD_Reg.requestJsonRegistration.addProperty("MemberType", memberType);
            FD_Reg.requestJsonRegistration.addProperty("RelativeRelation", relation);
            FD_Reg.requestJsonRegistration.addProperty("RelativeName", etRelativeName.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("Address", etAddress.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("PinCode", etPincode.getText().toString());
            // StateId and CityId receive the state and district names from the pin lookup, not
            // numeric ids.
            FD_Reg.requestJsonRegistration.addProperty("StateId",etState.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("CityId",etCity.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("BankAccountNumber", et_bank_account_number.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("AccountHolderName", et_accountHolderName.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("BankName", et_bank_name.getText().toString());
            FD_Reg.requestJsonRegistration.addProperty("ISFCCode", et_ifsc_code.getText().toString());

            LoggerUtil.logItem(FD_Reg.requestJsonRegistration);
             getuserValidation(callback);

        } else {
            // onError in this class has an empty body, so the feedback the user sees comes from
            // the field errors and toasts set during validation.
            onError(new VerificationError(getString(R.string.some_error)));
        }

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onSelected() {

    }

    /**
     * A null result tells the stepper the step is valid; the real gate is onNextClicked.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError error) {
    }

    /**
     * Requests the branch list with empty branch and company filters. On a "Success" reply it
     * fills the popup and only then attaches the click listener to the branch field, so taps
     * before the reply arrives do nothing in this code.
     */
    void getBranch() {

        JsonObject requestJson = new JsonObject();
        try {
            requestJson.addProperty("Pk_BranchId", "");
            requestJson.addProperty("FK_CompanyID", "");

            String easypay = "ABCDEF1234567890";
            SecretKey easypay_key = new SecretKeySpec(easypay.getBytes(), "AES");

            JsonObject finalRequestJson = new JsonObject();
            try {

                finalRequestJson.addProperty("body", AESEncDec.encryptMsg(requestJson.toString(), easypay_key));
                LoggerUtil.logItem(finalRequestJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Loge("CHECK USER",requestJson.toString());

            ServiceGenerator
                    .createService(ApiServices.class)
                    .getBranch(finalRequestJson)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                try {
                                    String decrypted = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                                    LoggerUtil.logItem(decrypted);
                                    LoggerUtil.e("============ ", decrypted);
                                    ResponseBranchList responseBranchList = new GsonBuilder().create().fromJson(decrypted, ResponseBranchList.class);
                                    if (responseBranchList.getResponse().equalsIgnoreCase("Success")) {
                                        // The cast succeeds only if the parsed list is an
                                        // ArrayList; any failure here, or a null response string,
                                        // is caught and leaves the popup empty.
                                        branchListArrayList = (ArrayList<GetBranchListItem>) responseBranchList.getGetBranchList();
                                        for (int i = 0; i < branchListArrayList.size(); i++) {
                                            // Each item gets id 0 and order i, so the click
                                            // handler uses getOrder as the list index. For the
                                            // third branch, order 2 looks up
                                            // branchListArrayList.get(2).
                                            popup_branch.getMenu().add(0, 0, i, branchListArrayList.get(i).getBranchName());
                                        }
                                        etBranch.setOnClickListener(view -> {
                                            // The item listener is set again on every tap; picking
                                            // an item stores its branch id and clears the branch
                                            // field's error.
                                            popup_branch.setOnMenuItemClickListener(menuItem -> {
                                                etBranch.setText(menuItem.getTitle());
                                                branchId = branchListArrayList.get(menuItem.getOrder()).getPkBranchId();
                                                etBranch.setHint(R.string.branch);
                                                inputBranch.setHint(getResources().getString(R.string.branch));
                                                inputBranch.setErrorEnabled(false);
                                                return true;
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


    /**
     * Asks the server to check the sponsor id, trimmed Aadhaar number and mobile number, and
     * advances the stepper only on a "Success" reply. Rejections are routed by the remark text,
     * using case-sensitive substring checks in the order Aadhaar, Mobile, members, so a remark
     * that mentions both Aadhaar and Mobile is shown on the Aadhaar field. A non-2xx reply, a
     * network failure, or a parse error only logs, so the stepper stays on this step.
     */
    void getuserValidation(StepperLayout.OnNextClickedCallback callback){
        JsonObject requestJson = new JsonObject();
        try {
            requestJson.addProperty("SponsorBy",associateId);
            requestJson.addProperty("AdharCardNo",et_aadhar_no.getText().toString().trim());
            requestJson.addProperty("Mobile",et_contact_no.getText().toString().trim());

            Loge("CHECK USER",requestJson.toString());

            String easypay = "ABCDEF1234567890";
            SecretKey easypay_key = new SecretKeySpec(easypay.getBytes(), "AES");

            JsonObject finalRequestJson = new JsonObject();
            try {
                finalRequestJson.addProperty("body", AESEncDec.encryptMsg(requestJson.toString(), easypay_key));
                LoggerUtil.logItem(finalRequestJson);
            } catch (Exception e) {
                e.printStackTrace();
            }




            ServiceGenerator
                    .createService(ApiServices.class)
                    .getUserVerification(finalRequestJson)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            Log.e("************",String.valueOf(response.body()));
                            if (response.isSuccessful()) {
                                try {
                                    String decrypted = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                                    LoggerUtil.logItem(decrypted);
                                    LoggerUtil.e("============ ", decrypted);
                                    ResponseCheckUser sponsorResponseVerification = new GsonBuilder().create().fromJson(decrypted,ResponseCheckUser.class);
                                    LoggerUtil.e("yeah",sponsorResponseVerification.getResponse());
                                    if (sponsorResponseVerification.getResponse() != null && sponsorResponseVerification.getResponse().equalsIgnoreCase("Success")){
                                        // This is the only place the step moves forward.
                                        callback.goToNextStep();
                                        }else {
                                        if (sponsorResponseVerification.getRemark()!=null && sponsorResponseVerification.getRemark().contains("Aadhar")){
                                            inputAdhar.setError(sponsorResponseVerification.getRemark());
                                            scrollToView(scrollView, et_aadhar_no);
                                        }else if (sponsorResponseVerification.getRemark()!=null && sponsorResponseVerification.getRemark().contains("Mobile")){
                                            inputContactNo.setError(sponsorResponseVerification.getRemark());
                                            scrollToView(scrollView, et_contact_no);
                                        }else if (sponsorResponseVerification.getRemark()!=null && sponsorResponseVerification.getRemark().contains("members")){
                                            // Clearing both the code and associateId makes the
                                            // first validation check fail until a new referral
                                            // code is entered and verified.
                                            associateId="";
                                            refer_by_et.setText("");
                                            input_refer_by.setError(sponsorResponseVerification.getRemark());
                                            scrollToView(scrollView, refer_by_et);
                                        }else {
                                            // A rejection with no remark, or with one that matches
                                            // none of the checks, gets only a generic toast.
                                            showToast(getString(R.string.some_error));
                                        }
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

}
