/*
 * Binds the utility menu layout's three calculator cards by id onto the fragment and nulls them on
 * unbind, which may run only once and throws on a second call.
 */
package com.bank.sts.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class UtilityMainFragment_ViewBinding implements Unbinder {
  private UtilityMainFragment target;

  @UiThread
  public UtilityMainFragment_ViewBinding(UtilityMainFragment target, View source) {
    this.target = target;

    // Each card id must be present as a CardView in the layout, or the lookup throws with the
    // quoted field name.
    target.rdCalculator = Utils.findRequiredViewAsType(source, R.id.rd_calculator, "field 'rdCalculator'", CardView.class);
    target.fdCalculator = Utils.findRequiredViewAsType(source, R.id.fd_calculator, "field 'fdCalculator'", CardView.class);
    target.dailyCalculator = Utils.findRequiredViewAsType(source, R.id.daily_calculator, "field 'dailyCalculator'", CardView.class);
  }

  @Override
  public void unbind() {
    UtilityMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdCalculator = null;
    target.fdCalculator = null;
    target.dailyCalculator = null;
  }
}
