// Stand-in for the AppUpdater library (not available from any registry): only the members this app calls.
// Google Play can't be asked here: the latest version is the setting "sts.latest.version" (a system property),
// by default the installed version name, so there is no update unless the setting names a newer one.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import java.net.MalformedURLException;
import java.net.URL;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String installed = installedVersion(context);
            String latest = System.getProperty("sts.latest.version", installed);
            try {
                Update update = new Update(latest, playStoreUrl(context));
                listener.onSuccess(update, isNewer(latest, installed));
            } catch (MalformedURLException e) {
                listener.onFailed(AppUpdaterError.NETWORK_NOT_AVAILABLE);
            }
        });
    }

    static String installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    static URL playStoreUrl(Context context) throws MalformedURLException {
        return new URL("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** Compares dotted version numbers part by part. */
    static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
