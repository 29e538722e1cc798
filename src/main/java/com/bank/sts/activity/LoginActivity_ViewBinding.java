/*
 * Fills LoginActivity's @BindView fields by looking up each id in the given root view and casting
 * it to the field's type, and clears them again in unbind. Each lookup is a required one.
 */
package com.bank.sts.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bank.sts.R;
import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", AppCompatEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
        target.tvFrgtPswd = Utils.findRequiredViewAsType(source, R.id.tv_frgt_pswd, "field 'tvFrgtPswd'", TextView.class);
        target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btnSignIn, "field 'btnSignIn'", ActionProcessButton.class);
        target.tvSignup = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tvSignup'", TextView.class);
        target.inputPass = Utils.findRequiredViewAsType(source, R.id.inputPass, "field 'inputPass'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the unbound activity no longer holds the views.
        target.etUsername = null;
        target.etPassword = null;
        target.tvFrgtPswd = null;
        target.btnSignIn = null;
        target.tvSignup = null;
        target.inputPass = null;
    }
}
