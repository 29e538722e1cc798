/*
 * Binds WalletLedger's annotated fields to views in its layout and wires the clickable ones to its
 * onViewClicked, as ButterKnife.bind does. The constructor looks each ID up in the source view and
 * fails if the view is missing or of the wrong type. It assigns each view to its target field and
 * gives clickable views a debouncing listener. References to the clickable views are kept so
 * unbind can detach their listeners after nulling the target's fields, and unbind may run only
 * once.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WalletLedger_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WalletLedger target;

  /**
   * These view references are kept so unbind can remove the click listeners registered here.
   */
  private View imgNotificationView;
  private View imgBackView;
  private View btnSubmitView;
  private View edtFromDateView;
  private View edtToDateView;

  private View btnEwalletRequestView;
  private View btnWalletRequestView;


  /**
   * Binds against the activity's whole window, so any ID in the activity layout can be found.
   */
  public WalletLedger_ViewBinding(WalletLedger target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletLedger_ViewBinding(final WalletLedger target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description in its message if the ID is absent
    // or the view is not of the given class.
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txt_dashboard, "field 'txtDashboard'", TextView.class);
    // Clickable views are found and cast in two steps so the raw view can also be stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'imgNotification' and method 'onViewClicked'");
    target.imgNotification = Utils.castView(view, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    imgNotificationView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, which
    // damps rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_backkkk, "field 'imgBackkkk' and method 'onViewClicked'");
    target.imgBackkkk = Utils.castView(view, R.id.img_backkkk, "field 'imgBackkkk'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields with no click handler need only the typed lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit' and method 'onViewClicked'");
    target.btnsubmit = Utils.castView(view, R.id.btnsubmit, "field 'btnsubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtfromdate, "field 'edtfromdate' and method 'onViewClicked'");
    target.edtfromdate = Utils.castView(view, R.id.edtfromdate, "field 'edtfromdate'", TextInputEditText.class);
    edtFromDateView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textInputLayout9 = Utils.findRequiredViewAsType(source, R.id.textInputLayout9, "field 'textInputLayout9'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edttodate, "field 'edttodate' and method 'onViewClicked'");
    target.edttodate = Utils.castView(view, R.id.edttodate, "field 'edttodate'", TextInputEditText.class);
    edtToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textInputLayout12 = Utils.findRequiredViewAsType(source, R.id.textInputLayout12, "field 'textInputLayout12'", TextInputLayout.class);
    target.consfilter = Utils.findRequiredViewAsType(source, R.id.consfilter, "field 'consfilter'", ConstraintLayout.class);
    target.rvPayoutrequest = Utils.findRequiredViewAsType(source, R.id.rv_payoutrequest, "field 'rvPayoutrequest'", RecyclerView.class);
    // pbLoading is the inline bar that getEWalletLedger shows when loader is not empty.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.txtNorec = Utils.findRequiredViewAsType(source, R.id.txt_norec, "field 'txtNorec'", TextView.class);
    // Both request buttons navigate from onViewClicked, so they get the same forwarding listener
    // as the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_ewalletrequest, "field 'btnEwalletrequest' and method 'onViewClicked'");
    target.btnEwalletrequest = Utils.castView(view, R.id.btn_ewalletrequest, "field 'btnEwalletrequest'", Button.class);
    btnEwalletRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnwalletrequest, "field 'btnwalletrequest' and method 'onViewClicked'");
    target.btnwalletrequest = Utils.castView(view, R.id.btnwalletrequest, "field 'btnwalletrequest'", Button.class);
    btnWalletRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

  }

  @Override
  public void unbind() {
    WalletLedger target = this.target;
    // this.target is cleared right after this check, so a second call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same set of fields the constructor assigned, so the activity keeps no view
    // references after unbinding.
    target.txtDashboard = null;
    target.imgNotification = null;
    target.imgBackkkk = null;
    target.toolbar = null;
    target.include = null;
    target.btnsubmit = null;
    target.edtfromdate = null;
    target.textInputLayout9 = null;
    target.edttodate = null;
    target.textInputLayout12 = null;
    target.consfilter = null;
    target.rvPayoutrequest = null;
    target.pbLoading = null;
    target.txtNorec = null;
    target.btnEwalletrequest = null;
    target.btnwalletrequest = null;

    // Each anonymous listener captures the target, so removing the listeners breaks the path from
    // these views back to the activity.
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    edtFromDateView.setOnClickListener(null);
    edtFromDateView=null;
    edtToDateView.setOnClickListener(null);
    edtToDateView=null;
    btnEwalletRequestView.setOnClickListener(null);
    btnEwalletRequestView=null;
    btnWalletRequestView.setOnClickListener(null);
    btnWalletRequestView=null;

  }
}
