/*
 * Binds the eight views of a pending-customer row to a PendingCustomerList.SingleItemRowHolder:
 * six TextViews and two ConstraintLayouts, topLay and detailLay. The constructor finds each view
 * by id under source, and unbind clears them, after which the binding cannot be unbound again.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class PendingCustomerList$SingleItemRowHolder_ViewBinding implements Unbinder {
    private PendingCustomerList.SingleItemRowHolder target;

    public PendingCustomerList$SingleItemRowHolder_ViewBinding(PendingCustomerList.SingleItemRowHolder target, View source) {
        this.target = target;

        target.txtCustName = Utils.findRequiredViewAsType(source, R.id.txtCustName, "field 'txtCustName'", TextView.class);
        target.txtPlan = Utils.findRequiredViewAsType(source, R.id.txtPlan, "field 'txtPlan'", TextView.class);
        target.txtApplicationDate = Utils.findRequiredViewAsType(source, R.id.txtApplicationDate, "field 'txtApplicationDate'", TextView.class);
        // topLay and detailLay must be ConstraintLayouts in the row layout. The adapter listens
        // for taps on topLay and shows or hides detailLay.
        target.topLay = Utils.findRequiredViewAsType(source, R.id.topLay, "field 'topLay'", ConstraintLayout.class);
        target.txtAadhar = Utils.findRequiredViewAsType(source, R.id.txtAadhar, "field 'txtAadhar'", TextView.class);
        target.txtPan = Utils.findRequiredViewAsType(source, R.id.txtPan, "field 'txtPan'", TextView.class);
        target.txtViewLedger = Utils.findRequiredViewAsType(source, R.id.txtViewLedger, "field 'txtViewLedger'", TextView.class);
        target.detailLay = Utils.findRequiredViewAsType(source, R.id.detailLay, "field 'detailLay'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PendingCustomerList.SingleItemRowHolder target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCustName = null;
        target.txtPlan = null;
        target.txtApplicationDate = null;
        target.topLay = null;
        target.txtAadhar = null;
        target.txtPan = null;
        target.txtViewLedger = null;
        target.detailLay = null;
    }
}
