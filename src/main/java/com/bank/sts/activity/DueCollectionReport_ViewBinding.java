/*
 * Connects a DueCollectionReport's views to its fields and routes clicks on four of those views to
 * its onViewClicked handlers, then reverses all of it in unbind. The constructor looks up each
 * view by id in the source view. It fails at once, with a message naming the field, if a view is
 * absent or has the wrong type. It also keeps the four clickable views in its own fields so their
 * listeners can be removed later. Call unbind at most once; a second call throws.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.appbar.AppBarLayout;

public class DueCollectionReport_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private DueCollectionReport target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still detach
   * their listeners after it has nulled the target's references.
   */
  private View imgNotificationView;

  private View imgBackView;

  private View btnSubmitView;

  private View directdownloadView;

  @UiThread
  public DueCollectionReport_ViewBinding(DueCollectionReport target) {
    // Uses the window's decor view as the lookup root, so this overload only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DueCollectionReport_ViewBinding(final DueCollectionReport target, View source) {
    this.target = target;

    View view;
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txt_dashboard, "field 'txtDashboard'", TextView.class);
    // For a clickable view, findRequiredView and castView are called separately so the raw View
    // can be kept for unbind. The message string names both the field and the handler in the
    // exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'imgNotification' and method 'onViewClicked'");
    target.imgNotification = Utils.castView(view, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    imgNotificationView = view;
    // Every click passes the clicked view to onViewClicked, so the activity must tell the sources
    // apart by their id.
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.edtbranch = Utils.findRequiredViewAsType(source, R.id.edtbranch, "field 'edtbranch'", EditText.class);
    // The type check accepts any TextView subclass, so an EditText in the layout also passes here.
    target.edtAssociateid = Utils.findRequiredViewAsType(source, R.id.edt_associateid, "field 'edtAssociateid'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    target.rvPayoutlist = Utils.findRequiredViewAsType(source, R.id.rv_payoutlist, "field 'rvPayoutlist'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.txtNorec = Utils.findRequiredViewAsType(source, R.id.txt_norec, "field 'txtNorec'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    // Two handler methods are listed for this view, so a single click runs both of them.
    view = Utils.findRequiredView(source, R.id.directdownload, "field 'directdownload', method 'onViewClicked', and method 'onViewClicked'");
    target.directdownload = Utils.castView(view, R.id.directdownload, "field 'directdownload'", ImageView.class);
    directdownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // On each click the one-argument handler runs first and the no-argument overload runs
        // second.
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DueCollectionReport target = this.target;
    // A repeated unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's hold on its view tree.
    target.txtDashboard = null;
    target.imgNotification = null;
    target.imgBackkkk = null;
    target.toolbar = null;
    target.appBar = null;
    target.textView29 = null;
    target.textView30 = null;
    target.edtbranch = null;
    target.edtAssociateid = null;
    target.switchCompat = null;
    target.btnSubmit = null;
    target.cardView4 = null;
    target.rvPayoutlist = null;
    target.pbLoading = null;
    target.txtNorec = null;
    target.textView32 = null;
    target.textView48 = null;
    target.directdownload = null;

    // Listeners are removed before the view references are dropped. Each anonymous listener
    // captures target, so a listener left in place would keep the activity reachable from its
    // views.
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    directdownloadView.setOnClickListener(null);
    directdownloadView = null;
  }
}
