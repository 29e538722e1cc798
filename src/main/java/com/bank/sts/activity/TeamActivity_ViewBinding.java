/*
 * Binds TeamActivity's toolbar and fragment container through ButterKnife by id from its view
 * hierarchy, and clears both fields again on unbind.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class TeamActivity_ViewBinding implements Unbinder {
    private TeamActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set; a missing id
     * makes the lookup throw.
     */
    public TeamActivity_ViewBinding(TeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamActivity_ViewBinding(TeamActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TeamActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
    }
}
