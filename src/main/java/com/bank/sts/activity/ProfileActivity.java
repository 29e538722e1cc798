/*
 * Shows the signed-in associate's profile and lets the user edit and save it. onCreate binds the
 * views, wires the input watchers, shows the cached picture and, when online, fetches the profile;
 * getProfileDetails fills the fields and locks them. Every JSON call builds a plain object,
 * AES-encrypts it into a single "body" property, and decrypts the reply's "body" before parsing it
 * with Gson. The edit menu item works in two phases: the first tap unlocks fields, and later taps
 * validate, send the update and, if a cropped image is waiting in `file`, upload it. The picture
 * path runs showDialog, then onPickResult, then the crop screen, then onActivityResult, which sets
 * `file` and the preview.
 */
package com.bank.sts.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bank.sts.R;
import com.bank.sts.aesEnc.AESEncDec;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.model.response.ResponseGetAssociateProfile;
import com.bank.sts.model.response.ResponseUpdateProfile;
import com.bank.sts.model.response.responsePincode.ResponsePinCode;
import com.bank.sts.retrofit.ApiServices;
import com.bank.sts.retrofit.ServiceGenerator;
import com.bank.sts.util.FileUtils;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click listener for the birth date, relation and picture views, plus the picker
 * dialog's cancel and result interfaces.
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener, IPickCancel, IPickResult {

    @BindView(R.id.activityProfileRootLo)
    ConstraintLayout activityProfileRootLo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inputCustomerName)
    TextInputLayout inputCustomerName;
    @BindView(R.id.etName)
    AppCompatEditText etName;
    @BindView(R.id.inputContactNo)
    TextInputLayout inputContactNo;
    @BindView(R.id.etContactNumber)
    AppCompatEditText etContactNumber;
    @BindView(R.id.inputEmailId)
    TextInputLayout inputEmailId;
    @BindView(R.id.etEmailId)
    AppCompatEditText etEmailId;
    @BindView(R.id.inputPan)
    TextInputLayout inputPan;
    @BindView(R.id.etPanNumber)
    AppCompatEditText etPanNumber;
    @BindView(R.id.inputAdhar)
    TextInputLayout inputAdhar;
    @BindView(R.id.etAadharNumber)
    AppCompatEditText etAadharNumber;
    @BindView(R.id.inputDateOfBirth)
    TextInputLayout inputDateOfBirth;
    @BindView(R.id.etDateOfBirth)
    AppCompatEditText etDateOfBirth;
    @BindView(R.id.inputEducation)
    TextInputLayout inputEducation;
    @BindView(R.id.etEducation)
    AppCompatEditText etEducation;
    @BindView(R.id.inputRelation)
    TextInputLayout inputRelation;
    @BindView(R.id.etRelation)
    AppCompatEditText etRelation;
    @BindView(R.id.inputRelativeName)
    TextInputLayout inputRelativeName;
    @BindView(R.id.etRelativeName)
    AppCompatEditText etRelativeName;
    @BindView(R.id.inputAddress)
    TextInputLayout inputAddress;
    @BindView(R.id.etAddress)
    AppCompatEditText etAddress;
    @BindView(R.id.inputPincode)
    TextInputLayout inputPincode;
    @BindView(R.id.etPincode)
    AppCompatEditText etPincode;
    @BindView(R.id.inputCity)
    TextInputLayout inputCity;
    @BindView(R.id.etCity)
    AppCompatEditText etCity;
    @BindView(R.id.inputState)
    TextInputLayout inputState;
    @BindView(R.id.etState)
    AppCompatEditText etState;
    @BindView(R.id.inputNomineeName)
    TextInputLayout inputNomineeName;
    @BindView(R.id.etNomineeName)
    AppCompatEditText etNomineeName;

    @BindView(R.id.inputNomineeName1)
    TextInputLayout inputNomineeName1;
    @BindView(R.id.etNomineeName1)
    AppCompatEditText etNomineeName1;

    @BindView(R.id.inputNomineeAge)
    TextInputLayout inputNomineeAge;
    @BindView(R.id.etNomineeAge)
    AppCompatEditText etNomineeAge;

    @BindView(R.id.inputNomineeAge1)
    TextInputLayout inputNomineeAge1;
    @BindView(R.id.etNomineeAge1)
    AppCompatEditText etNomineeAge1;

    @BindView(R.id.inputNomineeRelation)
    TextInputLayout inputNomineeRelation;
    @BindView(R.id.etNomineeRelation)
    AppCompatEditText etNomineeRelation;

    @BindView(R.id.inputNomineeRelation1)
    TextInputLayout inputNomineeRelation1;
    @BindView(R.id.etNomineeRelation1)
    AppCompatEditText etNomineeRelation1;

    @BindView(R.id.inputBnkAccountNumber)
    TextInputLayout inputBnkAccountNumber;
    @BindView(R.id.et_bank_account_number)
    AppCompatEditText etBankAccountNumber;
    @BindView(R.id.inputIFSC_code)
    TextInputLayout inputIFSCCode;
    @BindView(R.id.et_ifsc_code)
    AppCompatEditText etIfscCode;
    @BindView(R.id.inputBnkName)
    TextInputLayout inputBnkName;
    @BindView(R.id.et_bank_name)
    AppCompatEditText etBankName;

    @BindView(R.id.inputaccountHolderName)
    TextInputLayout inputaccountHolderName;
    @BindView(R.id.et_accountHolderName)
    AppCompatEditText etAccountHolderName;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Kept so onCancelClick can dismiss it; null until showDialog has run.
     */
    private PickImageDialog dialog;
    /**
     * Cropped image picked in edit mode; null until a crop succeeds, and only a non-null value
     * makes a save also upload a picture.
     */
    private File file;
    /**
     * False while the screen is in read-only view mode; the first tap on the edit item sets it
     * true, and no shown code sets it back.
     */
    boolean enable = false;
    /**
     * Set just before uploadFile starts so the update's success handler leaves closing the screen
     * to the upload callback.
     */
    boolean upload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_lay);
        // Must follow setContentView so every @BindView field resolves; all later view access
        // depends on it.
        ButterKnife.bind(this);
        hideSoftKeyboard(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.profile_small));
        // Registered before getProfileDetails fills the fields, so server-filled text also passes
        // through these watchers.
        textWatcher(etName, inputCustomerName);
        textWatcher(etContactNumber, inputContactNo);
        textWatcher(etEmailId, inputEmailId);
        textWatcher(etPanNumber, inputPan);
        textWatcher(etAadharNumber, inputAdhar);
        textWatcher(etDateOfBirth, inputDateOfBirth);
        textWatcher(etEducation, inputEducation);
        textWatcher(etRelation, inputRelation);
        textWatcher(etRelativeName, inputRelativeName);
        textWatcher(etAddress, inputAddress);
        textWatcher(etPincode, inputPincode);
        textWatcher(etState, inputState);
        textWatcher(etCity, inputCity);
        textWatcher(etNomineeName, inputNomineeName);
        textWatcher(etNomineeAge, inputNomineeAge);
        textWatcher(etNomineeRelation, inputNomineeRelation);
        // Second watcher on the pincode, added on top of the generic one above. Exactly 6
        // characters starts a city and state lookup; any other length empties city and state. For
        // example, "56001" clears both, and typing the sixth digit calls getCityState. The same
        // happens when getProfileDetails sets a 6-character pincode.
        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so only typing clears the
                // error; deletions, where count is 0, leave it.
                if (count > 0) {
                    inputPincode.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because city and state are emptied here, a pincode edited away from 6 characters
                // also makes profileValidation fail on the state check.
                if (s.length() == 6) {
                    getCityState(etPincode.getText().toString());
                } else {
                    etState.setText("");
                    etCity.setText("");
                }
            }
        });
        // Both disk and memory caches are skipped, so the stored picture URL is fetched anew each
        // time the screen opens.
        Glide.with(this).load(PreferenceManager.getInstance().getProfilePic())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .placeholder(R.drawable.ic_person)
                        .error(R.drawable.ic_person))
                .into(profileImage);
        // Offline, nothing is fetched, disableAll never runs, and the fields keep their layout
        // defaults.
        if (isNetworkConnected()) {
            getProfileDetails();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.profile_edit, menu);
        // Mode toggle for the whole form: the same item first unlocks the fields and then acts as
        // the save button.
        final MenuItem myActionMenuItem = menu.findItem(R.id.edit);
        myActionMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // First tap: the icon becomes a tick and enableAll unlocks the allowed fields;
                // nothing is sent yet.
                if (!enable) {
                    myActionMenuItem.setIcon(R.drawable.ic_done);
                    enableAll();
                    enable = true;
                } else {
                    // If validation fails, the error is shown on the first bad field and no
                    // request goes out. Otherwise the update and the picture upload run at the
                    // same time.
                    if (profileValidation()) {
                        hideSoftKeyboard(ProfileActivity.this);
                        updateProfileMethod();
                        // Whether or not a picture URL is already cached, the upload only starts
                        // when a newly cropped file exists.
                        if (!PreferenceManager.getInstance().getProfilePic().equalsIgnoreCase("")) {
                            if (file != null) {
                                upload = true;
                                uploadFile(file, PreferenceManager.getInstance().getPk_AssociateRegID());
                            }
                        } else {
                            if (file != null) {
                                upload = true;
                                uploadFile(file, PreferenceManager.getInstance().getPk_AssociateRegID());
                            }
                        }
                    }
                }
                return true;
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the exit animation replaces the default one for the
        // finishing activity.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like back, including the custom transition.
        onBackPressed();
        return true;
    }

    /**
     * Sends every editable field, trimmed, together with the branch id and the associate id from
     * preferences. The associate id fills both Pk_AssociateRegID and UpdatedBy. The key PerCityId
     * carries the city text, and the name and state fields are not part of the request.
     */
    private void updateProfileMethod() {
        final ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("AccountHolderName", etAccountHolderName.getText().toString().trim());
        jsonObject.addProperty("BankNO", etBankAccountNumber.getText().toString().trim());
        jsonObject.addProperty("BankName", etBankName.getText().toString().trim());
        jsonObject.addProperty("IFSCCode", etIfscCode.getText().toString().trim());
        jsonObject.addProperty("Mobile", etContactNumber.getText().toString().trim());
        jsonObject.addProperty("Address1", etAddress.getText().toString().trim());
        jsonObject.addProperty("AdharCardNo", etAadharNumber.getText().toString().trim());
        jsonObject.addProperty("DOB", etDateOfBirth.getText().toString().trim());
        jsonObject.addProperty("Education", etEducation.getText().toString().trim());
        jsonObject.addProperty("Email", etEmailId.getText().toString().trim());
        jsonObject.addProperty("Fk_BranchId", PreferenceManager.getInstance().getBranchId());
        jsonObject.addProperty("NomineeAge", etNomineeAge.getText().toString().trim());
        jsonObject.addProperty("NomineeAge1", etNomineeAge1.getText().toString().trim());
        jsonObject.addProperty("NomineeName", etNomineeName.getText().toString().trim());
        jsonObject.addProperty("NomineeName1", etNomineeName1.getText().toString().trim());
        jsonObject.addProperty("NomineeRelation", etNomineeRelation.getText().toString().trim());
        jsonObject.addProperty("NomineeRelation1", etNomineeRelation1.getText().toString().trim());
        jsonObject.addProperty("PanNo", etPanNumber.getText().toString().trim());
        jsonObject.addProperty("PerCityId", etCity.getText().toString().trim());
        jsonObject.addProperty("PinCode", etPincode.getText().toString().trim());
        jsonObject.addProperty("Pk_AssociateRegID", PreferenceManager.getInstance().getPk_AssociateRegID());
        jsonObject.addProperty("Relation", etRelation.getText().toString().trim());
        jsonObject.addProperty("RelationName", etRelativeName.getText().toString().trim());
        jsonObject.addProperty("UpdatedBy", PreferenceManager.getInstance().getPk_AssociateRegID());
        LoggerUtil.e("updateProfile req ", jsonObject.toString());
        // The same fixed key is built in each request method and used both to encrypt the request
        // and to decrypt its reply.
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        // If encryption throws, jsonObject1 stays empty and is still sent below.
        try {
            String newData = AESEncDec.encryptMsg(jsonObject.toString(), easypay_key);
            jsonObject1.addProperty("body", newData);
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading();
        apiServices.updateAssociateProfile(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    // The reply is expected as an object whose "body" holds the ciphertext. A
                    // missing body or key throws, and the catch below sends that to onFailure, so
                    // the user sees the generic error.
                    String response1 = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(response1);
                    LoggerUtil.e("============ ", response1);
                    Gson gson = new GsonBuilder().create();
                    ResponseUpdateProfile responseUpdateProfile = gson.fromJson(response1, ResponseUpdateProfile.class);
                    LoggerUtil.e("updateProfile resp", responseUpdateProfile.toString());
                    // "Success" is matched without regard to case. Any other value is shown to the
                    // user as it stands.
                    if (responseUpdateProfile.getResponse().equalsIgnoreCase("Success")) {
                        showMessage("Updated Successfully");
                        // When an upload is in flight, uploadFile's callback closes the screen
                        // instead, so the picture request isn't cut short by finishing here.
                        if (!upload) {
                            finishActivity(ProfileActivity.this);
                        }
                    } else {
                        showMessage(responseUpdateProfile.getResponse());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Calling onFailure directly reuses its path: hideLoading runs again and the
                    // generic error is shown.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                showMessage(getString(R.string.some_error));
            }
        });

    }

    /**
     * Asks for the profile of the associate id held in preferences, using the same encrypted
     * envelope as the update.
     */
    private void getProfileDetails() {
        final ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_AssociateRegID", PreferenceManager.getInstance().getPk_AssociateRegID());
        Log.e("getProfileDetails req", jsonObject.toString());
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            String newData = AESEncDec.encryptMsg(jsonObject.toString(), easypay_key);
            jsonObject1.addProperty("body", newData);
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading();
        apiServices.getAssociateProfile(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                try {
                    String response1 = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(response1);
                    LoggerUtil.e("============ ", response1);
                    // The decrypted reply is parsed as a list and only its first element is used.
                    // An empty list throws inside get(0); the catch swallows it, so the fields
                    // stay empty and unlocked.
                    List<ResponseGetAssociateProfile> responseGetAssociateProfile = Utils.getList(response1, ResponseGetAssociateProfile.class);
                    if (responseGetAssociateProfile.get(0).getResponse().equalsIgnoreCase("Success")) {
                        LoggerUtil.e("getProfileDetails resp", responseGetAssociateProfile.get(0).toString());
                        etName.setText(responseGetAssociateProfile.get(0).getAssociateName());
                        etContactNumber.setText(responseGetAssociateProfile.get(0).getMobile());
                        etEmailId.setText(responseGetAssociateProfile.get(0).getEmail());
                        etPanNumber.setText(responseGetAssociateProfile.get(0).getPanNo());
                        etAadharNumber.setText(responseGetAssociateProfile.get(0).getAdharCardNo());
                        etDateOfBirth.setText(responseGetAssociateProfile.get(0).getDOB());
                        etAccountHolderName.setText(responseGetAssociateProfile.get(0).getAccountHolderName());
                        etBankAccountNumber.setText(responseGetAssociateProfile.get(0).getBankNO());
                        etIfscCode.setText(responseGetAssociateProfile.get(0).getIFSCCode());
                        etBankName.setText(responseGetAssociateProfile.get(0).getBankName());
                        // The education field receives the age in years worked out from the birth
                        // date set just above, for example "25 yrs". It therefore has to run after
                        // etDateOfBirth.setText.
                        etEducation.setText(String.format(Locale.getDefault(), "%d yrs", Utils.getAge(etDateOfBirth.getText().toString())));
                        etRelation.setText(responseGetAssociateProfile.get(0).getRelation());
                        etRelativeName.setText(responseGetAssociateProfile.get(0).getRelationName());
                        etAddress.setText(responseGetAssociateProfile.get(0).getAddress1());
                        // Setting a 6-character pincode fires the pincode watcher, which starts
                        // getCityState and fills city and state.
                        etPincode.setText(responseGetAssociateProfile.get(0).getPinCode());
                        etNomineeName.setText(responseGetAssociateProfile.get(0).getNomineeName());
                        etNomineeAge.setText(responseGetAssociateProfile.get(0).getNomineeAge());
                        etNomineeRelation.setText(responseGetAssociateProfile.get(0).getNomineeRelation());
                        etNomineeName1.setText(responseGetAssociateProfile.get(0).getNomineeName1());
                        etNomineeAge1.setText(responseGetAssociateProfile.get(0).getNomineeAge1());
                        etNomineeRelation1.setText(responseGetAssociateProfile.get(0).getNomineeRelation1());
                        // A server picture value is stored only if it contains "http"; otherwise
                        // the previously cached URL stays in use.
                        if (responseGetAssociateProfile.get(0).getProfilePic().contains("http")) {
                            PreferenceManager.getInstance().setProfilePic(responseGetAssociateProfile.get(0).getProfilePic());
                        }
                        if (!PreferenceManager.getInstance().getProfilePic().equals("")) {
                            // Unlike the load in onCreate, this one allows Glide's automatic disk
                            // caching.
                            Glide.with(ProfileActivity.this).load(PreferenceManager.getInstance().getProfilePic())
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .placeholder(R.drawable.ic_person)
                                            .error(R.drawable.ic_person))
                                    .into(profileImage);
                        } else {
                            profileImage.setImageResource(R.drawable.ic_person);
                        }
                        // The fields are locked only after a successful fill; on any failure or
                        // non-success reply they stay as the layout left them.
                        disableAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                showMessage(getString(R.string.some_error));
            }
        });

    }

    /**
     * Turns off focus so the fields can't be typed into. The birth date and relation fields also
     * lose their clickability, which blocks their pickers. City, state and account holder name are
     * not touched here.
     */
    private void disableAll() {
        etName.setFocusable(false);
        etContactNumber.setFocusable(false);
        etEmailId.setFocusable(false);
        etPanNumber.setFocusable(false);
        etAadharNumber.setFocusable(false);
        etDateOfBirth.setFocusable(false);
        etDateOfBirth.setClickable(false);
        etRelation.setFocusable(false);
        etRelation.setClickable(false);
        etEducation.setFocusable(false);
        etRelativeName.setFocusable(false);
        etAddress.setFocusable(false);
        etPincode.setFocusable(false);
        etNomineeName.setFocusable(false);
        etNomineeName1.setFocusable(false);
        etNomineeAge.setFocusable(false);
        etNomineeAge1.setFocusable(false);
        etNomineeRelation.setFocusable(false);
        etNomineeRelation1.setFocusable(false);
        etBankAccountNumber.setFocusable(false);
        etIfscCode.setFocusable(false);
        etBankName.setFocusable(false);
    }

    /**
     * Name, contact, email, PAN, Aadhaar and relative name are unlocked only while empty. A value
     * that came from the server stays locked and just hides its cursor, so it can't be changed in
     * this screen. Address, pincode and all nominee fields are always unlocked. Bank fields stay
     * locked once disableAll has run.
     */
    private void enableAll() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            etName.setFocusable(true);
            etName.setEnabled(true);
            etName.setFocusableInTouchMode(true);
        } else {
            etName.setCursorVisible(false);
        }
        if (TextUtils.isEmpty(etContactNumber.getText().toString())) {
            etContactNumber.setFocusable(true);
            etContactNumber.setEnabled(true);
            etContactNumber.setFocusableInTouchMode(true);
        } else {
            etContactNumber.setCursorVisible(false);
        }
        if (TextUtils.isEmpty(etEmailId.getText().toString())) {
            etEmailId.setFocusable(true);
            etEmailId.setEnabled(true);
            etEmailId.setFocusableInTouchMode(true);
        } else {
            etEmailId.setCursorVisible(false);
        }
        if (TextUtils.isEmpty(etPanNumber.getText().toString())) {
            etPanNumber.setFocusable(true);
            etPanNumber.setEnabled(true);
            etPanNumber.setFocusableInTouchMode(true);
        } else {
            etPanNumber.setCursorVisible(false);
        }
        if (TextUtils.isEmpty(etAadharNumber.getText().toString())) {
            etAadharNumber.setFocusable(true);
            etAadharNumber.setEnabled(true);
            etAadharNumber.setFocusableInTouchMode(true);
        } else {
            etAadharNumber.setCursorVisible(false);
        }
        // Birth date and relation are not made focusable in touch mode, so a tap reaches onClick
        // and opens a picker instead of the keyboard.
        etDateOfBirth.setFocusable(true);
        etDateOfBirth.setClickable(true);
        etRelation.setFocusable(true);
        etRelation.setClickable(true);
        if (TextUtils.isEmpty(etRelativeName.getText().toString())) {
            etRelativeName.setFocusable(true);
            etRelativeName.setEnabled(true);
            etRelativeName.setFocusableInTouchMode(true);
        } else {
            etRelativeName.setCursorVisible(false);
        }
        etAddress.setFocusable(true);
        etAddress.setEnabled(true);
        etAddress.setFocusableInTouchMode(true);
        etPincode.setFocusable(true);
        etPincode.setEnabled(true);
        etPincode.setFocusableInTouchMode(true);
        etNomineeName.setFocusable(true);
        etNomineeName.setEnabled(true);
        etNomineeName.setFocusableInTouchMode(true);
        etNomineeName1.setFocusable(true);
        etNomineeName1.setEnabled(true);
        etNomineeName1.setFocusableInTouchMode(true);
        etDateOfBirth.setFocusable(true);
        etDateOfBirth.setEnabled(true);
        etDateOfBirth.setOnClickListener(this);
        etNomineeAge.setFocusable(true);
        etNomineeAge.setEnabled(true);
        etNomineeAge.setFocusableInTouchMode(true);
        etNomineeAge1.setFocusable(true);
        etNomineeAge1.setEnabled(true);
        etNomineeAge1.setFocusableInTouchMode(true);
        etNomineeRelation.setFocusable(true);
        etNomineeRelation.setEnabled(true);
        etNomineeRelation.setFocusableInTouchMode(true);
        etNomineeRelation1.setFocusable(true);
        etNomineeRelation1.setEnabled(true);
        etNomineeRelation1.setFocusableInTouchMode(true);
        etRelation.setOnClickListener(this);
        // The picture only gets its click listener here, so the picture can be changed only after
        // entering edit mode.
        profileImage.setOnClickListener(this);
    }

    /**
     * Looks up district and state for a 6-character pincode. No loading indicator is shown, and it
     * runs while the user is typing.
     */
    private void getCityState(String pincode) {
        final ApiServices apiServices = ServiceGenerator.createService(ApiServices.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pincode", pincode);
        Loge("PINCODE", jsonObject.toString());
        SecretKey easypay_key = new SecretKeySpec("ABCDEF1234567890".getBytes(), "AES");
        JsonObject jsonObject1 = new JsonObject();
        try {
            String newData = AESEncDec.encryptMsg(jsonObject.toString(), easypay_key);
            jsonObject1.addProperty("body", newData);
            LoggerUtil.logItem(jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiServices.getCityState(jsonObject1).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LoggerUtil.logItem(response.body());
                try {
                    String response1 = AESEncDec.decryptMsg(response.body().get("body").getAsString(), easypay_key);
                    LoggerUtil.logItem(response1);
                    LoggerUtil.e("============ ", response1);
                    Gson gson = new GsonBuilder().create();
                    ResponsePinCode responsePinCode = gson.fromJson(response1, ResponsePinCode.class);
                    // The district name goes into the city field. A non-success reply leaves city
                    // and state as they were, and parsing errors are swallowed below.
                    if (responsePinCode != null && responsePinCode.getResponse().equalsIgnoreCase("Success")) {
                        String districtName = responsePinCode.getGetPincode().getDistrictname();
                        String stateName = responsePinCode.getGetPincode().getStatename();
                        etCity.setText(districtName);
                        etState.setText(stateName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure clears the pincode. That fires the pincode watcher with
                // length 0, which empties city and state, and the error text is then set on the
                // pincode layout.
                etPincode.setText("");
                inputPincode.setError("Invalid pin code!");
            }
        });
    }

    /**
     * The dialog opens on today's date and can't go past today, so future birth dates can't be
     * picked.
     */
    private void datePicker(final AppCompatEditText editText) {
        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR); //Current Year
        final int mMonth = c.get(Calendar.MONTH); //Current Month
        final int mDay = c.get(Calendar.DAY_OF_MONTH); //Current Day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, day) -> {

            // The text is set first because Utils.getAge reads it back from the field. Calendar
            // months start at 0, hence month + 1. For example, 5 March 2000 becomes "5/3/2000",
            // with no zero padding.
            editText.setText(String.format(Locale.getDefault(), "%d/%d/%d", day, month + 1, year));

            // Under 18, both the date and the age are cleared and a toast is shown. At 18 or over,
            // the age goes into the education field, the same way getProfileDetails fills it.
            if (Utils.getAge(editText.getText().toString()) >= 18) {
                editText.setText(String.format(Locale.getDefault(), "%d/%d/%d", day, month + 1, year));
                etEducation.setText(String.format(Locale.getDefault(), "%d yrs", Utils.getAge(editText.getText().toString())));
            } else {
                editText.setText("");
                etEducation.setText("");
                showToast(getString(R.string.valid_date));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Offers three fixed relation labels. All items share id 0 and differ only in order, so the
     * listener uses the item's title, not its id.
     */
    private void relationPopup(final AppCompatEditText editText, TextInputLayout inputLayout) {
        PopupMenu popup = new PopupMenu(this, editText);
        popup.getMenu().add(0, 0, 0, "S/O");
        popup.getMenu().add(0, 0, 1, "D/O");
        popup.getMenu().add(0, 0, 2, "W/O");
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                try {
                    // The error is cleared before the text is set so the layout shows the new
                    // choice without the old message.
                    inputLayout.setErrorEnabled(false);
                    editText.setText(item.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting that layout's
     * error and scrolling to the field, so later fields go unchecked. Email, PAN, nominee and bank
     * fields are never checked.
     */
    private boolean profileValidation() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            inputCustomerName.setError(getString(R.string.name_error));
            scrollToView(scrollView, etName);
            return false;
        } else if (TextUtils.isEmpty(etContactNumber.getText().toString())) {
            inputContactNo.setError(getString(R.string.contact_error));
            scrollToView(scrollView, etContactNumber);
            return false;
        } else if (etContactNumber.getText().length() < 10 || !Patterns.PHONE.matcher(etContactNumber.getText().toString()).matches()) {
            inputContactNo.setError(getString(R.string.invalid_mobile));
            scrollToView(scrollView, etContactNumber);
            return false;
        } else if (TextUtils.isEmpty(etAadharNumber.getText().toString())) {
            inputAdhar.setError(getString(R.string.aadhar_error));
            scrollToView(scrollView, etAadharNumber);
            return false;
        } else if (!Utils.validateAadharNumber(etAadharNumber.getText().toString())) {
            // enableAll leaves a filled Aadhaar field locked, so an invalid server value is
            // unlocked here so the user can correct it.
            etAadharNumber.setFocusable(true);
            etAadharNumber.setEnabled(true);
            etAadharNumber.setFocusableInTouchMode(true);
            inputAdhar.setError(getString(R.string.invalid_aadhar));
            scrollToView(scrollView, etAadharNumber);
            return false;
        } else if (TextUtils.isEmpty(etDateOfBirth.getText().toString())) {
            inputDateOfBirth.setError(getString(R.string.dob_error));
            scrollToView(scrollView, etDateOfBirth);
            return false;
        } else if (TextUtils.isEmpty(etEducation.getText().toString())) {
            inputEducation.setError(getString(R.string.age_error));
            scrollToView(scrollView, etEducation);
            return false;
        } else if (TextUtils.isEmpty(etRelation.getText().toString())) {
            inputRelation.setError(getString(R.string.relative_error));
            scrollToView(scrollView, etRelation);
            return false;
        } else if (TextUtils.isEmpty(etRelativeName.getText().toString())) {
            inputRelativeName.setError(getString(R.string.relative_name_error));
            scrollToView(scrollView, etRelativeName);
            return false;
        } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
            inputAddress.setError(getString(R.string.address_error));
            scrollToView(scrollView, etAddress);
            return false;
        } else if (TextUtils.isEmpty(etPincode.getText().toString())) {
            inputPincode.setError(getString(R.string.pincode_error));
            scrollToView(scrollView, etPincode);
            return false;
        } else if (etPincode.getText().length() < 6) {
            inputPincode.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;
        } else if (TextUtils.isEmpty(etState.getText().toString())) {
            inputState.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;
        } else if (TextUtils.isEmpty(etCity.getText().toString())) {
            inputCity.setError(getString(R.string.invalid_pin));
            scrollToView(scrollView, etPincode);
            return false;
        }
        return true;
    }

    /**
     * Focuses the view, then scrolls only if none of it is visible. getHitRect seeds the
     * rectangle, and getLocalVisibleRect overwrites it with the view's visible part, returning
     * false when nothing shows.
     */
    public void scrollToView(final ScrollView scrollView, final View view) {
        view.requestFocus();
        Rect offsetViewBounds = new Rect();
        scrollView.getHitRect(offsetViewBounds);
        if (!view.getLocalVisibleRect(offsetViewBounds)) {
            // child is not within bounds, relative to parent
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, view.getBottom());
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        // These click listeners are attached only in enableAll, so none of these cases fire in
        // view mode.
        switch (view.getId()) {
            case R.id.etDateOfBirth:
                datePicker(etDateOfBirth);
                break;
            case R.id.etRelation:
                relationPopup(etRelation, inputRelation);
                break;
            case R.id.profile_image:
                showDialog();
                break;
        }
    }

    /**
     * Builds the picture-source dialog with gallery and camera options. Only the cancel listener
     * is registered explicitly here.
     */
    void showDialog() {
        PickSetup setup = new PickSetup();
        setup.setTitle(getString(R.string.choose_profile));
        setup.setGalleryIcon(R.mipmap.gallery_colored);
        setup.setCameraIcon(R.mipmap.camera_colored);
        setup.setCancelTextColor(R.color.colorAccent);
        dialog = PickImageDialog.build(setup);
        dialog.setOnPickCancel(this);
        dialog.show(this);
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onPickResult(PickResult r) {
        Log.e("RESULT", "= " + r.getPath());
        if (r.getError() == null) {
            CropImage.activity(r.getUri())
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setAspectRatio(1, 1)
                    .start(this);
        } else {
            Log.e("RESULT", "ERROR = " + r.getError());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                file = FileUtils.getFile(ProfileActivity.this, resultUri);
                Bitmap bitmap = Utils.getCompressedBitmap(file.getAbsolutePath());
                Glide.with(this).load(bitmap)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .placeholder(R.drawable.ic_person)
                                .error(R.drawable.ic_person))
                        .into(profileImage);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                error.printStackTrace();
            }
        }
    }

    /**
     * Sends the image as a multipart part named "Image" under the file's own name, plus three
     * fixed text parts. It uses the file service from createServiceFile and, unlike the JSON
     * calls, no encrypted envelope.
     */
    private void uploadFile(File fileUri, String id) {
// create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileUri);
        RequestBody destination = RequestBody.create(MediaType.parse("text/plain"), "ClientDocs");
        RequestBody fileType = RequestBody.create(MediaType.parse("text/plain"), "Profile");
        RequestBody isProfile = RequestBody.create(MediaType.parse("text/plain"), "1");
// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("Image", fileUri.getName(), requestFile);
        ApiServices apiService =
                ServiceGenerator.createServiceFile(ApiServices.class);
// finally, execute the request
        Call<String> call = apiService.uploadImage(id, body, destination, fileType, isProfile);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.e("RESPONSE", "= " + response.errorBody());
                Log.e("RESPONSE", "= " + response.body());
                Loge("URL", call.request().url().toString());
                // The response body is taken as the new picture URL and stored, so the next load
                // in onCreate shows it.
                PreferenceManager.getInstance().setProfilePic(response.body());
                finishActivity(ProfileActivity.this);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Loge("URL", call.request().url().toString());
                Loge("ERROR", "= " + t.getMessage());
                Loge("ERROR12", "= " + t.getLocalizedMessage());
                // The screen closes whether or not the upload succeeded, so a failed upload is
                // reported only in the log.
                finishActivity(ProfileActivity.this);
            }
        });
    }
}
