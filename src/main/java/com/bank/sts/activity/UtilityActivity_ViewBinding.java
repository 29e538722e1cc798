/*
 * Binds UtilityActivity's toolbar and fragment container FrameLayout by id from its view hierarchy
 * through ButterKnife, and nulls both fields on unbind.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;

public class UtilityActivity_ViewBinding implements Unbinder {
    private UtilityActivity target;

    public UtilityActivity_ViewBinding(UtilityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UtilityActivity_ViewBinding(UtilityActivity target, View source) {
        this.target = target;

        // The container is found by R.id.fragment but stored in frameLayout; if either view is
        // missing or of another type, binding fails at once.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        UtilityActivity target = this.target;
        // Because target is cleared on the first call, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.frameLayout = null;
    }
}
