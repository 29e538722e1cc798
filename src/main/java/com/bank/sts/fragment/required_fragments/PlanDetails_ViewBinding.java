/*
 * Connects PlanDetails' view fields to the views of a source layout, and removes that connection
 * again later. The constructor looks up each required view by id, checks its type and stores it in
 * the matching field. It also routes clicks on the payment mode field to setPaymentMode. unbind
 * clears those fields and that click listener, and it may run only once per instance.
 */
package com.bank.sts.fragment.required_fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.textfield.TextInputLayout;

public class PlanDetails_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which treats a null target as a sign that it was
   * already called.
   */
  private PlanDetails target;

  /**
   * Kept so that unbind can remove the click listener set on the payment mode view.
   */
  private View paymentModeView;

  public PlanDetails_ViewBinding(final PlanDetails target, View source) {
    this.target = target;

    View view;
    // Utils here is ButterKnife's internal helper, not the app's own class. Each lookup fails with
    // a message naming the field if the id is missing from source or the view has another type.
    target.input_payableAmount = Utils.findRequiredViewAsType(source, R.id.input_payableAmount, "field 'input_payableAmount'", TextInputLayout.class);
    target.input_fd_Amount = Utils.findRequiredViewAsType(source, R.id.input_fd_Amount, "field 'input_fd_Amount'", TextInputLayout.class);
    target.et_fd_amount = Utils.findRequiredViewAsType(source, R.id.et_fd_amount, "field 'et_fd_amount'", AppCompatEditText.class);
    target.et_ishareMoney = Utils.findRequiredViewAsType(source, R.id.et_ishareMoney, "field 'et_ishareMoney'", AppCompatEditText.class);
    target.et_payableAmount = Utils.findRequiredViewAsType(source, R.id.et_payableAmount, "field 'et_payableAmount'", AppCompatEditText.class);
    target.cheque_lo = Utils.findRequiredViewAsType(source, R.id.cheque_lo, "field 'cheque_lo'", LinearLayout.class);
    target.et_chequeNo = Utils.findRequiredViewAsType(source, R.id.et_chequeNo, "field 'et_chequeNo'", AppCompatEditText.class);
    target.et_ChequeIssueDate = Utils.findRequiredViewAsType(source, R.id.et_ChequeIssueDate, "field 'et_ChequeIssueDate'", AppCompatEditText.class);
    target.netbanking_lo = Utils.findRequiredViewAsType(source, R.id.netbanking_lo, "field 'netbanking_lo'", LinearLayout.class);
    target.et_AccNo = Utils.findRequiredViewAsType(source, R.id.et_AccNo, "field 'et_AccNo'", AppCompatEditText.class);
    target.et_AccHolderName = Utils.findRequiredViewAsType(source, R.id.et_AccHolderName, "field 'et_AccHolderName'", AppCompatEditText.class);
    target.et_ifscCode = Utils.findRequiredViewAsType(source, R.id.et_ifscCode, "field 'et_ifscCode'", AppCompatEditText.class);
    target.paytm_lo = Utils.findRequiredViewAsType(source, R.id.paytm_lo, "field 'paytm_lo'", LinearLayout.class);
    target.et_paytmmobile = Utils.findRequiredViewAsType(source, R.id.et_paytmmobile, "field 'et_paytmmobile'", AppCompatEditText.class);
    target.cpwallet_lo = Utils.findRequiredViewAsType(source, R.id.cpwallet_lo, "field 'cpwallet_lo'", LinearLayout.class);
    target.et_walletBalance = Utils.findRequiredViewAsType(source, R.id.et_walletBalance, "field 'et_walletBalance'", AppCompatEditText.class);
    target.et_Amount = Utils.findRequiredViewAsType(source, R.id.et_Amount, "field 'et_Amount'", AppCompatEditText.class);
    target.inputPaymentMode = Utils.findRequiredViewAsType(source, R.id.inputPaymentMode, "field 'inputPaymentMode'", TextInputLayout.class);
    // The payment mode view is looked up once and used both for the field and for the click
    // binding, hence the separate find and cast steps.
    view = Utils.findRequiredView(source, R.id.et_payment_mode, "field 'et_payment_mode' and method 'setPaymentMode'");
    target.et_payment_mode = Utils.castView(view, R.id.et_payment_mode, "field 'et_payment_mode'", AppCompatEditText.class);
    paymentModeView = view;
    // The debouncing listener ignores further clicks that arrive right after one is handled, so a
    // quick double tap opens the mode menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setPaymentMode();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.termsTxt = Utils.findRequiredViewAsType(source, R.id.termsTxt, "field 'termsTxt'", TextView.class);
    target.inputEtChequeNo = Utils.findRequiredViewAsType(source, R.id.input_et_chequeNo, "field 'inputEtChequeNo'", TextInputLayout.class);
    target.inputEtChequeIssueDate = Utils.findRequiredViewAsType(source, R.id.input_et_ChequeIssueDate, "field 'inputEtChequeIssueDate'", TextInputLayout.class);
    target.inputEtAccNo = Utils.findRequiredViewAsType(source, R.id.input_et_AccNo, "field 'inputEtAccNo'", TextInputLayout.class);
    target.inputEtAccHolderName = Utils.findRequiredViewAsType(source, R.id.input_et_AccHolderName, "field 'inputEtAccHolderName'", TextInputLayout.class);
    target.inputEtIfscCode = Utils.findRequiredViewAsType(source, R.id.input_et_ifscCode, "field 'inputEtIfscCode'", TextInputLayout.class);
    target.inputetPaytmmobile = Utils.findRequiredViewAsType(source, R.id.input_et_paytmmobile, "field 'inputetPaytmmobile'", TextInputLayout.class);
    target.inputetWalletBalance = Utils.findRequiredViewAsType(source, R.id.input_et_walletBalance, "field 'inputetWalletBalance'", TextInputLayout.class);
    target.inputetAmount = Utils.findRequiredViewAsType(source, R.id.input_et_Amount, "field 'inputetAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    PlanDetails target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the torn-down views; fragment code
    // that runs after this sees null views.
    target.input_payableAmount = null;
    target.input_fd_Amount = null;
    target.et_fd_amount = null;
    target.et_ishareMoney = null;
    target.et_payableAmount = null;
    target.cheque_lo = null;
    target.et_chequeNo = null;
    target.et_ChequeIssueDate = null;
    target.netbanking_lo = null;
    target.et_AccNo = null;
    target.et_AccHolderName = null;
    target.et_ifscCode = null;
    target.paytm_lo = null;
    target.et_paytmmobile = null;
    target.cpwallet_lo = null;
    target.et_walletBalance = null;
    target.et_Amount = null;
    target.inputPaymentMode = null;
    target.et_payment_mode = null;
    target.checkBox = null;
    target.termsTxt = null;
    target.inputEtChequeNo = null;
    target.inputEtChequeIssueDate = null;
    target.inputEtAccNo = null;
    target.inputEtAccHolderName = null;
    target.inputEtIfscCode = null;
    target.inputetPaytmmobile = null;
    target.inputetWalletBalance = null;
    target.inputetAmount = null;

    // Removing the listener stops the view from calling back into the fragment after unbinding.
    paymentModeView.setOnClickListener(null);
    paymentModeView = null;
  }
}
