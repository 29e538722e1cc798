/*
 * Gives the PreferenceManager singleton the application context when the process starts.
 */
package com.bank.sts.app;

import android.app.Application;

public class StsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.initializeInstance(this);
    }
}
