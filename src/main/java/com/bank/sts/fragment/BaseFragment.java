/*
 * Lets a fragment call the loading, message, navigation, keyboard and input helpers of its host by
 * casting getActivity() to BaseActivity and forwarding each call with the same arguments. The
 * Context seen in onAttach is also kept as an Activity for subclasses. Every forwarder except
 * hideLoading needs the fragment to be attached to a BaseActivity. While detached, getActivity()
 * is null and the forward throws NullPointerException. A host that is not a BaseActivity makes
 * base() throw ClassCastException.
 */
package com.bank.sts.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ScrollView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bank.sts.activity.BaseActivity;
import com.bank.sts.constants.MvpView;
import com.google.android.material.textfield.TextInputLayout;

/** Fragments hand what they share on to their BaseActivity. */
public class BaseFragment extends Fragment implements MvpView {

    /**
     * Null until the first onAttach; from then on it holds the attached Activity.
     */
    public Activity context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a Context that is not an
        // Activity.
        this.context = (Activity) context;
    }

    /**
     * Looked up on each call rather than cached, so it follows the current host and returns null
     * while the fragment is detached.
     */
    private BaseActivity base() {
        return (BaseActivity) getActivity();
    }

    public void goToActivity(Context from, Class<?> to, Bundle bundle) {
        base().goToActivity(from, to, bundle);
    }

    public void goToActivityWithFinish(Context from, Class<?> to, Bundle bundle) {
        base().goToActivityWithFinish(from, to, bundle);
    }

    @Override
    public void showLoading() {
        base().showLoading();
    }

    @Override
    public void hideLoading() {
        // This is the only null-guarded forwarder. Called while detached it does nothing, where
        // the others would throw.
        if (base() != null) base().hideLoading();
    }

    @Override
    public void openActivityOnTokenExpire() {
        base().openActivityOnTokenExpire();
    }

    @Override
    public void onError(String message) {
        base().onError(message);
    }

    @Override
    public void onError(int messageId) {
        base().onError(messageId);
    }

    @Override
    public void showMessage(String message) {
        base().showMessage(message);
    }

    @Override
    public void showMessage(int messageId) {
        base().showMessage(messageId);
    }

    public void showToast(String message) {
        base().showToast(message);
    }

    public void showSnackBar(String message) {
        base().showSnackBar(message);
    }

    public void Loge(String tag, String message) {
        base().Loge(tag, message);
    }

    @Override
    public boolean isNetworkConnected() {
        return base().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        base().hideKeyboard();
    }

    public void hideSoftKeyboard(Activity activity) {
        base().hideSoftKeyboard(activity);
    }

    public void textWatcher(EditText editText, TextInputLayout inputLayout) {
        base().textWatcher(editText, inputLayout);
    }

    public void scrollToView(ScrollView scrollView, View view) {
        base().scrollToView(scrollView, view);
    }
}
