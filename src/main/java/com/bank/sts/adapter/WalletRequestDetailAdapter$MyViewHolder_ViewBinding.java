/*
 * Connects one WalletRequestDetailAdapter.MyViewHolder to the views of an inflated row. The
 * constructor finds each required view by id in the source view, casts it to its type and stores
 * it in the matching holder field. It also puts a click listener on cons that calls the holder's
 * onViewClicked. unbind undoes all of this: it nulls every field and removes the listener. It can
 * run only once per binding, because it clears target first and a second call throws.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class WalletRequestDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WalletRequestDetailAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View consClickView;

  public WalletRequestDetailAdapter$MyViewHolder_ViewBinding(
      final WalletRequestDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCusName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvCusId = Utils.findRequiredViewAsType(source, R.id.tv_cus_id, "field 'tvCusId'", TextView.class);
    target.txtamount = Utils.findRequiredViewAsType(source, R.id.txtamount, "field 'txtamount'", TextView.class);
    // Looked up untyped first because this one view feeds both the cons field and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.cons, "field 'cons' and method 'onViewClicked'");
    target.cons = Utils.castView(view, R.id.cons, "field 'cons'", ConstraintLayout.class);
    consClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
    // should toggle the row once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.txttransactionno = Utils.findRequiredViewAsType(source, R.id.txttransactionno, "field 'txttransactionno'", TextView.class);
    target.txtpaymentmode = Utils.findRequiredViewAsType(source, R.id.txtpaymentmode, "field 'txtpaymentmode'", TextView.class);
    target.txtpaymentdate = Utils.findRequiredViewAsType(source, R.id.txtpaymentdate, "field 'txtpaymentdate'", TextView.class);
    target.txtmatchingperformaceincemtive = Utils.findRequiredViewAsType(source, R.id.txtmatchingperformaceincemtive, "field 'txtmatchingperformaceincemtive'", TextView.class);
    target.textView55 = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'textView55'", TextView.class);
    target.imgslip = Utils.findRequiredViewAsType(source, R.id.imgslip, "field 'imgslip'", ImageView.class);
    target.txtstatus = Utils.findRequiredViewAsType(source, R.id.txtstatus, "field 'txtstatus'", TextView.class);
    target.consvis = Utils.findRequiredViewAsType(source, R.id.consvis, "field 'consvis'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WalletRequestDetailAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCusName = null;
    target.tvCusId = null;
    target.txtamount = null;
    target.cons = null;
    target.txttransactionno = null;
    target.txtpaymentmode = null;
    target.txtpaymentdate = null;
    target.txtmatchingperformaceincemtive = null;
    target.textView55 = null;
    target.imgslip = null;
    target.txtstatus = null;
    target.consvis = null;

    // The anonymous listener holds target, so detaching it keeps the row view from keeping the
    // holder reachable.
    consClickView.setOnClickListener(null);
    consClickView = null;
  }
}
