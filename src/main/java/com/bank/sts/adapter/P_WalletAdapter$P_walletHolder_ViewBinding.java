/*
 * Fills the five TextView fields of a P_walletHolder from its row view when constructed, and
 * clears them again on unbind. The holder reference is kept so that unbind can reach it and can
 * tell whether it has already run.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class P_WalletAdapter$P_walletHolder_ViewBinding implements Unbinder {
    private P_WalletAdapter.P_walletHolder target;

    /**
     * Each lookup finds the id inside source and casts it to TextView. findRequiredViewAsType
     * throws an IllegalStateException naming the quoted field if the id is absent or is another
     * type.
     */
    public P_WalletAdapter$P_walletHolder_ViewBinding(P_WalletAdapter.P_walletHolder target, View source) {
        this.target = target;

        target.transDate = Utils.findRequiredViewAsType(source, R.id.transDate, "field 'transDate'", TextView.class);
        target.narration = Utils.findRequiredViewAsType(source, R.id.narration, "field 'narration'", TextView.class);
        target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
        target.debit = Utils.findRequiredViewAsType(source, R.id.debit, "field 'debit'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    }

    @Override
    public void unbind() {
        P_WalletAdapter.P_walletHolder target = this.target;
        // A second call finds target already null and throws, so unbind can run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transDate = null;
        target.narration = null;
        target.credit = null;
        target.debit = null;
        target.balance = null;
    }
}
