/*
 * Connects five image views of the DocumentUpload screen to that fragment. The constructor looks
 * up each view in the inflated layout, stores it in the fragment's field and routes its clicks to
 * the fragment's single onViewClicked handler. The same views are also kept in this object's own
 * fields, so that unbind can later detach the listeners and clear the fragment's fields. After
 * unbind the binding cannot be used again.
 */
package com.bank.sts.fragment.required_fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class DocumentUpload_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private DocumentUpload target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener without reading
   * the fragment's fields.
   */
  private View imgProfleClick;
  private View imgAadharfrontClick;
  private View imgPANClick;
  private View imgThumbClick;
  private View imgSignClick;

  @UiThread
  public DocumentUpload_ViewBinding(final DocumentUpload target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, using the description string in
    // the message; castView then throws if the view isn't an ImageView.
    view = Utils.findRequiredView(source, R.id.imgProfle, "field 'imgProfle' and method 'onViewClicked'");
    target.imgProfle = Utils.castView(view, R.id.imgProfle, "field 'imgProfle'", ImageView.class);
    imgProfleClick = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled. It
    // passes the clicked view through, so onViewClicked can tell the five images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAadharfront, "field 'imgAadharfront' and method 'onViewClicked'");
    target.imgAadharfront = Utils.castView(view, R.id.imgAadharfront, "field 'imgAadharfront'", ImageView.class);
    imgAadharfrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPAN, "field 'imgPAN' and method 'onViewClicked'");
    target.imgPAN = Utils.castView(view, R.id.imgPAN, "field 'imgPAN'", ImageView.class);
    imgPANClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view with id imgThumb fills the field img_bank, and unbind clears img_bank to match.
    view = Utils.findRequiredView(source, R.id.imgThumb, "field 'img_bank' and method 'onViewClicked'");
    target.img_bank = Utils.castView(view, R.id.imgThumb, "field 'img_bank'", ImageView.class);
    imgThumbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSign, "field 'imgSign' and method 'onViewClicked'");
    target.imgSign = Utils.castView(view, R.id.imgSign, "field 'imgSign'", ImageView.class);
    imgSignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentUpload target = this.target;
    // A second unbind call fails here instead of reaching the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfle = null;
    target.imgAadharfront = null;
    target.imgPAN = null;
    target.img_bank = null;
    target.imgSign = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from the view tree.
    imgProfleClick.setOnClickListener(null);
    imgProfleClick = null;
    imgAadharfrontClick.setOnClickListener(null);
    imgAadharfrontClick = null;
    imgPANClick.setOnClickListener(null);
    imgPANClick = null;
    imgThumbClick.setOnClickListener(null);
    imgThumbClick = null;
    imgSignClick.setOnClickListener(null);
    imgSignClick = null;
  }
}
