/*
 * Gives every screen that extends it a shared base. onCreate stores the activity and the "MyData"
 * preferences in public fields, and the other methods are helpers that subclasses and presenters
 * call, many of them through the MvpView interface. Errors go to a Snackbar and plain messages to
 * a Toast, and each falls back to the generic error string when the text is null. One
 * ProgressDialog is created lazily and reused for every showLoading/hideLoading pair. A token
 * expiry wipes the stored session and restarts the login screen in a fresh task.
 */
package com.bank.sts.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bank.sts.R;
import com.bank.sts.app.PreferenceManager;
import com.bank.sts.constants.MvpView;
import com.bank.sts.util.LoggerUtil;
import com.bank.sts.util.NetworkUtils;
import com.bank.sts.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

/** What every screen shares: navigation, messages, the loading dialog, the keyboard. */
public class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Set to this activity in onCreate, so it is null until super.onCreate has run in a subclass.
     */
    public Activity context;
    public SharedPreferences pref;
    /**
     * Created on the first showLoading and kept for the activity's life, so repeated calls show
     * the same dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Taken from the application context so the preferences object is not tied to this
        // activity; MODE_PRIVATE limits the file to this app.
        pref = getApplicationContext().getSharedPreferences("MyData", MODE_PRIVATE);
    }

    public void goToActivity(Context from, Class<?> to, Bundle bundle) {
        Intent intent = new Intent(from, to);
        // With a null bundle the screen starts with no extras.
        if (bundle != null) intent.putExtras(bundle);
        from.startActivity(intent);
    }

    public void goToActivityWithFinish(Context from, Class<?> to, Bundle bundle) {
        goToActivity(from, to, bundle);
        // Only finishes when the caller is an Activity; for any other Context the new screen just
        // opens on top.
        if (from instanceof Activity) ((Activity) from).finish();
    }

    public void finishActivity(Activity activity) {
        activity.finish();
        // Called after finish so the closing animation replaces the default one.
        activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            // Back cannot dismiss it, so every showLoading has to be matched by hideLoading on
            // both the success and the failure paths.
            progressDialog.setCancelable(false);
        }
        // Skipped while the activity is finishing, when its window may already be going away.
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden, so extra calls cause
        // no harm.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void openActivityOnTokenExpire() {
        // The stored session is cleared before the login screen opens, so that screen starts
        // signed out.
        PreferenceManager.getInstance().clear();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from login cannot
        // return to a screen of the expired session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String message) {
        showSnackBar(message != null ? message : getString(R.string.some_error));
    }

    @Override
    public void onError(int messageId) {
        onError(getString(messageId));
    }

    @Override
    public void showMessage(String message) {
        showToast(message != null ? message : getString(R.string.some_error));
    }

    @Override
    public void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackBar(String message) {
        // Attaches to the window's content root, so it works from any layout without needing a
        // view id of its own.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void Loge(String tag, String message) {
        LoggerUtil.e(tag, message);
    }

    @Override
    public boolean isNetworkConnected() {
        // Every connectivity status except 0 counts as connected.
        return NetworkUtils.getConnectivityStatus(getApplicationContext()) != 0;
    }

    @Override
    public void hideKeyboard() {
        hideSoftKeyboard(this);
    }

    public void hideSoftKeyboard(Activity activity) {
        Utils.hideSoftKeyboard(activity);
    }

    /** Clears the layout's error as soon as the user types. */
    public void textWatcher(EditText editText, final TextInputLayout inputLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text and then disabling the error also removes the space the layout
                // kept for the error line.
                inputLayout.setError(null);
                inputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void scrollToView(final ScrollView scrollView, final View view) {
        // Posted so the scroll runs after layout, when getTop holds its final value; getTop is
        // measured from the view's parent, so the target lines up when that parent is the
        // ScrollView's direct child.
        scrollView.post(() -> scrollView.smoothScrollTo(0, view.getTop()));
        view.requestFocus();
    }
}
