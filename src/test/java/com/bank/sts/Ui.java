package com.bank.sts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bank.sts.activity.ContainerActivity;
import com.bank.sts.activity.SplashActivity;
import com.bank.sts.app.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waits for replies by running the main looper (its clock 50 ms a turn) until the screen shows what is expected. */
public final class Ui {

    private Ui() {
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until {@code from} starts an activity, checks that it is {@code type} and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The app's start with a stored session (not its first run): Splash logs in again silently and opens the dashboard. */
    public static ContainerActivity dashboard(String loginId, String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyData", Context.MODE_PRIVATE)
                .edit().putBoolean("status", false).commit();
        PreferenceManager.getInstance().setAssociateCode(loginId);
        PreferenceManager.getInstance().setPassword(password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, ContainerActivity.class);
    }
}
