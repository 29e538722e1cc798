// Stand-in for the AppUpdater library (not available from any registry): only the members this app calls.
// Shows the "update available" dialog; its Update button opens the store page.
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.github.javiersantos.appupdater.enums.Display;

public class AppUpdater {

    private final Activity activity;
    private String content = "";
    private String dismiss = "Dismiss";
    private String doNotShowAgain = "Don't show again";
    private boolean cancelable = true;

    public AppUpdater(Activity activity) {
        this.activity = activity;
    }

    public AppUpdater setDisplay(Display display) {
        return this;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.content = content;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.doNotShowAgain = text;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.dismiss = text;
        return this;
    }

    public AppUpdater setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void start() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton("Update", (d, w) -> {
                    try {
                        String url = AppUpdaterUtils.playStoreUrl(activity).toString();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception ignored) {
                        // no store page to open
                    }
                });
        if (!TextUtils.isEmpty(dismiss)) builder.setNegativeButton(dismiss, null);
        if (!TextUtils.isEmpty(doNotShowAgain)) builder.setNeutralButton(doNotShowAgain, null);
        builder.show();
    }
}
