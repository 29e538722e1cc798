/*
 * Connects CustomerDetailActivity's annotated fields to views in its layout. The constructor looks
 * up each id in the given root view, checks its type and assigns it to the matching field; the
 * one-argument form uses the window's decor view as root. unbind clears the same eight fields and
 * works once.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

import tr.xip.errorview.ErrorView;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // The decor view holds everything set by setContentView, so this must run after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'idTxt'", TextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'mobileTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'statusTxt'", TextView.class);
    target.accountList = Utils.findRequiredViewAsType(source, R.id.accountList, "field 'accountList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", ErrorView.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.idTxt = null;
    target.mobileTxt = null;
    target.statusTxt = null;
    target.accountList = null;
    target.toolbar = null;
    target.errorView = null;
    target.bankDetails = null;
  }
}
