/*
 * Walks the launch screen from consent to the main screen against a local server started once for
 * the class. Confirming consent stores it, runs the device login and starts MainActivity,
 * finishing the launch screen. A stored app_open ad configuration with consent already given still
 * ends on the main screen. Declining twice finishes without consent. The consent text's two links
 * open the web screen on the terms and policy URLs. Each flow gives the looper three seconds for
 * delayed steps, then waits on the server-driven result.
 */
package com.syvirio.jjgs.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The launch screen: consent, the device login it starts, and the way on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void consentLeadsThroughDeviceLoginToTheMainScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View confirm = launch.getWindow().getDecorView().findViewById(R.id.bt_confirm);

        confirm.performClick();
        // Idling covers the screen's timed steps, and the following await covers the network
        // callbacks that finally start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);

        assertTrue(MMKVUtil.getBoolean("KEY_GOT_AUTHORIZE", false));
        assertTrue(UserInfoHelper.isLogin());
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void aStoredSplashAdConfigurationStillLeadsToTheMainScreen() throws Exception {
        // Stores one ad configuration with only gg_type set to app_open, and presets consent so
        // the launch screen goes straight on without its consent dialog.
        AppConfigHelper.getInstance().setAdConfigs(List.of(new Gson().fromJson("{\"gg_type\":\"app_open\"}", AdConfig.class)));
        MMKVUtil.putBoolean("KEY_GOT_AUTHORIZE", true);
        Robolectric.buildActivity(LaunchActivity.class).setup();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // The helper is a shared instance, so the stored configuration is cleared for the tests
        // that follow.
        AppConfigHelper.getInstance().setAdConfigs(null);
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        launch.getWindow().getDecorView().findViewById(R.id.bt_cancel).performClick();
        // Each idle runs what the click posted, so the second cancel reaches whatever the first
        // one put on screen.
        shadowOf(Looper.getMainLooper()).idle();
        launch.getWindow().getDecorView().findViewById(R.id.bt_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launch.isFinishing());
        assertTrue(!MMKVUtil.getBoolean("KEY_GOT_AUTHORIZE", false));
    }

    @Test
    public void theConsentLinksOpenTheTermsAndThePolicy() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TextView content = launch.getWindow().getDecorView().findViewById(R.id.tv_content);
        // Collects the clickable spans of the consent text in order; the test relies on there
        // being at least two.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);

        links[0].onClick(content);
        links[1].onClick(content);

        // The URLs go into a set, so the check does not depend on which link opens terms and which
        // opens the policy.
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            Intent page = shadowOf(App.getInstance()).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
            pages.add(page.getStringExtra("url"));
        }
        assertEquals(Set.of(AppConstants.instance.getTerms(), AppConstants.instance.getPolicy()), pages);
    }
}
