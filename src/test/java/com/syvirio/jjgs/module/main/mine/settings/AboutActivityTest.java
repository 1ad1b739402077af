/*
 * Opens the about screen as a device guest and checks the hidden delete row, both version texts,
 * copying the contact number to the clipboard, the privacy link and an update check that finds
 * nothing newer.
 */
package com.syvirio.jjgs.module.main.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.home.model.QQConfig;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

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
    public void guestSeesVersionChecksUpdateAndCopiesQq() throws Exception {
        MineTabTest.loginAsGuest();
        // Set before the screen is built, because the screen reads this static field when it binds
        // the contact row.
        QQConfig.g_contact_qq = "800012345";
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // Deleting an account is hidden from a guest; DeleteAccountActivityTest reaches it as an
        // account user.
        assertEquals(View.GONE, about.findViewById(R.id.ll_delete).getVisibility());
        assertEquals("听故事V1.0.0", ((TextView) about.findViewById(R.id.tv_app_version_top)).getText().toString());
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals("QQ: 800012345", ((TextView) about.findViewById(R.id.tv_qq)).getText().toString());

        about.findViewById(R.id.ll_qq).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The tap copies the number alone, without the label shown on screen.
        assertEquals("800012345", ClipboardUtils.getText().toString());

        about.findViewById(R.id.ll_privacy).performClick();
        assertTrue(shadowOf(about).getNextStartedActivity().getComponent().getClassName().endsWith("CommonWebActivity"));

        about.findViewById(R.id.ll_update).performClick();
        // The update check goes to the server, so its toast is awaited rather than read at once.
        TestServer.await(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
