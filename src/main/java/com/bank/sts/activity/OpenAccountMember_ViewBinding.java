/*
 * Binds the view fields of OpenAccountMember to views in a root view by resource ID, and connects
 * the verify control's click to target.verifyMember(); unbind reverses both. Each lookup goes
 * through ButterKnife's Utils, which throws if the ID is absent or the view is not of the
 * requested class; the quoted description string names the field in that error. The binder owns a
 * reference to the target from construction until unbind, and unbind may run only once. It must be
 * built after the target's layout has been inflated, or the lookups fail.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements Unbinder so the owner can release every bound view through one call. The target
 * reference doubles as the "still bound" flag.
 */
public class OpenAccountMember_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings were already
   * released.
   */
  private OpenAccountMember target;

  /**
   * Kept only so unbind can detach the click listener. The view itself is not exposed as a field
   * on the target.
   */
  private View verifyView;

  /**
   * Uses the window's decor view as the search root, so any ID anywhere in the activity's window
   * can be found. setContentView must already have run, otherwise the required lookups below
   * throw.
   */
  public OpenAccountMember_ViewBinding(OpenAccountMember target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields one at a time in this order. If any lookup throws, the fields before it
   * stay assigned and the rest stay unset, and the click listener is never attached.
   */
  public OpenAccountMember_ViewBinding(final OpenAccountMember target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A view whose class does not match, such as a
    // plain EditText where AppCompatEditText is requested, fails here instead of at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.input_refer_by = Utils.findRequiredViewAsType(source, R.id.input_refer_by, "field 'input_refer_by'", TextInputLayout.class);
    target.refer_by_et = Utils.findRequiredViewAsType(source, R.id.refer_by_et, "field 'refer_by_et'", AppCompatEditText.class);
    target.member_name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'member_name'", TextView.class);
    target.etTenureMonth = Utils.findRequiredViewAsType(source, R.id.et_tenure_month, "field 'etTenureMonth'", AppCompatEditText.class);
    target.inputTenure = Utils.findRequiredViewAsType(source, R.id.inputTenure, "field 'inputTenure'", TextInputLayout.class);
    target.etPlanType = Utils.findRequiredViewAsType(source, R.id.et_plan_type, "field 'etPlanType'", AppCompatEditText.class);
    target.inputPlantype = Utils.findRequiredViewAsType(source, R.id.input_plantype, "field 'inputPlantype'", TextInputLayout.class);
    // The two radio buttons and their RadioGroup are bound separately. The activity can therefore
    // read either the group's checked ID or each button's own state.
    target.days25 = Utils.findRequiredViewAsType(source, R.id.days_25, "field 'days25'", RadioButton.class);
    target.days30 = Utils.findRequiredViewAsType(source, R.id.days_30, "field 'days30'", RadioButton.class);
    target.collectionGroup = Utils.findRequiredViewAsType(source, R.id.collection_group, "field 'collectionGroup'", RadioGroup.class);
    target.collectionLay = Utils.findRequiredViewAsType(source, R.id.collection_lay, "field 'collectionLay'", LinearLayout.class);
    target.etInsAmount = Utils.findRequiredViewAsType(source, R.id.et_ins_amount, "field 'etInsAmount'", AppCompatEditText.class);
    target.inputInsAmount = Utils.findRequiredViewAsType(source, R.id.input_insAmount, "field 'inputInsAmount'", TextInputLayout.class);
    target.etMaturityDt = Utils.findRequiredViewAsType(source, R.id.et_maturity_dt, "field 'etMaturityDt'", AppCompatEditText.class);
    target.etMaturityAmt = Utils.findRequiredViewAsType(source, R.id.et_maturity_amt, "field 'etMaturityAmt'", AppCompatEditText.class);
    target.next1 = Utils.findRequiredViewAsType(source, R.id.next1, "field 'next1'", Button.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.isBuyback = Utils.findRequiredViewAsType(source, R.id.isBuyback, "field 'isBuyback'", CheckBox.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.goHome = Utils.findRequiredViewAsType(source, R.id.goHome, "field 'goHome'", Button.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", ConstraintLayout.class);
    // The two plan RadioGroups are separate fields, and each has its own checked state.
    target.planGroup = Utils.findRequiredViewAsType(source, R.id.planGroup, "field 'planGroup'", RadioGroup.class);
    target.planGroup1 = Utils.findRequiredViewAsType(source, R.id.planGroup1, "field 'planGroup1'", RadioGroup.class);
    target.cheque_lo = Utils.findRequiredViewAsType(source, R.id.cheque_lo, "field 'cheque_lo'", LinearLayout.class);
    target.et_chequeNo = Utils.findRequiredViewAsType(source, R.id.et_chequeNo, "field 'et_chequeNo'", AppCompatEditText.class);
    target.et_ChequeIssueDate = Utils.findRequiredViewAsType(source, R.id.et_ChequeIssueDate, "field 'et_ChequeIssueDate'", AppCompatEditText.class);
    target.netbanking_lo = Utils.findRequiredViewAsType(source, R.id.netbanking_lo, "field 'netbanking_lo'", LinearLayout.class);
    target.et_AccNo = Utils.findRequiredViewAsType(source, R.id.et_AccNo, "field 'et_AccNo'", AppCompatEditText.class);
    target.et_AccHolderName = Utils.findRequiredViewAsType(source, R.id.et_AccHolderName, "field 'et_AccHolderName'", AppCompatEditText.class);
    target.et_ifscCode = Utils.findRequiredViewAsType(source, R.id.et_ifscCode, "field 'et_ifscCode'", AppCompatEditText.class);
    target.paytm_lo = Utils.findRequiredViewAsType(source, R.id.paytm_lo, "field 'paytm_lo'", LinearLayout.class);
    target.et_paytmmobile = Utils.findRequiredViewAsType(source, R.id.et_paytmmobile, "field 'et_paytmmobile'", AppCompatEditText.class);
    target.inputPaymentMode = Utils.findRequiredViewAsType(source, R.id.inputPaymentMode, "field 'inputPaymentMode'", TextInputLayout.class);
    target.et_payment_mode = Utils.findRequiredViewAsType(source, R.id.et_payment_mode, "field 'et_payment_mode'", AppCompatEditText.class);
    target.input_maturity_dt = Utils.findRequiredViewAsType(source, R.id.input_maturity_dt, "field 'input_maturity_dt'", TextInputLayout.class);
    target.input_maturity_amt = Utils.findRequiredViewAsType(source, R.id.input_maturity_amt, "field 'input_maturity_amt'", TextInputLayout.class);
    target.inputEtChequeNo = Utils.findRequiredViewAsType(source, R.id.input_et_chequeNo, "field 'inputEtChequeNo'", TextInputLayout.class);
    target.inputEtChequeIssueDate = Utils.findRequiredViewAsType(source, R.id.input_et_ChequeIssueDate, "field 'inputEtChequeIssueDate'", TextInputLayout.class);
    target.inputEtAccNo = Utils.findRequiredViewAsType(source, R.id.input_et_AccNo, "field 'inputEtAccNo'", TextInputLayout.class);
    target.inputEtAccHolderName = Utils.findRequiredViewAsType(source, R.id.input_et_AccHolderName, "field 'inputEtAccHolderName'", TextInputLayout.class);
    target.inputEtIfscCode = Utils.findRequiredViewAsType(source, R.id.input_et_ifscCode, "field 'inputEtIfscCode'", TextInputLayout.class);
    target.inputetPaytmmobile = Utils.findRequiredViewAsType(source, R.id.input_et_paytmmobile, "field 'inputetPaytmmobile'", TextInputLayout.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", AppCompatRadioButton.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", AppCompatRadioButton.class);
    target.anotherName = Utils.findRequiredViewAsType(source, R.id.anotherName, "field 'anotherName'", RadioGroup.class);
    target.etAnotherName = Utils.findRequiredViewAsType(source, R.id.et_anotherName, "field 'etAnotherName'", AppCompatEditText.class);
    target.inputAnotherName = Utils.findRequiredViewAsType(source, R.id.input_another_name, "field 'inputAnotherName'", TextInputLayout.class);
    target.rd = Utils.findRequiredViewAsType(source, R.id.rd, "field 'rd'", RadioButton.class);
    target.daily = Utils.findRequiredViewAsType(source, R.id.daily, "field 'daily'", RadioButton.class);
    target.fd = Utils.findRequiredViewAsType(source, R.id.fd, "field 'fd'", RadioButton.class);
    target.saving = Utils.findRequiredViewAsType(source, R.id.saving, "field 'saving'", RadioButton.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.termsTxt = Utils.findRequiredViewAsType(source, R.id.termsTxt, "field 'termsTxt'", TextView.class);
    target.termLiner = Utils.findRequiredViewAsType(source, R.id.term_liner, "field 'termLiner'", LinearLayout.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", AppCompatEditText.class);
    target.inputBranch = Utils.findRequiredViewAsType(source, R.id.input_branch, "field 'inputBranch'", TextInputLayout.class);
    target.etDailyplaytype = Utils.findRequiredViewAsType(source, R.id.et_dailyplaytype, "field 'etDailyplaytype'", AppCompatEditText.class);
    // Uses an untyped lookup because only setOnClickListener is needed. The description "method
    // 'verifyMember'" appears in the error if the ID is missing.
    view = Utils.findRequiredView(source, R.id.verify, "method 'verifyMember'");
    // Stored before the listener is attached, so unbind can always reach the view that carries it.
    verifyView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap leads to a single verifyMember call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the final constructor parameter, not this.target. The listener is removed
        // in unbind, so it cannot fire against a released target.
        target.verifyMember();
      }
    });
  }

  /**
   * Reads the target into a local and nulls the field before clearing the views. A second call
   * therefore fails at the null check instead of clearing twice.
   */
  @Override
  public void unbind() {
    OpenAccountMember target = this.target;
    // Guards against double unbind. Callers must invoke unbind at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected with the window. Any code in
    // the activity that touches these fields after unbind will hit null.
    target.toolbar = null;
    target.input_refer_by = null;
    target.refer_by_et = null;
    target.member_name = null;
    target.etTenureMonth = null;
    target.inputTenure = null;
    target.etPlanType = null;
    target.inputPlantype = null;
    target.days25 = null;
    target.days30 = null;
    target.collectionGroup = null;
    target.collectionLay = null;
    target.etInsAmount = null;
    target.inputInsAmount = null;
    target.etMaturityDt = null;
    target.etMaturityAmt = null;
    target.next1 = null;
    target.layout1 = null;
    target.isBuyback = null;
    target.accountNumber = null;
    target.customerName = null;
    target.goHome = null;
    target.layout4 = null;
    target.planGroup = null;
    target.planGroup1 = null;
    target.cheque_lo = null;
    target.et_chequeNo = null;
    target.et_ChequeIssueDate = null;
    target.netbanking_lo = null;
    target.et_AccNo = null;
    target.et_AccHolderName = null;
    target.et_ifscCode = null;
    target.paytm_lo = null;
    target.et_paytmmobile = null;
    target.inputPaymentMode = null;
    target.et_payment_mode = null;
    target.input_maturity_dt = null;
    target.input_maturity_amt = null;
    target.inputEtChequeNo = null;
    target.inputEtChequeIssueDate = null;
    target.inputEtAccNo = null;
    target.inputEtAccHolderName = null;
    target.inputEtIfscCode = null;
    target.inputetPaytmmobile = null;
    target.yes = null;
    target.no = null;
    target.anotherName = null;
    target.etAnotherName = null;
    target.inputAnotherName = null;
    target.rd = null;
    target.daily = null;
    target.fd = null;
    target.saving = null;
    target.bankDetails = null;
    target.checkBox = null;
    target.termsTxt = null;
    target.termLiner = null;
    target.etBranch = null;
    target.inputBranch = null;
    target.etDailyplaytype = null;

    // The listener is detached before the reference is dropped. verifyView is non-null here
    // because the constructor sets it whenever construction completes.
    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}
