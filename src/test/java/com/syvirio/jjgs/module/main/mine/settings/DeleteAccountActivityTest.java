/*
 * Signs in with an account, follows the about screen's delete row into the delete screen and tries
 * a wrong id, then the right one. With the right id it confirms and expects the account to be
 * gone, the user signed out and the launch screen started again.
 */
package com.syvirio.jjgs.module.main.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deleting an account, reached from the about screen of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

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
    public void deletesTheAccountOnlyForItsOwnId() throws Exception {
        MineTabTest.loginWithAccount("reader01", "read1234");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Visible here because the user signed in with an account. The intent the row starts is
        // passed on to the built screen, so it gets the same extras.
        about.findViewById(R.id.ll_delete).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();
        String id = String.valueOf(UserInfoHelper.getUserInfoBean().user_id);

        // Continue reveals the input step.
        delete.findViewById(R.id.tv_continue).performClick();
        ((EditText) delete.findViewById(R.id.et_input)).setText(id + "0");
        delete.findViewById(R.id.tv_delete).performClick();
        assertEquals("输入的ID与当前用户不符", getTextOfLatestToast());

        ((EditText) delete.findViewById(R.id.et_input)).setText(id);
        delete.findViewById(R.id.tv_delete).performClick();
        // The matching id opens a confirmation popup, which needs the looper to run before its
        // button exists.
        shadowOf(Looper.getMainLooper()).idle();
        delete.findViewById(R.id.bt_confirm).performClick();

        TestServer.await(() -> "账号已被删除".equals(getTextOfLatestToast()));
        assertFalse(UserInfoHelper.isLogin());
        // The relaunch is read from the application's shadow because it is started outside the
        // delete screen.
        Intent relaunch = shadowOf(App.getInstance()).getNextStartedActivity();
        assertTrue(relaunch.getComponent().getClassName().endsWith("LaunchActivity"));
    }
}
