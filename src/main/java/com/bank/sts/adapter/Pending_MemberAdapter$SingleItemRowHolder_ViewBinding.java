/*
 * Finds four TextViews in a pending-member row by id and assigns them to a
 * Pending_MemberAdapter.SingleItemRowHolder; unbind nulls them and refuses a second call.
 */
package com.bank.sts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class Pending_MemberAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
    private Pending_MemberAdapter.SingleItemRowHolder target;

    public Pending_MemberAdapter$SingleItemRowHolder_ViewBinding(Pending_MemberAdapter.SingleItemRowHolder target, View source) {
        this.target = target;

        target.txtCustName = Utils.findRequiredViewAsType(source, R.id.txtCustName, "field 'txtCustName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        // textView38 is required like the others, so the layout must contain that id even though
        // the adapter never sets its text.
        target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
        target.txtAadhar = Utils.findRequiredViewAsType(source, R.id.txtAadhar, "field 'txtAadhar'", TextView.class);
    }

    @Override
    public void unbind() {
        Pending_MemberAdapter.SingleItemRowHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;

        target.txtCustName = null;
        target.txtDate = null;
        target.textView38 = null;
        target.txtAadhar = null;
    }
}
