/*
 * Connects the six text views of one income row to a SingleItemRowHolder and later releases them.
 * The constructor finds each view by id in the row's root view; unbind nulls the fields and the
 * target, and throws if called again.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class IncomeAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private IncomeAdapter.SingleItemRowHolder target;

  /**
   * Fails with an exception naming the field if source lacks one of the six ids or a view there is
   * not a TextView.
   */
  public IncomeAdapter$SingleItemRowHolder_ViewBinding(IncomeAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    target.txtBusinessAmt = Utils.findRequiredViewAsType(source, R.id.txtBusinessAmt, "field 'txtBusinessAmt'", TextView.class);
    target.txtCommission = Utils.findRequiredViewAsType(source, R.id.txtCommission, "field 'txtCommission'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
    target.txtIncomeTYpe = Utils.findRequiredViewAsType(source, R.id.txtIncomeTYpe, "field 'txtIncomeTYpe'", TextView.class);
    target.txtIncomeAmount = Utils.findRequiredViewAsType(source, R.id.txtIncomeAmount, "field 'txtIncomeAmount'", TextView.class);
    target.txtFrom = Utils.findRequiredViewAsType(source, R.id.txtFrom, "field 'txtFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing fields is what makes a second unbind throw
    // IllegalStateException.
    IncomeAdapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBusinessAmt = null;
    target.txtCommission = null;
    target.txtProductName = null;
    target.txtIncomeTYpe = null;
    target.txtIncomeAmount = null;
    target.txtFrom = null;
  }
}
