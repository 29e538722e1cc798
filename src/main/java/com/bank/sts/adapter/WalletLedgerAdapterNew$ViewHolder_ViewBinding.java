/*
 * Looks up the six views of a WalletLedgerAdapterNew holder: the debit/credit badge, amount, date,
 * balance and remark text views, and the row container. unbind releases them and throws on a
 * second call because target is nulled first.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class WalletLedgerAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private WalletLedgerAdapterNew.ViewHolder target;

  public WalletLedgerAdapterNew$ViewHolder_ViewBinding(WalletLedgerAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the holder is created if an id is missing or the view has
    // the wrong class.
    target.txtDrCr = Utils.findRequiredViewAsType(source, R.id.txtDrCr, "field 'txtDrCr'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtTransDate = Utils.findRequiredViewAsType(source, R.id.txtTransDate, "field 'txtTransDate'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    // cons_wallet is the row container whose background colour the adapter alternates.
    target.cons_wallet = Utils.findRequiredViewAsType(source, R.id.cons_wallet, "field 'cons_wallet'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WalletLedgerAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDrCr = null;
    target.txtAmount = null;
    target.txtTransDate = null;
    target.txtBalance = null;
    target.txtRemark = null;
    target.cons_wallet = null;
  }
}
