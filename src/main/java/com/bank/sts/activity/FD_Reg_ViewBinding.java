/*
 * Fills FD_Reg's toolbar, stepper layout and bank-details icon from the given root view and clears
 * them in unbind, which throws if called twice. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.stepstone.stepper.StepperLayout;

public class FD_Reg_ViewBinding implements Unbinder {
  private FD_Reg target;

  @UiThread
  public FD_Reg_ViewBinding(FD_Reg target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FD_Reg_ViewBinding(FD_Reg target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FD_Reg target = this.target;
    // Because target was nulled by the first unbind, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stepperLayout = null;
    target.bankDetails = null;
  }
}
