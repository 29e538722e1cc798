/*
 * Binds RegistrationActivity's toolbar, eight counter text views and two button layouts, and wires
 * both buttons to the activity's onViewClicked. The clicked views are kept in private fields so
 * unbind can remove their listeners as well as null the activity's fields. Construction must
 * happen on the UI thread after the layout is set, and unbind may run only once.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View newAccountBtnView;
  private View memRegBtnView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtDLY = Utils.findRequiredViewAsType(source, R.id.txtDLY, "field 'txtDLY'", TextView.class);
    target.txtDLYPen = Utils.findRequiredViewAsType(source, R.id.txtDLY_pen, "field 'txtDLYPen'", TextView.class);
    target.txtRD = Utils.findRequiredViewAsType(source, R.id.txtRD, "field 'txtRD'", TextView.class);
    target.txtRDPen = Utils.findRequiredViewAsType(source, R.id.txtRD_pen, "field 'txtRDPen'", TextView.class);
    target.txtFD = Utils.findRequiredViewAsType(source, R.id.txt_FD, "field 'txtFD'", TextView.class);
    target.txtFDPen = Utils.findRequiredViewAsType(source, R.id.txt_FD_pen, "field 'txtFDPen'", TextView.class);
    target.txtMEM = Utils.findRequiredViewAsType(source, R.id.txtMEM, "field 'txtMEM'", TextView.class);
    target.txtMEMPen = Utils.findRequiredViewAsType(source, R.id.txtMEM_pen, "field 'txtMEMPen'", TextView.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // receive the listener. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.new_account_btn, "field 'newAccountBtn' and method 'onViewClicked'");
    target.newAccountBtn = Utils.castView(view, R.id.new_account_btn, "field 'newAccountBtn'", LinearLayout.class);
    newAccountBtnView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has handled the first,
    // so a fast double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mem_reg_btn, "field 'memRegBtn' and method 'onViewClicked'");
    target.memRegBtn = Utils.castView(view, R.id.mem_reg_btn, "field 'memRegBtn'", LinearLayout.class);
    memRegBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtDLY = null;
    target.txtDLYPen = null;
    target.txtRD = null;
    target.txtRDPen = null;
    target.txtFD = null;
    target.txtFDPen = null;
    target.txtMEM = null;
    target.txtMEMPen = null;
    target.newAccountBtn = null;
    target.memRegBtn = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into an
    // activity whose fields are now null.
    newAccountBtnView.setOnClickListener(null);
    newAccountBtnView = null;
    memRegBtnView.setOnClickListener(null);
    memRegBtnView = null;
  }
}
