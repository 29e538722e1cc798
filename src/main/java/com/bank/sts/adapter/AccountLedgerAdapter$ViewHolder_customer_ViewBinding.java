/*
 * Fills the three text-view fields of a ledger row holder from a row view, and clears them again
 * in unbind. The constructor must run first, and unbind may be called only once for each binding
 * object.
 */
package com.bank.sts.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class AccountLedgerAdapter$ViewHolder_customer_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, and that null marks the
   * binding as already released.
   */
  private AccountLedgerAdapter.ViewHolder_customer target;

  @UiThread
  public AccountLedgerAdapter$ViewHolder_customer_ViewBinding(
      AccountLedgerAdapter.ViewHolder_customer target, View source) {
    this.target = target;

    // The view is looked up by id in the row view and cast to AppCompatTextView. The quoted field
    // name labels the failure if the view cannot be found.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", AppCompatTextView.class);
    target.txtNarration = Utils.findRequiredViewAsType(source, R.id.txtNarration, "field 'txtNarration'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountLedgerAdapter.ViewHolder_customer target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtBalance = null;
    target.txtNarration = null;
  }
}
