/*
 * Looks up each row view of an RD_EMI_adapter row holder in the inflated row and stores it in the
 * holder's package-visible fields. The unbind method later sets those fields back to null. The
 * constructor must run against the row's root view before the adapter writes any data into the
 * holder. Each instance can be unbound only once.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class RD_EMI_adapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RD_EMI_adapter.SingleItemRowHolder target;

  public RD_EMI_adapter$SingleItemRowHolder_ViewBinding(RD_EMI_adapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. A layout that lacks any of these ids therefore fails when the holder is built,
    // not later in onBindViewHolder.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAcNo = Utils.findRequiredViewAsType(source, R.id.txtAcNo, "field 'txtAcNo'", TextView.class);
    target.txtPlan = Utils.findRequiredViewAsType(source, R.id.txtPlan, "field 'txtPlan'", TextView.class);
    // view2 is fetched as a plain View, so no class check applies to it.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The field name and the id differ: txtTenure is looked up under R.id.txtPlanDate, matching
    // the @BindView on the holder field.
    target.txtTenure = Utils.findRequiredViewAsType(source, R.id.txtPlanDate, "field 'txtTenure'", TextView.class);
    target.txtProductAmt = Utils.findRequiredViewAsType(source, R.id.txtProductAmt, "field 'txtProductAmt'", TextView.class);
    target.txtCrAmt = Utils.findRequiredViewAsType(source, R.id.txtCrAmt, "field 'txtCrAmt'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtDueTenure = Utils.findRequiredViewAsType(source, R.id.txtDueTenure, "field 'txtDueTenure'", TextView.class);
    target.imgDetails = Utils.findRequiredViewAsType(source, R.id.imgDetails, "field 'imgDetails'", ImageView.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.detailLay, "field 'detailLay'", ConstraintLayout.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.topLay, "field 'topLay'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RD_EMI_adapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled. Any later unbind then sees null
    // and hits the exception above.
    this.target = null;

    target.txtName = null;
    target.txtAcNo = null;
    target.txtPlan = null;
    target.view2 = null;
    target.txtTenure = null;
    target.txtProductAmt = null;
    target.txtCrAmt = null;
    target.txtMobile = null;
    target.txtDueTenure = null;
    target.imgDetails = null;
    target.detailLay = null;
    target.topLay = null;
  }
}
