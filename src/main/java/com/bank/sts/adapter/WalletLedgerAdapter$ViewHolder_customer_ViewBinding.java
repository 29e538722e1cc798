/*
 * Looks up the date, balance and narration views of a WalletLedgerAdapter holder in the inflated
 * ledger row and stores them in the holder's fields. unbind clears them and throws if the target
 * was already released.
 */
package com.bank.sts.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class WalletLedgerAdapter$ViewHolder_customer_ViewBinding implements Unbinder {
  private WalletLedgerAdapter.ViewHolder_customer target;

  public WalletLedgerAdapter$ViewHolder_customer_ViewBinding(
      WalletLedgerAdapter.ViewHolder_customer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AppCompatTextView. The row
    // layout must therefore contain all three.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", AppCompatTextView.class);
    target.txtNarration = Utils.findRequiredViewAsType(source, R.id.txtNarration, "field 'txtNarration'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WalletLedgerAdapter.ViewHolder_customer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.txtDate = null;
    target.txtBalance = null;
    target.txtNarration = null;
  }
}
