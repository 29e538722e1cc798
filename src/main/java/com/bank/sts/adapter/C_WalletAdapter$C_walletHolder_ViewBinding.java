/*
 * Connects the five text views of a wallet transaction row to its holder's fields and releases
 * them again in unbind. The constructor looks up each id in the row view as a TextView. unbind
 * nulls the same five fields and may be called only once.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class C_WalletAdapter$C_walletHolder_ViewBinding implements Unbinder {
  private C_WalletAdapter.C_walletHolder target;

  @UiThread
  public C_WalletAdapter$C_walletHolder_ViewBinding(C_WalletAdapter.C_walletHolder target,
      View source) {
    this.target = target;

    // The view is found by id in the row view and cast to TextView. The quoted field name labels
    // the failure if the view is absent.
    target.transDate = Utils.findRequiredViewAsType(source, R.id.transDate, "field 'transDate'", TextView.class);
    target.narration = Utils.findRequiredViewAsType(source, R.id.narration, "field 'narration'", TextView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    target.debit = Utils.findRequiredViewAsType(source, R.id.debit, "field 'debit'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
  }

  @Override
  public void unbind() {
    C_WalletAdapter.C_walletHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first stops this binding from keeping the holder reachable once cleared.
    this.target = null;

    target.transDate = null;
    target.narration = null;
    target.credit = null;
    target.debit = null;
    target.balance = null;
  }
}
