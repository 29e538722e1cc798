/*
 * Connects the views of one customer-account row to a ViewHolder_customer and later lets them go.
 * The constructor finds each view by its id inside the row's root view and stores it in the holder
 * field of the same name. unbind clears those fields and drops the held target, so it works once
 * per binding and throws on a second call.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class CustomerAccountsAdapter$ViewHolder_customer_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CustomerAccountsAdapter.ViewHolder_customer target;

  /**
   * Each findRequiredViewAsType call throws an exception naming the field if source has no view
   * with that id or the view has another type, so the row layout must contain all thirteen ids
   * with matching view types.
   */
  public CustomerAccountsAdapter$ViewHolder_customer_ViewBinding(
      CustomerAccountsAdapter.ViewHolder_customer target, View source) {
    this.target = target;

    target.txtAccountNo = Utils.findRequiredViewAsType(source, R.id.txtAccountNo, "field 'txtAccountNo'", TextView.class);
    target.txtPlan = Utils.findRequiredViewAsType(source, R.id.txtPlan, "field 'txtPlan'", TextView.class);
    target.txtProductAmt = Utils.findRequiredViewAsType(source, R.id.txtProductAmt, "field 'txtProductAmt'", TextView.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.topLay, "field 'topLay'", ConstraintLayout.class);
    target.txtPlanDate = Utils.findRequiredViewAsType(source, R.id.txtPlanDate, "field 'txtPlanDate'", TextView.class);
    target.txtMaturityDate = Utils.findRequiredViewAsType(source, R.id.txtMaturityDate, "field 'txtMaturityDate'", TextView.class);
    target.txtCrAmount = Utils.findRequiredViewAsType(source, R.id.txtCrAmount, "field 'txtCrAmount'", TextView.class);
    target.txtMaturityAmt = Utils.findRequiredViewAsType(source, R.id.txtMaturityAmt, "field 'txtMaturityAmt'", TextView.class);
    target.txtViewLedger = Utils.findRequiredViewAsType(source, R.id.txtViewLedger, "field 'txtViewLedger'", TextView.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.detailLay, "field 'detailLay'", ConstraintLayout.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.imgDetails = Utils.findRequiredViewAsType(source, R.id.imgDetails, "field 'imgDetails'", ImageView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing views, so any later call
    // finds null and fails with IllegalStateException instead of clearing twice.
    CustomerAccountsAdapter.ViewHolder_customer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared, so code that touches these holder fields
    // after unbind gets a NullPointerException.
    target.txtAccountNo = null;
    target.txtPlan = null;
    target.txtProductAmt = null;
    target.topLay = null;
    target.txtPlanDate = null;
    target.txtMaturityDate = null;
    target.txtCrAmount = null;
    target.txtMaturityAmt = null;
    target.txtViewLedger = null;
    target.detailLay = null;
    target.txtname = null;
    target.imgDetails = null;
    target.group1 = null;
  }
}
