/*
 * Binds the team fragment's list and error view by id from its layout and nulls them on unbind,
 * which throws if called a second time.
 */
package com.bank.sts.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout with these types, or the lookup throws an exception that
    // names the field.
    target.teamList = Utils.findRequiredViewAsType(source, R.id.teamList, "field 'teamList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamList = null;
    target.errorView = null;
  }
}
