/*
 * Finds the views of a PayoutDetailsActivity by id and stores them in its fields. Clicks on the
 * payout field and on the submit icon are routed to the activity's onViewClicked through
 * DebouncingOnClickListener, which filters rapid repeat clicks. unbind can run only once: it nulls
 * the fields and removes both click listeners, and any further call throws IllegalStateException.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class PayoutDetailsActivity_ViewBinding implements Unbinder {
  private PayoutDetailsActivity target;

  /**
   * Kept here so unbind can still remove the click listeners after the activity's fields are
   * nulled.
   */
  private View edtpayoutnoView;
  private View btnSubmitView;

  public PayoutDetailsActivity_ViewBinding(PayoutDetailsActivity target) {
    // Searches the window's decor view, so setContentView must have run first; onCreate calls
    // ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  public PayoutDetailsActivity_ViewBinding(final PayoutDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customerList = Utils.findRequiredViewAsType(source, R.id.customerList, "field 'customerList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
    target.chkdownline = Utils.findRequiredViewAsType(source, R.id.chkdownline, "field 'chkdownline'", CheckBox.class);
    // Looked up as a plain View first, so the same instance can receive the listener and also be
    // cast into the EditText field. A missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.edtpayoutno, "field 'edtpayoutno' and method 'onViewClicked'");
    target.edtpayoutno = Utils.castView(view, R.id.edtpayoutno, "field 'edtpayoutno'", EditText.class);
    edtpayoutnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, and the activity tells the two views apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.edtassociate = Utils.findRequiredViewAsType(source, R.id.edtassociate, "field 'edtassociate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ImageView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardviewedit = Utils.findRequiredViewAsType(source, R.id.cardviewedit, "field 'cardviewedit'", CardView.class);
  }

  @Override
  public void unbind() {
    PayoutDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customerList = null;
    target.errorView = null;
    target.chkdownline = null;
    target.edtpayoutno = null;
    target.edtassociate = null;
    target.btnSubmit = null;
    target.cardviewedit = null;

    // The listeners reference the activity, so they are detached here; otherwise clicks would
    // still reach onViewClicked after unbind.
    edtpayoutnoView.setOnClickListener(null);
    edtpayoutnoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
