/*
 * Connects each annotated view field of AccountLedgerActivity to its view in the layout and later
 * clears them again. The one-argument constructor uses the window's decor view as the search root;
 * the two-argument one looks up every id under the given root and casts it to the field's type.
 * unbind nulls the stored target and then each field, so a second unbind throws instead of running
 * twice.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;

import tr.xip.errorview.ErrorView;

public class AccountLedgerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the already-cleared flag.
   */
  private AccountLedgerActivity target;

  public AccountLedgerActivity_ViewBinding(AccountLedgerActivity target) {
    // The decor view contains the content set by setContentView, so this constructor only finds
    // the views once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLedgerActivity_ViewBinding(AccountLedgerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txtCustomerName, "field 'txtCustomerName'", TextView.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.txtAccountno = Utils.findRequiredViewAsType(source, R.id.txtAccountno, "field 'txtAccountno'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.txtCustomerPan = Utils.findRequiredViewAsType(source, R.id.txtCustomerPan, "field 'txtCustomerPan'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.txtCustomerAadhar = Utils.findRequiredViewAsType(source, R.id.txtCustomerAadhar, "field 'txtCustomerAadhar'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.txtCustomerMobile = Utils.findRequiredViewAsType(source, R.id.txtCustomerMobile, "field 'txtCustomerMobile'", TextView.class);
    target.btnPayInstallment = Utils.findRequiredViewAsType(source, R.id.btnPayInstallment, "field 'btnPayInstallment'", Button.class);
    target.detailCard = Utils.findRequiredViewAsType(source, R.id.detailCard, "field 'detailCard'", CardView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    // This field is a plain View, so it is looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ledgerList = Utils.findRequiredViewAsType(source, R.id.ledgerList, "field 'ledgerList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
    target.txtCustomerAmount = Utils.findRequiredViewAsType(source, R.id.txtCustomerAmount, "field 'txtCustomerAmount'", TextView.class);
    target.txtCustomerMaturityAmt = Utils.findRequiredViewAsType(source, R.id.txtCustomerMaturityAmt, "field 'txtCustomerMaturityAmt'", TextView.class);
    target.txtCustomerMaturityDate = Utils.findRequiredViewAsType(source, R.id.txtCustomerMaturityDate, "field 'txtCustomerMaturityDate'", TextView.class);
    target.ladgerListConstraints = Utils.findRequiredViewAsType(source, R.id.ladgerListConstraints, "field 'ladgerListConstraints'", ConstraintLayout.class);
    target.txtPlanDetails = Utils.findRequiredViewAsType(source, R.id.txtPlanDetails, "field 'txtPlanDetails'", TextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after the member
    // has been nulled.
    AccountLedgerActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views; any code that touches these
    // fields after unbind sees null.
    target.toolbar = null;
    target.textView7 = null;
    target.txtCustomerName = null;
    target.textView91 = null;
    target.txtAccountno = null;
    target.textView9 = null;
    target.txtCustomerPan = null;
    target.textView11 = null;
    target.txtCustomerAadhar = null;
    target.textView13 = null;
    target.txtCustomerMobile = null;
    target.btnPayInstallment = null;
    target.detailCard = null;
    target.appBar = null;
    target.textView4 = null;
    target.textView = null;
    target.cardView4 = null;
    target.view = null;
    target.ledgerList = null;
    target.errorView = null;
    target.txtCustomerAmount = null;
    target.txtCustomerMaturityAmt = null;
    target.txtCustomerMaturityDate = null;
    target.ladgerListConstraints = null;
    target.txtPlanDetails = null;
    target.txtTotalAmount = null;
    target.group1 = null;
    target.bankDetails = null;
  }
}
