package com.syvirio.jjgs.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The hidden test screen: each of its buttons runs. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The signed-in user is a static the next test class would find. */
    @After
    public void signOut() {
        UserInfoHelper.clearUserInfo();
    }

    @Test
    public void itsButtonsRun() throws Exception {
        MineTabTest.loginAsGuest();
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) screen.findViewById(android.R.id.content);
        buttons = (ViewGroup) buttons.getChildAt(0);

        buttons.getChildAt(0).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        buttons.getChildAt(1).performClick();
        buttons.getChildAt(2).performClick();
        buttons.getChildAt(3).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().endsWith("RankActivity"));
    }
}
