/*
 * Finds the toolbar, list and error view of RDEmiActivity by id and writes them into its fields;
 * unbind clears them again. A lookup throws if a view is missing or has another type, and a second
 * unbind throws because the target is already null.
 */
package com.bank.sts.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class RDEmiActivity_ViewBinding implements Unbinder {
  private RDEmiActivity target;

  @UiThread
  public RDEmiActivity_ViewBinding(RDEmiActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RDEmiActivity_ViewBinding(RDEmiActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customerList = Utils.findRequiredViewAsType(source, R.id.customerList, "field 'customerList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RDEmiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so any repeated call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.customerList = null;
    target.errorView = null;
  }
}
