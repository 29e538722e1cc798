/*
 * Looks up the eighteen views of a payout row inside the given source view and stores them on a
 * PayoutDetailsAdapter.SingleItemRowHolder, then nulls them again on unbind. Seventeen are
 * TextViews and one, group, is a ConstraintLayout Group. The stored target also marks the state:
 * once unbind has run it is null, and a repeat call is refused.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class PayoutDetailsAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
    private PayoutDetailsAdapter.SingleItemRowHolder target;

    /**
     * Every lookup is required, and findRequiredViewAsType throws with the quoted field name on a
     * missing id or a wrong view type. A row layout lacking any of these ids therefore fails when
     * the holder is created, before onBindViewHolder runs.
     */
    public PayoutDetailsAdapter$SingleItemRowHolder_ViewBinding(PayoutDetailsAdapter.SingleItemRowHolder target, View source) {
        this.target = target;

        target.txtPayoutNumber = Utils.findRequiredViewAsType(source, R.id.txtPayoutNumber, "field 'txtPayoutNumber'", TextView.class);
        target.txtGrossAmount = Utils.findRequiredViewAsType(source, R.id.txtGrossAmount, "field 'txtGrossAmount'", TextView.class);
        target.txtDeductions = Utils.findRequiredViewAsType(source, R.id.txtDeductions, "field 'txtDeductions'", TextView.class);
        target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txtPayableAmount, "field 'txtPayableAmount'", TextView.class);
        target.txtMemberShipIncome = Utils.findRequiredViewAsType(source, R.id.txtMemberShipIncome, "field 'txtMemberShipIncome'", TextView.class);
        target.txtPlanIncome = Utils.findRequiredViewAsType(source, R.id.txtPlanIncome, "field 'txtPlanIncome'", TextView.class);
        target.txtCollectorIncome = Utils.findRequiredViewAsType(source, R.id.txtCollectorIncome, "field 'txtCollectorIncome'", TextView.class);
        target.txtGrossIncome = Utils.findRequiredViewAsType(source, R.id.txtGrossIncome, "field 'txtGrossIncome'", TextView.class);
        target.txtTdsAmount = Utils.findRequiredViewAsType(source, R.id.txtTdsAmount, "field 'txtTdsAmount'", TextView.class);
        target.txtProcessingCharge = Utils.findRequiredViewAsType(source, R.id.txtProcessingCharge, "field 'txtProcessingCharge'", TextView.class);
        target.txtnetAmount = Utils.findRequiredViewAsType(source, R.id.txtnetAmount, "field 'txtnetAmount'", TextView.class);
        target.txtShowHide = Utils.findRequiredViewAsType(source, R.id.txtShowHide, "field 'txtShowHide'", TextView.class);
        target.txtIncomeDetails = Utils.findRequiredViewAsType(source, R.id.txtIncomeDetails, "field 'txtIncomeDetails'", TextView.class);
        target.txtdate = Utils.findRequiredViewAsType(source, R.id.txtdate, "field 'txtdate'", TextView.class);
        target.txtPayoutMonth = Utils.findRequiredViewAsType(source, R.id.txtPayoutMonth, "field 'txtPayoutMonth'", TextView.class);
        // group must be a Group in the layout, because the adapter toggles its visibility to show
        // or hide the detail block as one unit.
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
        target.txtassociatecode = Utils.findRequiredViewAsType(source, R.id.txtassociatecode, "field 'txtassociatecode'", TextView.class);
    }

    @Override
    public void unbind() {
        PayoutDetailsAdapter.SingleItemRowHolder target = this.target;
        // target is read into a local and nulled before the fields are cleared, so a second unbind
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here must match the ones set in the constructor, so that the holder
        // keeps no reference to any of the row's views.
        target.txtPayoutNumber = null;
        target.txtGrossAmount = null;
        target.txtDeductions = null;
        target.txtPayableAmount = null;
        target.txtMemberShipIncome = null;
        target.txtPlanIncome = null;
        target.txtCollectorIncome = null;
        target.txtGrossIncome = null;
        target.txtTdsAmount = null;
        target.txtProcessingCharge = null;
        target.txtnetAmount = null;
        target.txtShowHide = null;
        target.txtIncomeDetails = null;
        target.txtdate = null;
        target.txtPayoutMonth = null;
        target.group = null;
        target.txtname = null;
        target.txtassociatecode = null;
    }
}
