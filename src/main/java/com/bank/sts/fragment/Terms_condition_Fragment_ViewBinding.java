/*
 * Binds the terms fragment's web view and progress bar by id and clears them on unbind, which
 * throws once the binding is already cleared.
 */
package com.bank.sts.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class Terms_condition_Fragment_ViewBinding implements Unbinder {
  private Terms_condition_Fragment target;

  @UiThread
  public Terms_condition_Fragment_ViewBinding(Terms_condition_Fragment target, View source) {
    this.target = target;

    // A layout that lacks either id, or holds another view type under it, makes the lookup throw
    // with the field named in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Terms_condition_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
