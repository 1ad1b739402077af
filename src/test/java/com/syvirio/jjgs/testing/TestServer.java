package com.syvirio.jjgs.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The API server stand-in, started once for the test run on a free port that Url points at. */
public final class TestServer {

    private static final String PROPERTY = "jjgs.api";
    /** The server this class started, where tests look at what the app left in its state. */
    public static ApiServer server;

    private TestServer() {
    }

    /** Starts the server unless an earlier test class did, before the app's Url is first read. */
    public static void start() throws IOException {
        if (System.getProperty(PROPERTY) == null) {
            server = ApiServer.start(0);
            System.setProperty(PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        }
    }

    /** Starts the server anew on its port: a new store that knows no login. */
    public static void restart() throws IOException {
        int port = server.port();
        server.stop();
        server = ApiServer.start(port);
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
