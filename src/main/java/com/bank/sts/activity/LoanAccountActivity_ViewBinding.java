/*
 * Binds only LoanAccountActivity's toolbar, looked up by id in the given root or in the activity's
 * decor view, and clears that field in unbind.
 */
package com.bank.sts.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class LoanAccountActivity_ViewBinding implements Unbinder {
  private LoanAccountActivity target;

  @UiThread
  public LoanAccountActivity_ViewBinding(LoanAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanAccountActivity_ViewBinding(LoanAccountActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the layout has no Toolbar with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    target.toolbar = null;
  }
}
