/*
 * Attaches the member details form to the MemberDetails fragment. The constructor finds each
 * input, label, scroll view and CompoundButtonGroup in the inflated layout and writes it into the
 * fragment's matching field. It also wires two click actions: the date-of-birth field calls
 * setDateOfBirth and the verify button calls verifyMember. unbind reverses this by clearing every
 * field it set and removing both listeners, and may be called only once per binding. The
 * constructor must run on the UI thread after the layout is inflated, because every lookup is
 * required and throws when an id is missing or has the wrong type.
 */
package com.bank.sts.fragment.required_fragments;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.bank.sts.util.CompoundButtonGroup;
import com.google.android.material.textfield.TextInputLayout;

public class MemberDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private MemberDetails target;

  /**
   * Only the two views that carry click listeners are kept here, so unbind can detach them without
   * going through the fragment.
   */
  private View etDobClick;
  private View verifyClick;

  @UiThread
  public MemberDetails_ViewBinding(final MemberDetails target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws when the id is missing or when the view has another
    // class; the quoted string names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.input_refer_by = Utils.findRequiredViewAsType(source, R.id.input_refer_by, "field 'input_refer_by'", TextInputLayout.class);
    target.refer_by_et = Utils.findRequiredViewAsType(source, R.id.refer_by_et, "field 'refer_by_et'", AppCompatEditText.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.inputCustomerName, "field 'inputCustomerName'", TextInputLayout.class);
    // Layout ids and field names do not always match; for example, et_name fills etName. A rename
    // must therefore change both the id argument and the field assignment.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.inputContactNo = Utils.findRequiredViewAsType(source, R.id.inputContactNo, "field 'inputContactNo'", TextInputLayout.class);
    target.et_contact_no = Utils.findRequiredViewAsType(source, R.id.et_contact_no, "field 'et_contact_no'", AppCompatEditText.class);
    target.inputEmailId = Utils.findRequiredViewAsType(source, R.id.inputEmailId, "field 'inputEmailId'", TextInputLayout.class);
    target.etEmailId = Utils.findRequiredViewAsType(source, R.id.et_emailId, "field 'etEmailId'", AppCompatEditText.class);
    target.inputPan = Utils.findRequiredViewAsType(source, R.id.inputPan, "field 'inputPan'", TextInputLayout.class);
    target.et_pan_no = Utils.findRequiredViewAsType(source, R.id.et_pan_no, "field 'et_pan_no'", AppCompatEditText.class);
    target.inputAdhar = Utils.findRequiredViewAsType(source, R.id.inputAdhar, "field 'inputAdhar'", TextInputLayout.class);
    target.et_aadhar_no = Utils.findRequiredViewAsType(source, R.id.et_aadhar_no, "field 'et_aadhar_no'", AppCompatEditText.class);
    target.inputDob = Utils.findRequiredViewAsType(source, R.id.inputDob, "field 'inputDob'", TextInputLayout.class);
    // The date-of-birth input is both stored as a field and made clickable. The view is fetched
    // untyped first, then cast for the field, and kept in etDobClick for unbind.
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'et_dob' and method 'setDateOfBirth'");
    target.et_dob = Utils.castView(view, R.id.et_dob, "field 'et_dob'", AppCompatEditText.class);
    etDobClick = view;
    // A tap on the date field calls setDateOfBirth with no arguments; the debouncing base class
    // ignores repeat taps that arrive before the first is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setDateOfBirth();
      }
    });
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", AppCompatEditText.class);
    target.statusoccupation = Utils.findRequiredViewAsType(source, R.id.statusoccupation, "field 'statusoccupation'", TextView.class);
    // CompoundButtonGroup comes from the app's own util package, so the view in the layout must be
    // of that exact type or the class check here fails.
    target.radioOccupation = Utils.findRequiredViewAsType(source, R.id.radioOccupation, "field 'radioOccupation'", CompoundButtonGroup.class);
    target.radioMemberType = Utils.findRequiredViewAsType(source, R.id.radioMemberType, "field 'radioMemberType'", CompoundButtonGroup.class);
    target.statustxt = Utils.findRequiredViewAsType(source, R.id.statustxt, "field 'statustxt'", TextView.class);
    target.radioStatus = Utils.findRequiredViewAsType(source, R.id.radioStatus, "field 'radioStatus'", CompoundButtonGroup.class);
    target.inputRelativeName = Utils.findRequiredViewAsType(source, R.id.inputRelativeName, "field 'inputRelativeName'", TextInputLayout.class);
    target.etRelativeName = Utils.findRequiredViewAsType(source, R.id.et_relative_name, "field 'etRelativeName'", AppCompatEditText.class);
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", TextInputLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.inputPincode = Utils.findRequiredViewAsType(source, R.id.inputPincode, "field 'inputPincode'", TextInputLayout.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPincode'", AppCompatEditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", AppCompatEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", AppCompatEditText.class);
    target.inputaccountHolderName = Utils.findRequiredViewAsType(source, R.id.inputaccountHolderName, "field 'inputaccountHolderName'", TextInputLayout.class);
    target.et_accountHolderName = Utils.findRequiredViewAsType(source, R.id.et_accountHolderName, "field 'et_accountHolderName'", AppCompatEditText.class);
    target.inputBnkAccountNumber = Utils.findRequiredViewAsType(source, R.id.inputBnkAccountNumber, "field 'inputBnkAccountNumber'", TextInputLayout.class);
    target.et_bank_account_number = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'et_bank_account_number'", AppCompatEditText.class);
    target.inputIFSC_code = Utils.findRequiredViewAsType(source, R.id.inputIFSC_code, "field 'inputIFSC_code'", TextInputLayout.class);
    target.et_ifsc_code = Utils.findRequiredViewAsType(source, R.id.et_ifsc_code, "field 'et_ifsc_code'", AppCompatEditText.class);
    target.inputBnkName = Utils.findRequiredViewAsType(source, R.id.inputBnkName, "field 'inputBnkName'", TextInputLayout.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", AppCompatEditText.class);
    target.radioRelatiorelation = Utils.findRequiredViewAsType(source, R.id.radioRelatiorelation, "field 'radioRelatiorelation'", CompoundButtonGroup.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", AppCompatEditText.class);
    // Here the id input_branch fills inputBranch, again differing from the field name.
    target.inputBranch = Utils.findRequiredViewAsType(source, R.id.input_branch, "field 'inputBranch'", TextInputLayout.class);
    // The verify button has no field in the fragment, so the binding only wires its click, and
    // this lookup's description names the method alone.
    view = Utils.findRequiredView(source, R.id.verify, "method 'verifyMember'");
    verifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // verifyMember is invoked without the clicked view, unlike a handler that takes a View
        // argument.
        target.verifyMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetails target = this.target;
    // Because target is cleared right after this check, a second call always reaches it and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no views after its
    // layout is destroyed.
    target.scrollView = null;
    target.input_refer_by = null;
    target.refer_by_et = null;
    target.member_name = null;
    target.inputCustomerName = null;
    target.etName = null;
    target.inputContactNo = null;
    target.et_contact_no = null;
    target.inputEmailId = null;
    target.etEmailId = null;
    target.inputPan = null;
    target.et_pan_no = null;
    target.inputAdhar = null;
    target.et_aadhar_no = null;
    target.inputDob = null;
    target.et_dob = null;
    target.et_age = null;
    target.statusoccupation = null;
    target.radioOccupation = null;
    target.radioMemberType = null;
    target.statustxt = null;
    target.radioStatus = null;
    target.inputRelativeName = null;
    target.etRelativeName = null;
    target.inputAddress = null;
    target.etAddress = null;
    target.inputPincode = null;
    target.etPincode = null;
    target.etState = null;
    target.etCity = null;
    target.inputaccountHolderName = null;
    target.et_accountHolderName = null;
    target.inputBnkAccountNumber = null;
    target.et_bank_account_number = null;
    target.inputIFSC_code = null;
    target.et_ifsc_code = null;
    target.inputBnkName = null;
    target.et_bank_name = null;
    target.radioRelatiorelation = null;
    target.etBranch = null;
    target.inputBranch = null;

    // Removing the listeners breaks the reference from the views back to the fragment that the
    // anonymous classes captured.
    etDobClick.setOnClickListener(null);
    etDobClick = null;
    verifyClick.setOnClickListener(null);
    verifyClick = null;
  }
}
