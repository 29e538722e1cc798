/*
 * Wires the six views of a customer-list row into its holder's fields and releases them again in
 * unbind. The constructor resolves each id in the row view, and unbind nulls the same fields.
 * unbind may be called only once per binding.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class AccountListAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private AccountListAdapter.SingleItemRowHolder target;

  @UiThread
  public AccountListAdapter$SingleItemRowHolder_ViewBinding(AccountListAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    target.txtCustID = Utils.findRequiredViewAsType(source, R.id.txtCustID, "field 'txtCustID'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    // txtViewLedger is the view the holder later registers as its click target, so it has to be
    // found here.
    target.txtViewLedger = Utils.findRequiredViewAsType(source, R.id.txtViewLedger, "field 'txtViewLedger'", TextView.class);
    target.txtAccountNo = Utils.findRequiredViewAsType(source, R.id.txtAccountNo, "field 'txtAccountNo'", TextView.class);
    // The row's root layout is cast to ConstraintLayout. A layout with a different root type fails
    // here, at binding time.
    target.topLay = Utils.findRequiredViewAsType(source, R.id.topLay, "field 'topLay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AccountListAdapter.SingleItemRowHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCustID = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtViewLedger = null;
    target.txtAccountNo = null;
    target.topLay = null;
  }
}
