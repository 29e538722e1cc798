/*
 * Connects the views of an inflated FDcalculator layout to the fragment's fields and later
 * disconnects them. The constructor looks up each view by id and assigns it. unbind nulls those
 * fields and the stored target, so it can succeed only once per binding.
 */
package com.bank.sts.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.textfield.TextInputLayout;
import com.warkiz.widget.IndicatorSeekBar;

public class FDcalculator_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private FDcalculator target;

  @UiThread
  public FDcalculator_ViewBinding(FDcalculator target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted string names
    // the field in the error raised otherwise.
    target.seekTenure = Utils.findRequiredViewAsType(source, R.id.seek_tenure, "field 'seekTenure'", IndicatorSeekBar.class);
    target.etInsAmount = Utils.findRequiredViewAsType(source, R.id.et_ins_amount, "field 'etInsAmount'", AppCompatEditText.class);
    target.inputInsAmount = Utils.findRequiredViewAsType(source, R.id.input_insAmount, "field 'inputInsAmount'", TextInputLayout.class);
    target.txtInterest = Utils.findRequiredViewAsType(source, R.id.txtInterest, "field 'txtInterest'", TextView.class);
    target.txtMaturityDate = Utils.findRequiredViewAsType(source, R.id.txtMaturityDate, "field 'txtMaturityDate'", TextView.class);
    target.txtMaturitAmount = Utils.findRequiredViewAsType(source, R.id.txtMaturitAmount, "field 'txtMaturitAmount'", TextView.class);
    target.txtInterestAmount = Utils.findRequiredViewAsType(source, R.id.txtInterestAmount, "field 'txtInterestAmount'", TextView.class);
    target.calculate = Utils.findRequiredViewAsType(source, R.id.calculate, "field 'calculate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FDcalculator target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks detect a destroyed view.
    target.seekTenure = null;
    target.etInsAmount = null;
    target.inputInsAmount = null;
    target.txtInterest = null;
    target.txtMaturityDate = null;
    target.txtMaturitAmount = null;
    target.txtInterestAmount = null;
    target.calculate = null;
  }
}
