/*
 * Binds the toolbar, list and error view of a PendingMemberlist by id and clears them on unbind.
 * unbind can run only once; any later call throws IllegalStateException.
 */
package com.bank.sts.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class PendingMemberlist_ViewBinding implements Unbinder {
  private PendingMemberlist target;

  public PendingMemberlist_ViewBinding(PendingMemberlist target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingMemberlist_ViewBinding(PendingMemberlist target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list field is filled from the layout's customerList id; a missing or mistyped view
    // throws IllegalStateException.
    target.accountList = Utils.findRequiredViewAsType(source, R.id.customerList, "field 'accountList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    PendingMemberlist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.accountList = null;
    target.errorView = null;
  }
}
