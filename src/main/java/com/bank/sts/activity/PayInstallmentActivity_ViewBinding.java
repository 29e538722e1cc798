/*
 * Looks up twelve views of a PayInstallmentActivity by resource id and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor searches whatever root
 * it is given. unbind can run only once: it drops its reference to the activity first, so a second
 * call throws IllegalStateException.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PayInstallmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PayInstallmentActivity target;

  public PayInstallmentActivity_ViewBinding(PayInstallmentActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayInstallmentActivity_ViewBinding(PayInstallmentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not of the requested class. The layout must therefore contain all
    // twelve views.
    target.paymentMode = Utils.findRequiredViewAsType(source, R.id.paymentMode, "field 'paymentMode'", RadioGroup.class);
    target.txtInstallmentAmt = Utils.findRequiredViewAsType(source, R.id.txtInstallmentAmt, "field 'txtInstallmentAmt'", TextInputLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", AppCompatRadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.installmentView = Utils.findRequiredViewAsType(source, R.id.installmentView, "field 'installmentView'", CardView.class);
    target.eWallet = Utils.findRequiredViewAsType(source, R.id.eWallet, "field 'eWallet'", AppCompatRadioButton.class);
    target.txtWalletBalance = Utils.findRequiredViewAsType(source, R.id.txt_wallet_balance, "field 'txtWalletBalance'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", ImageView.class);
    target.edtinstallmaentamnt = Utils.findRequiredViewAsType(source, R.id.edtinstallmaentamnt, "field 'edtinstallmaentamnt'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    PayInstallmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding these views after release; code that
    // reads them afterwards gets null.
    target.paymentMode = null;
    target.txtInstallmentAmt = null;
    target.button = null;
    target.cash = null;
    target.toolbar = null;
    target.appBar = null;
    target.installmentView = null;
    target.eWallet = null;
    target.txtWalletBalance = null;
    target.group1 = null;
    target.bankDetails = null;
    target.edtinstallmaentamnt = null;
  }
}
