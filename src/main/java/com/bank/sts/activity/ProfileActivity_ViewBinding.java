/*
 * Looks up each view of the profile screen by its resource id and stores it in the matching field
 * of a ProfileActivity, and clears those same fields on request. The constructor runs once, on the
 * UI thread, and fills every field in one pass. unbind later sets each one back to null and
 * detaches this object from the activity. Most fields come in pairs: a TextInputLayout wrapper and
 * the AppCompatEditText inside it, alongside a few container views, the toolbar and a circular
 * profile image. The activity owns the fields and this class only writes them, so the activity
 * must not read them before binding or after unbinding.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holding this object is the only way to undo the binding, and calling unbind more than once
 * fails.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ProfileActivity target;

  /**
   * This form searches the whole window starting at the decor view, so it must run after the
   * activity's content view is set; otherwise the lookups find nothing and throw.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every id below must exist under source with the stated
   * type, or the lookup throws an IllegalStateException whose message includes the quoted field
   * description. A layout edit that drops or retypes a view therefore fails here at startup rather
   * than later with a null field.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity, since the fields are written
    // straight onto it.
    this.target = target;

    // The container views come first; their order has no effect because each lookup is independent
    // of the others.
    target.activityProfileRootLo = Utils.findRequiredViewAsType(source, R.id.activityProfileRootLo, "field 'activityProfileRootLo'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here the fields alternate between a TextInputLayout and its edit text. The two are
    // looked up separately, so both ids must be present in the layout even if the activity uses
    // only one of them.
    target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.inputCustomerName, "field 'inputCustomerName'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.inputContactNo = Utils.findRequiredViewAsType(source, R.id.inputContactNo, "field 'inputContactNo'", TextInputLayout.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", AppCompatEditText.class);
    target.inputEmailId = Utils.findRequiredViewAsType(source, R.id.inputEmailId, "field 'inputEmailId'", TextInputLayout.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.etEmailId, "field 'etEmailId'", AppCompatEditText.class);
    target.inputPan = Utils.findRequiredViewAsType(source, R.id.inputPan, "field 'inputPan'", TextInputLayout.class);
    target.etPanNumber = Utils.findRequiredViewAsType(source, R.id.etPanNumber, "field 'etPanNumber'", AppCompatEditText.class);
    target.inputAdhar = Utils.findRequiredViewAsType(source, R.id.inputAdhar, "field 'inputAdhar'", TextInputLayout.class);
    target.etAadharNumber = Utils.findRequiredViewAsType(source, R.id.etAadharNumber, "field 'etAadharNumber'", AppCompatEditText.class);
    target.inputDateOfBirth = Utils.findRequiredViewAsType(source, R.id.inputDateOfBirth, "field 'inputDateOfBirth'", TextInputLayout.class);
    target.etDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etDateOfBirth, "field 'etDateOfBirth'", AppCompatEditText.class);
    target.inputEducation = Utils.findRequiredViewAsType(source, R.id.inputEducation, "field 'inputEducation'", TextInputLayout.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.etEducation, "field 'etEducation'", AppCompatEditText.class);
    target.inputRelation = Utils.findRequiredViewAsType(source, R.id.inputRelation, "field 'inputRelation'", TextInputLayout.class);
    target.etRelation = Utils.findRequiredViewAsType(source, R.id.etRelation, "field 'etRelation'", AppCompatEditText.class);
    target.inputRelativeName = Utils.findRequiredViewAsType(source, R.id.inputRelativeName, "field 'inputRelativeName'", TextInputLayout.class);
    target.etRelativeName = Utils.findRequiredViewAsType(source, R.id.etRelativeName, "field 'etRelativeName'", AppCompatEditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", TextInputLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", AppCompatEditText.class);
    target.inputPincode = Utils.findRequiredViewAsType(source, R.id.inputPincode, "field 'inputPincode'", TextInputLayout.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.etPincode, "field 'etPincode'", AppCompatEditText.class);
    target.inputState = Utils.findRequiredViewAsType(source, R.id.inputState, "field 'inputState'", TextInputLayout.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", AppCompatEditText.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.inputCity, "field 'inputCity'", TextInputLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", AppCompatEditText.class);
    target.inputNomineeName = Utils.findRequiredViewAsType(source, R.id.inputNomineeName, "field 'inputNomineeName'", TextInputLayout.class);
    target.etNomineeName = Utils.findRequiredViewAsType(source, R.id.etNomineeName, "field 'etNomineeName'", AppCompatEditText.class);
    target.inputNomineeAge = Utils.findRequiredViewAsType(source, R.id.inputNomineeAge, "field 'inputNomineeAge'", TextInputLayout.class);
    target.etNomineeAge = Utils.findRequiredViewAsType(source, R.id.etNomineeAge, "field 'etNomineeAge'", AppCompatEditText.class);
    target.inputNomineeRelation = Utils.findRequiredViewAsType(source, R.id.inputNomineeRelation, "field 'inputNomineeRelation'", TextInputLayout.class);
    target.etNomineeRelation = Utils.findRequiredViewAsType(source, R.id.etNomineeRelation, "field 'etNomineeRelation'", AppCompatEditText.class);
    // The layout id uses the underscore form profile_image while the field is camel case; the
    // description string names the field, not the id.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    // The bank detail pairs are looked up edit text first and wrapper second, the reverse of the
    // earlier pairs; either order works because each call stands alone.
    target.etAccountHolderName = Utils.findRequiredViewAsType(source, R.id.et_accountHolderName, "field 'etAccountHolderName'", AppCompatEditText.class);
    target.inputaccountHolderName = Utils.findRequiredViewAsType(source, R.id.inputaccountHolderName, "field 'inputaccountHolderName'", TextInputLayout.class);
    target.etBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'etBankAccountNumber'", AppCompatEditText.class);
    target.inputBnkAccountNumber = Utils.findRequiredViewAsType(source, R.id.inputBnkAccountNumber, "field 'inputBnkAccountNumber'", TextInputLayout.class);
    target.etIfscCode = Utils.findRequiredViewAsType(source, R.id.et_ifsc_code, "field 'etIfscCode'", AppCompatEditText.class);
    target.inputIFSCCode = Utils.findRequiredViewAsType(source, R.id.inputIFSC_code, "field 'inputIFSCCode'", TextInputLayout.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", AppCompatEditText.class);
    target.inputBnkName = Utils.findRequiredViewAsType(source, R.id.inputBnkName, "field 'inputBnkName'", TextInputLayout.class);
    // The fields ending in 1 are a second set of nominee inputs with their own ids, bound exactly
    // like the first set.
    target.etNomineeRelation1 = Utils.findRequiredViewAsType(source, R.id.etNomineeRelation1, "field 'etNomineeRelation1'", AppCompatEditText.class);
    target.inputNomineeRelation1 = Utils.findRequiredViewAsType(source, R.id.inputNomineeRelation1, "field 'inputNomineeRelation1'", TextInputLayout.class);
    target.etNomineeName1 = Utils.findRequiredViewAsType(source, R.id.etNomineeName1, "field 'etNomineeName1'", AppCompatEditText.class);
    target.inputNomineeName1 = Utils.findRequiredViewAsType(source, R.id.inputNomineeName1, "field 'inputNomineeName1'", TextInputLayout.class);
    target.etNomineeAge1 = Utils.findRequiredViewAsType(source, R.id.etNomineeAge1, "field 'etNomineeAge1'", AppCompatEditText.class);
    target.inputNomineeAge1 = Utils.findRequiredViewAsType(source, R.id.inputNomineeAge1, "field 'inputNomineeAge1'", TextInputLayout.class);
  }

  /**
   * Releases the views so the activity no longer holds them after its view hierarchy is gone.
   * CallSuper means any subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    ProfileActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    // Each field filled by the constructor is nulled here. A field added to the constructor but
    // not here would keep its view referenced after unbind.
    target.activityProfileRootLo = null;
    target.toolbar = null;
    target.fragment = null;
    target.layout2 = null;
    target.scrollView = null;
    target.inputCustomerName = null;
    target.etName = null;
    target.inputContactNo = null;
    target.etContactNumber = null;
    target.inputEmailId = null;
    target.etEmailId = null;
    target.inputPan = null;
    target.etPanNumber = null;
    target.inputAdhar = null;
    target.etAadharNumber = null;
    target.inputDateOfBirth = null;
    target.etDateOfBirth = null;
    target.inputEducation = null;
    target.etEducation = null;
    target.inputRelation = null;
    target.etRelation = null;
    target.inputRelativeName = null;
    target.etRelativeName = null;
    target.inputAddress = null;
    target.etAddress = null;
    target.inputPincode = null;
    target.etPincode = null;
    target.inputState = null;
    target.etState = null;
    target.inputCity = null;
    target.etCity = null;
    target.inputNomineeName = null;
    target.etNomineeName = null;
    target.inputNomineeAge = null;
    target.etNomineeAge = null;
    target.inputNomineeRelation = null;
    target.etNomineeRelation = null;
    target.profileImage = null;
    target.etAccountHolderName = null;
    target.inputaccountHolderName = null;
    target.etBankAccountNumber = null;
    target.inputBnkAccountNumber = null;
    target.etIfscCode = null;
    target.inputIFSCCode = null;
    target.etBankName = null;
    target.inputBnkName = null;
    target.etNomineeRelation1 = null;
    target.inputNomineeRelation1 = null;
    target.etNomineeName1 = null;
    target.inputNomineeName1 = null;
    target.etNomineeAge1 = null;
    target.inputNomineeAge1 = null;
  }
}
