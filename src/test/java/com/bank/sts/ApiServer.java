package com.bank.sts;

import com.bank.sts.app.PreferenceManager;
import com.bank.sts.stub.BankServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Starts the stand-in API on a free port for one test and points the app at it, with a fresh session. */
public class ApiServer extends ExternalResource {

    public BankServer server;

    @Override
    protected void before() throws Throwable {
        server = BankServer.start(0);
        System.setProperty("sts.api.url", server.baseUrl());
        Field instance = PreferenceManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceManager.initializeInstance(RuntimeEnvironment.getApplication());
        // ButterKnife blocks clicks until its posted re-enable runs; a test that ended before it ran leaves it blocked.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** The endpoint Api/WebApi/{name} answers 500 with no body from now on. */
    public void fail(String name) {
        server.raw("/Api/WebApi/" + name, exchange -> BankServer.send(exchange, 500, "text/plain", new byte[0]));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("sts.api.url");
    }
}
