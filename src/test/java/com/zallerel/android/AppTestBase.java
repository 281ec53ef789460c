/*
 * Base for tests that need the app talking to a live backend. startBackend runs before each test
 * class but starts the server only once, on a free port (0), and registers its stop as a JVM
 * shutdown hook. pointAppAtBackend writes the server's URL into news_api before every test.
 */
package com.zallerel.android;

import backend.BackendServer;
import com.selrevan.mvvm.utils.PreferenceUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tests of the app as it runs: Robolectric creates the manifest's Application (BaseApp), and the
 * backend stand-in runs in-process with the app's news_api pointed at it (a setting, as a device
 * would be configured; BaseApp.onCreate has written its own default by then).
 * The server is started once per test JVM and stopped when the JVM ends: the app's Retrofit
 * clients keep the base URL they first read, so every test must see the same server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static String backendUrl;

    @BeforeClass
    public static void startBackend() {
        if (backendUrl == null) {
            backendUrl = BackendServer.start(0);
            Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        }
    }

    @Before
    public void pointAppAtBackend() {
        // Runs before every test because each test's app writes its own default news_api when it
        // is created.
        PreferenceUtils.INSTANCE.putValue("news_api", backendUrl);
    }
}
