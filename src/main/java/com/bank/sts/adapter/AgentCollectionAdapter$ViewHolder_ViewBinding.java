/*
 * Connects the eight views of an agent collection row to its holder's fields and releases them
 * again in unbind. Each view is found by id in the row view and cast to the type its field
 * declares. Every later setText in the adapter relies on this lookup having succeeded. unbind
 * nulls exactly the same fields and may be called only once for each binding.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class AgentCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentCollectionAdapter.ViewHolder target;

  @UiThread
  public AgentCollectionAdapter$ViewHolder_ViewBinding(AgentCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // A missing id or a view of a different type stops binding here, with the quoted field name in
    // the failure message.
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", TextView.class);
    target.txtDirectBusiness = Utils.findRequiredViewAsType(source, R.id.txtDirectBusiness, "field 'txtDirectBusiness'", TextView.class);
    target.txtNewBusiness = Utils.findRequiredViewAsType(source, R.id.txtNewBusiness, "field 'txtNewBusiness'", TextView.class);
    // The row root is resolved as a ConstraintLayout, unlike the text fields around it.
    target.topLay = Utils.findRequiredViewAsType(source, R.id.topLay, "field 'topLay'", ConstraintLayout.class);
    // The field and id both use the spelling txChainBusiness. The adapter's holder, the layout id
    // and this line all have to keep that same name.
    target.txChainBusiness = Utils.findRequiredViewAsType(source, R.id.txChainBusiness, "field 'txChainBusiness'", TextView.class);
    target.txtRenewal = Utils.findRequiredViewAsType(source, R.id.txtRenewal, "field 'txtRenewal'", TextView.class);
    target.txtDueRenewal = Utils.findRequiredViewAsType(source, R.id.txtDueRenewal, "field 'txtDueRenewal'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentCollectionAdapter.ViewHolder target = this.target;
    // A null target shows that unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the holder reachable.
    this.target = null;

    target.txtName = null;
    target.txtDesignation = null;
    target.txtDirectBusiness = null;
    target.txtNewBusiness = null;
    target.topLay = null;
    target.txChainBusiness = null;
    target.txtRenewal = null;
    target.txtDueRenewal = null;
  }
}
