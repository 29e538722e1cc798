/*
 * Connects the sixteen nominee views of the NomineeDetails layout to that fragment's fields. The
 * constructor looks up each view by id and assigns it, and unbind sets every one of them back to
 * null. No click listeners are involved, so the binding holds only the fragment reference and
 * unbind has nothing to detach.
 */
package com.bank.sts.fragment.required_fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.google.android.material.textfield.TextInputLayout;

public class NomineeDetails_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses the null value to reject a second call.
   */
  private NomineeDetails target;

  @UiThread
  public NomineeDetails_ViewBinding(NomineeDetails target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not the requested
    // class. A layout change that removes or retypes one of these views therefore fails at bind
    // time rather than later.
    target.nominee1Name = Utils.findRequiredViewAsType(source, R.id.nominee1Name, "field 'nominee1Name'", AppCompatEditText.class);
    target.inputname1 = Utils.findRequiredViewAsType(source, R.id.inputname1, "field 'inputname1'", TextInputLayout.class);
    target.nominee1Age = Utils.findRequiredViewAsType(source, R.id.nominee1Age, "field 'nominee1Age'", AppCompatEditText.class);
    target.inputage1 = Utils.findRequiredViewAsType(source, R.id.inputage1, "field 'inputage1'", TextInputLayout.class);
    target.inputRelation1 = Utils.findRequiredViewAsType(source, R.id.inputRelation1, "field 'inputRelation1'", TextInputLayout.class);
    // The id et_relation1 fills etRelation1; ids and field names differ in form, so both must be
    // kept in step when renaming.
    target.etRelation1 = Utils.findRequiredViewAsType(source, R.id.et_relation1, "field 'etRelation1'", AppCompatEditText.class);
    target.inputshare1 = Utils.findRequiredViewAsType(source, R.id.inputshare1, "field 'inputshare1'", TextInputLayout.class);
    target.nominee1Share = Utils.findRequiredViewAsType(source, R.id.nominee1Share, "field 'nominee1Share'", AppCompatEditText.class);
    target.inputname2 = Utils.findRequiredViewAsType(source, R.id.inputname2, "field 'inputname2'", TextInputLayout.class);
    target.nominee2Name = Utils.findRequiredViewAsType(source, R.id.nominee2Name, "field 'nominee2Name'", AppCompatEditText.class);
    target.nominee2Age = Utils.findRequiredViewAsType(source, R.id.nominee2Age, "field 'nominee2Age'", AppCompatEditText.class);
    target.inputage2 = Utils.findRequiredViewAsType(source, R.id.inputage2, "field 'inputage2'", TextInputLayout.class);
    target.inputRelation2 = Utils.findRequiredViewAsType(source, R.id.inputRelation2, "field 'inputRelation2'", TextInputLayout.class);
    target.etRelation2 = Utils.findRequiredViewAsType(source, R.id.et_relation2, "field 'etRelation2'", AppCompatEditText.class);
    target.inputshare2 = Utils.findRequiredViewAsType(source, R.id.inputshare2, "field 'inputshare2'", TextInputLayout.class);
    target.nominee2Share = Utils.findRequiredViewAsType(source, R.id.nominee2Share, "field 'nominee2Share'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NomineeDetails target = this.target;
    // Throwing here makes a double unbind visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all sixteen fields lets the fragment drop its view references once its layout is
    // torn down; any code reading them afterwards sees null.
    target.nominee1Name = null;
    target.inputname1 = null;
    target.nominee1Age = null;
    target.inputage1 = null;
    target.inputRelation1 = null;
    target.etRelation1 = null;
    target.inputshare1 = null;
    target.nominee1Share = null;
    target.inputname2 = null;
    target.nominee2Name = null;
    target.nominee2Age = null;
    target.inputage2 = null;
    target.inputRelation2 = null;
    target.etRelation2 = null;
    target.inputshare2 = null;
    target.nominee2Share = null;
  }
}
