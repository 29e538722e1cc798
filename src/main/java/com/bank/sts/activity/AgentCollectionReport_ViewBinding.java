/*
 * Binds AgentCollectionReport's fields by ID and routes clicks on the from-date, to-date and
 * statement views to the activity's onViewClicked through debouncing listeners. The three
 * clickable views are also kept in this binding's own fields, because getStatement has no field on
 * the activity and unbind must detach every listener.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class AgentCollectionReport_ViewBinding implements Unbinder {
  private AgentCollectionReport target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvFromDateView;

  private View tvToDateView;

  private View getStatementView;

  public AgentCollectionReport_ViewBinding(AgentCollectionReport target) {
    // Looks views up in the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AgentCollectionReport_ViewBinding(final AgentCollectionReport target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.agentcollectionList = Utils.findRequiredViewAsType(source, R.id.agentcollectionList, "field 'agentcollectionList'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
    // One lookup serves both the field and the click binding; the description names both uses so a
    // missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate' and method 'onViewClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    tvFromDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToDate, "field 'tvToDate' and method 'onViewClicked'");
    target.tvToDate = Utils.castView(view, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    tvToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtbranch = Utils.findRequiredViewAsType(source, R.id.edtbranch, "field 'edtbranch'", EditText.class);
    // The statement button is bound only for its click and fills no activity field.
    view = Utils.findRequiredView(source, R.id.getStatement, "method 'onViewClicked'");
    getStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgentCollectionReport target = this.target;
    // Unbinding is one-shot; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.agentcollectionList = null;
    target.errorView = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.edtbranch = null;

    // Listeners are detached so these views stop calling into the activity after its fields are
    // cleared.
    tvFromDateView.setOnClickListener(null);
    tvFromDateView = null;
    tvToDateView.setOnClickListener(null);
    tvToDateView = null;
    getStatementView.setOnClickListener(null);
    getStatementView = null;
  }
}
