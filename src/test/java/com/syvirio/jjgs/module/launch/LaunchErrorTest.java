/*
 * Checks two launch-screen failure paths. In the first, a login is sent to a port with nothing
 * listening and recovered by the error view's refresh once a server runs there again. In the
 * second, an app flagged as not legal has its consent button finish the screen without storing
 * consent. No server is started for the class; the first test points jjgs.api at its own port
 * instead.
 */
package com.syvirio.jjgs.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.ApiServer;

/** The launch screen when the login fails, and when the app is not intact. */
@RunWith(RobolectricTestRunner.class)
public class LaunchErrorTest {

    @Test
    public void aRefusedLoginShowsTheErrorViewWhoseRefreshRetries() throws Exception {
        // Port 0 makes the server pick a free port; it is read, set as the API address, and the
        // server is stopped, so the login request is refused.
        ApiServer server = ApiServer.start(0);
        int port = server.port();
        System.setProperty("jjgs.api", "http://127.0.0.1:" + port + "/api/");
        server.stop();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.getWindow().getDecorView().findViewById(R.id.bt_confirm).performClick();
        // Three seconds of looper time lets the launch screen's delayed steps run before waiting
        // for the error view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> launch.findViewById(com.common.lib.R.id.txt_loading_error_refresh) != null);

        // The server restarts on the same port, so the already-set jjgs.api address reaches it
        // again.
        ApiServer.start(port);
        launch.findViewById(com.common.lib.R.id.txt_loading_error_refresh).performClick();
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTamperedAppShowsTheTipWhoseButtonClosesEverything() {
        // The flag is set on the shared App instance before the launch screen is built.
        App.getInstance().isLegal = false;
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View confirm = launch.getWindow().getDecorView().findViewById(R.id.bt_confirm);

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launch.isFinishing());
        assertTrue(!MMKVUtil.getBoolean("KEY_GOT_AUTHORIZE", false));
    }
}
