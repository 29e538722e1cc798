/*
 * Binds the wallet request form in WalletRequest to its views by id. Plain fields get a typed
 * lookup. The pay mode field, the date field, the profile image and the request button are also
 * wired to target.onViewClicked through DebouncingOnClickListener. unbind nulls every bound field
 * and detaches those listeners, and a second call throws IllegalStateException.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lid.lib.LabelImageView;

/**
 * Holds the target and the four clickable views, which unbind needs in order to remove their
 * listeners.
 */
public class WalletRequest_ViewBinding implements Unbinder {
  private WalletRequest target;

  /**
   * References to the clickable views, kept only so unbind can clear their listeners.
   */
  private View paymodeView;
  private View dateView;
  private View profileView;
  private View epinRequestView;

  @UiThread
  public WalletRequest_ViewBinding(WalletRequest target) {
    // The activity's window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRequest_ViewBinding(final WalletRequest target, View source) {
    this.target = target;

    View view;
    // Unlike the detail screen, edt_loginId here is a TextInputEditText and has no click handling.
    target.edtLoginId = Utils.findRequiredViewAsType(source, R.id.edt_loginId, "field 'edtLoginId'", TextInputEditText.class);
    target.textInputLayout10 = Utils.findRequiredViewAsType(source, R.id.textInputLayout10, "field 'textInputLayout10'", TextInputLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", TextInputEditText.class);
    target.textInputLayout12 = Utils.findRequiredViewAsType(source, R.id.textInputLayout12, "field 'textInputLayout12'", TextInputLayout.class);
    target.edtTotalAmt = Utils.findRequiredViewAsType(source, R.id.edt_total_amt, "field 'edtTotalAmt'", TextInputEditText.class);
    target.textInputLayout13 = Utils.findRequiredViewAsType(source, R.id.textInputLayout13, "field 'textInputLayout13'", TextInputLayout.class);
    // The pay mode field takes taps instead of typed input; taps go to onViewClicked, which
    // handles the choice.
    view = Utils.findRequiredView(source, R.id.edt_paymode, "field 'edtPaymode' and method 'onViewClicked'");
    target.edtPaymode = Utils.castView(view, R.id.edt_paymode, "field 'edtPaymode'", TextInputEditText.class);
    paymodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each TextInputLayout is bound alongside the field it wraps, so both can be reached from
    // WalletRequest.
    target.textInputLayout20 = Utils.findRequiredViewAsType(source, R.id.textInputLayout20, "field 'textInputLayout20'", TextInputLayout.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", TextInputEditText.class);
    target.textInputLayout21 = Utils.findRequiredViewAsType(source, R.id.textInputLayout21, "field 'textInputLayout21'", TextInputLayout.class);
    target.edtTransNo = Utils.findRequiredViewAsType(source, R.id.edt_trans_no, "field 'edtTransNo'", TextInputEditText.class);
    target.textInputLayout22 = Utils.findRequiredViewAsType(source, R.id.textInputLayout22, "field 'textInputLayout22'", TextInputLayout.class);
    // The date field is clickable in the same way as pay mode.
    view = Utils.findRequiredView(source, R.id.edt_date, "field 'edtDate' and method 'onViewClicked'");
    target.edtDate = Utils.castView(view, R.id.edt_date, "field 'edtDate'", TextInputEditText.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textInputLayout23 = Utils.findRequiredViewAsType(source, R.id.textInputLayout23, "field 'textInputLayout23'", TextInputLayout.class);
    target.edtBranch = Utils.findRequiredViewAsType(source, R.id.edt_branch, "field 'edtBranch'", TextInputEditText.class);
    target.textInputLayoutBr = Utils.findRequiredViewAsType(source, R.id.textInputLayoutBr, "field 'textInputLayoutBr'", TextInputLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The profile image is bound as LabelImageView, so the view in the layout must be of that type
    // or castView fails.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onViewClicked'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", LabelImageView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // consCheque is bound with no listener, so WalletRequest can reach that block directly.
    target.consCheque = Utils.findRequiredViewAsType(source, R.id.cons_cheque, "field 'consCheque'", ConstraintLayout.class);
    // Taps on the request button go to the same onViewClicked handler as the other three clickable
    // views.
    view = Utils.findRequiredView(source, R.id.btn_epin_request, "field 'btnEpinRequest' and method 'onViewClicked'");
    target.btnEpinRequest = Utils.castView(view, R.id.btn_epin_request, "field 'btnEpinRequest'", Button.class);
    epinRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", AppBarLayout.class);
    // The wallet balance text is display only and gets no listener.
    target.txtwalletBalance = Utils.findRequiredViewAsType(source, R.id.txtwalletBalance, "field 'txtwalletBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRequest target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set to null, in the same order, so no view outlives
    // the binding through the activity.
    target.edtLoginId = null;
    target.textInputLayout10 = null;
    target.edtName = null;
    target.textInputLayout12 = null;
    target.edtTotalAmt = null;
    target.textInputLayout13 = null;
    target.edtPaymode = null;
    target.textInputLayout20 = null;
    target.edtBankName = null;
    target.textInputLayout21 = null;
    target.edtTransNo = null;
    target.textInputLayout22 = null;
    target.edtDate = null;
    target.textInputLayout23 = null;
    target.edtBranch = null;
    target.textInputLayoutBr = null;
    target.textView = null;
    target.imgProfile = null;
    target.consCheque = null;
    target.btnEpinRequest = null;
    target.toolbar = null;
    target.include = null;
    target.txtwalletBalance = null;

    // Listeners are removed before the view references are dropped, because the anonymous
    // listeners hold the target.
    paymodeView.setOnClickListener(null);
    paymodeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    epinRequestView.setOnClickListener(null);
    epinRequestView = null;
  }
}
