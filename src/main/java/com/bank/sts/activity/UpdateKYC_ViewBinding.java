/*
 * Wires the UpdateKYC screen's views through ButterKnife. Each required view is looked up by id,
 * cast to its field's type and stored on the activity. Every clickable image and the button get a
 * debouncing listener that forwards to the single onViewClicked handler, which receives the
 * clicked view to tell them apart. The clickable views are also kept here, so unbind can detach
 * their listeners and drop all references; unbind may be called only once.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.lid.lib.LabelImageView;

public class UpdateKYC_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * cleared.
   */
  private UpdateKYC target;

  /**
   * Each ClickView field keeps the view its listener is attached to, separately from the
   * activity's field, so unbind can still remove the listener after the target fields are nulled.
   */
  private View imgProfleClickView;
  private View next4ClickView;
  private View imgAadharfrontClickView;
  private View imgPANClickView;
  private View imgThumbClickView;
  private View imgSignClickView;
  private View imgEdit1ClickView;
  private View imgEdit2ClickView;
  private View imgEdit3ClickView;
  private View imgEdit4ClickView;

  public UpdateKYC_ViewBinding(UpdateKYC target) {
    // Resolves ids against the window's decor view, so setContentView must have run before this
    // constructor; a missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateKYC_ViewBinding(final UpdateKYC target, View source) {
    this.target = target;

    View view;
    // findRequiredView with castView is used for views that also get a listener, so the same View
    // can be kept in a ClickView field; only the scroll view and toolbar use
    // findRequiredViewAsType, since they have no listener.
    view = Utils.findRequiredView(source, R.id.imgProfle, "field 'imgProfle' and method 'onViewClicked'");
    target.imgProfle = Utils.castView(view, R.id.imgProfle, "field 'imgProfle'", ImageView.class);
    imgProfleClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // after the current one is posted, so a rapid double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next4, "field 'next4' and method 'onViewClicked'");
    target.next4 = Utils.castView(view, R.id.next4, "field 'next4'", Button.class);
    next4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The scroll view and toolbar are bound only as fields; no click handling is attached to them.
    target.uploadDocuments = Utils.findRequiredViewAsType(source, R.id.uploadDocuments, "field 'uploadDocuments'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgAadharfront, "field 'imgAadharfront' and method 'onViewClicked'");
    // The document images are LabelImageView, so a view with these ids of any other type makes
    // castView throw at bind time.
    target.imgAadharfront = Utils.castView(view, R.id.imgAadharfront, "field 'imgAadharfront'", LabelImageView.class);
    imgAadharfrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPAN, "field 'imgPAN' and method 'onViewClicked'");
    target.imgPAN = Utils.castView(view, R.id.imgPAN, "field 'imgPAN'", LabelImageView.class);
    imgPANClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgThumb, "field 'imgThumb' and method 'onViewClicked'");
    target.imgThumb = Utils.castView(view, R.id.imgThumb, "field 'imgThumb'", LabelImageView.class);
    imgThumbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSign, "field 'imgSign' and method 'onViewClicked'");
    target.imgSign = Utils.castView(view, R.id.imgSign, "field 'imgSign'", LabelImageView.class);
    imgSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout ids use underscores (img_edit1 to img_edit4) while the fields are camel-cased;
    // the description strings name the fields only for error messages.
    view = Utils.findRequiredView(source, R.id.img_edit1, "field 'imgEdit1' and method 'onViewClicked'");
    target.imgEdit1 = Utils.castView(view, R.id.img_edit1, "field 'imgEdit1'", ImageView.class);
    imgEdit1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit2, "field 'imgEdit2' and method 'onViewClicked'");
    target.imgEdit2 = Utils.castView(view, R.id.img_edit2, "field 'imgEdit2'", ImageView.class);
    imgEdit2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit3, "field 'imgEdit3' and method 'onViewClicked'");
    target.imgEdit3 = Utils.castView(view, R.id.img_edit3, "field 'imgEdit3'", ImageView.class);
    imgEdit3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit4, "field 'imgEdit4' and method 'onViewClicked'");
    target.imgEdit4 = Utils.castView(view, R.id.img_edit4, "field 'imgEdit4'", ImageView.class);
    imgEdit4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateKYC target = this.target;
    // target is nulled just below, so a second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first. Then each stored view has its listener removed, so the
    // anonymous listeners, which capture target, no longer stay reachable through the views.
    target.imgProfle = null;
    target.next4 = null;
    target.uploadDocuments = null;
    target.toolbar = null;
    target.imgAadharfront = null;
    target.imgPAN = null;
    target.imgThumb = null;
    target.imgSign = null;
    target.imgEdit1 = null;
    target.imgEdit2 = null;
    target.imgEdit3 = null;
    target.imgEdit4 = null;

    imgProfleClickView.setOnClickListener(null);
    imgProfleClickView = null;
    next4ClickView.setOnClickListener(null);
    next4ClickView = null;
    imgAadharfrontClickView.setOnClickListener(null);
    imgAadharfrontClickView = null;
    imgPANClickView.setOnClickListener(null);
    imgPANClickView = null;
    imgThumbClickView.setOnClickListener(null);
    imgThumbClickView = null;
    imgSignClickView.setOnClickListener(null);
    imgSignClickView = null;
    imgEdit1ClickView.setOnClickListener(null);
    imgEdit1ClickView = null;
    imgEdit2ClickView.setOnClickListener(null);
    imgEdit2ClickView = null;
    imgEdit3ClickView.setOnClickListener(null);
    imgEdit3ClickView = null;
    imgEdit4ClickView.setOnClickListener(null);
    imgEdit4ClickView = null;
  }
}
