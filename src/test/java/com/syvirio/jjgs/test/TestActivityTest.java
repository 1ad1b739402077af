/*
 * The test signs in as a guest, loads the ad configuration, then opens TestActivity and clicks
 * buttons in its layout root by position.
 */
package com.syvirio.jjgs.test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.ConfigViewModel;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The hidden test screen: its buttons that show a result. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // This is shared with other test classes: the server starts only if no earlier class
        // started it.
        TestServer.start();
    }

    /** The signed-in user is a static the next test class would find. */
    @After
    public void signOut() {
        UserInfoHelper.clearUserInfo();
    }

    @Test
    public void itsAdAndRankButtonsShowTheirResult() throws Exception {
        // A guest login comes first, and the ad configuration is then fetched under it.
        MineTabTest.loginAsGuest();
        new ConfigViewModel(App.getInstance()).getAdConfig();
        // TestActivity is not built until AppConfigHelper holds the named ad entry, because the
        // reward-ad button looks it up.
        TestServer.await(() -> AppConfigHelper.getInstance().findAdConfigByName("jl_wzjs") != null);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) screen.findViewById(android.R.id.content);
        // The buttons are the children of the layout root, which is the first child of the content
        // frame.
        buttons = (ViewGroup) buttons.getChildAt(0);

        // The reward ad's answer, and the ranking screen; the other two buttons show nothing.
        buttons.getChildAt(0).performClick();
        // Five seconds of looper time let the reward ad's delayed steps finish before the toast is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestServer.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        buttons.getChildAt(3).performClick();
        // Only the end of the class name is compared, so the package of RankActivity does not
        // matter.
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().endsWith("RankActivity"));
    }
}
