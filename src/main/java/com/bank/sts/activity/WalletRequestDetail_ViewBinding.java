/*
 * Binds WalletRequestDetail's view fields by id from a source view. Taps on the status field, the
 * search icon and the request button are sent to target.onViewClicked through
 * DebouncingOnClickListener. unbind nulls the fields and detaches those listeners, and it may run
 * only once.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The three clickable views are kept so that unbind can remove their listeners.
 */
public class WalletRequestDetail_ViewBinding implements Unbinder {
  private WalletRequestDetail target;

  private View edtLoginIdView;
  private View imgSearchView;
  private View btnEwalletrequestView;

  @UiThread
  public WalletRequestDetail_ViewBinding(WalletRequestDetail target) {
    // The activity's window decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRequestDetail_ViewBinding(final WalletRequestDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, using the description string in the error;
    // castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.edt_loginId, "field 'edtLoginId' and method 'onViewClicked'");
    target.edtLoginId = Utils.castView(view, R.id.edt_loginId, "field 'edtLoginId'", EditText.class);
    edtLoginIdView = view;
    // Debounced, so rapid repeated taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener, so only the target field is set and no view is kept here.
    target.rvPayoutrequest = Utils.findRequiredViewAsType(source, R.id.rv_payoutrequest, "field 'rvPayoutrequest'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.txtNorec = Utils.findRequiredViewAsType(source, R.id.txt_norec, "field 'txtNorec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ewalletrequest, "field 'btnEwalletrequest' and method 'onViewClicked'");
    target.btnEwalletrequest = Utils.castView(view, R.id.btn_ewalletrequest, "field 'btnEwalletrequest'", Button.class);
    btnEwalletrequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRequestDetail target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginId = null;
    target.imgSearch = null;
    target.rvPayoutrequest = null;
    target.pbLoading = null;
    target.txtNorec = null;
    target.btnEwalletrequest = null;
    target.toolbar = null;
    target.include = null;

    // Removing the listeners drops each view's reference to the activity through the anonymous
    // listener.
    edtLoginIdView.setOnClickListener(null);
    edtLoginIdView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    btnEwalletrequestView.setOnClickListener(null);
    btnEwalletrequestView = null;
  }
}
