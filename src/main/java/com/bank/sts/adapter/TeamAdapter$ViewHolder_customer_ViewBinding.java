/*
 * Fills the row view fields of a TeamAdapter holder from the inflated team row, and unbind clears
 * them again. unbind can succeed once per instance. A second call throws because the target
 * reference has already been nulled.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class TeamAdapter$ViewHolder_customer_ViewBinding implements Unbinder {
  private TeamAdapter.ViewHolder_customer target;

  public TeamAdapter$ViewHolder_customer_ViewBinding(TeamAdapter.ViewHolder_customer target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws for a missing id or a view of another class. A layout that
    // drops one of these ids therefore fails as soon as the holder is built.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // txtOpen is bound to R.id.textView65.
    target.txtOpen = Utils.findRequiredViewAsType(source, R.id.textView65, "field 'txtOpen'", TextView.class);
    target.txtDoj = Utils.findRequiredViewAsType(source, R.id.txtDoj, "field 'txtDoj'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
    target.member_business = Utils.findRequiredViewAsType(source, R.id.member_business, "field 'member_business'", TextView.class);
    target.txttotalaccount = Utils.findRequiredViewAsType(source, R.id.txttotalaccount, "field 'txttotalaccount'", TextView.class);
    target.txttotalassociate = Utils.findRequiredViewAsType(source, R.id.txttotalassociate, "field 'txttotalassociate'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamAdapter.ViewHolder_customer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields, so any later unbind call trips the check
    // above.
    this.target = null;

    target.txtName = null;
    target.txtOpen = null;
    target.txtDoj = null;
    target.txtId = null;
    target.member_business = null;
    target.txttotalaccount = null;
    target.txttotalassociate = null;
  }
}
