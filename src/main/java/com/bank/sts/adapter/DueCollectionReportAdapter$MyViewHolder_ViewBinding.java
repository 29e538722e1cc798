/*
 * Connects the views of one due-collection row to a MyViewHolder and later lets them go. The
 * constructor looks up each view by id in the row's root view and assigns it to the holder field
 * of the same name. unbind clears those fields and drops the target, so it may be called once; a
 * second call throws.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class DueCollectionReportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; becomes null after unbind, which marks the binding as cleared.
   */
  private DueCollectionReportAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the field when the id is absent from source
   * or the view is not of the requested type, so the row layout needs all fourteen ids with these
   * view types.
   */
  public DueCollectionReportAdapter$MyViewHolder_ViewBinding(DueCollectionReportAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCusName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusId = Utils.findRequiredViewAsType(source, R.id.tv_cus_id, "field 'tvCusId'", TextView.class);
    target.txtproductnameeee = Utils.findRequiredViewAsType(source, R.id.txtproductnameeee, "field 'txtproductnameeee'", TextView.class);
    target.cons = Utils.findRequiredViewAsType(source, R.id.cons, "field 'cons'", ConstraintLayout.class);
    target.txtapplicationdate = Utils.findRequiredViewAsType(source, R.id.txtapplicationdate, "field 'txtapplicationdate'", TextView.class);
    target.txtdueamount = Utils.findRequiredViewAsType(source, R.id.txtdueamount, "field 'txtdueamount'", TextView.class);
    target.txtinstallmentamount = Utils.findRequiredViewAsType(source, R.id.txtinstallmentamount, "field 'txtinstallmentamount'", TextView.class);
    target.txtnoofinsallment = Utils.findRequiredViewAsType(source, R.id.txtnoofinsallment, "field 'txtnoofinsallment'", TextView.class);
    target.txttotaldeposit = Utils.findRequiredViewAsType(source, R.id.txttotaldeposit, "field 'txttotaldeposit'", TextView.class);
    target.txtnoofdueinstallment = Utils.findRequiredViewAsType(source, R.id.txtnoofdueinstallment, "field 'txtnoofdueinstallment'", TextView.class);
    target.txtbranchname = Utils.findRequiredViewAsType(source, R.id.txtbranchname, "field 'txtbranchname'", TextView.class);
    target.consvis = Utils.findRequiredViewAsType(source, R.id.consvis, "field 'consvis'", ConstraintLayout.class);
    target.txtassociatecode = Utils.findRequiredViewAsType(source, R.id.txtassociatecode, "field 'txtassociatecode'", TextView.class);
    target.txtassociatename = Utils.findRequiredViewAsType(source, R.id.txtassociatename, "field 'txtassociatename'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind throws
    // IllegalStateException rather than clearing an already released holder.
    DueCollectionReportAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields assigned in the constructor are set back to null, after which the holder
    // holds no views and any use of them raises NullPointerException.
    target.tvCusName = null;
    target.tvCusId = null;
    target.txtproductnameeee = null;
    target.cons = null;
    target.txtapplicationdate = null;
    target.txtdueamount = null;
    target.txtinstallmentamount = null;
    target.txtnoofinsallment = null;
    target.txttotaldeposit = null;
    target.txtnoofdueinstallment = null;
    target.txtbranchname = null;
    target.consvis = null;
    target.txtassociatecode = null;
    target.txtassociatename = null;
  }
}
