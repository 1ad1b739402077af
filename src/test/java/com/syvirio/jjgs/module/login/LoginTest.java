/*
 * Drives the login screen's two routes against a local server started once for the class. The
 * WeChat route goes through a class loaded by name, whose static installed flag is flipped by
 * reflection. The account route is tried first with a wrong password and then the right one. Every
 * activity a test opens is recorded and torn down in reset. reset also restores the installed flag
 * and clears the user, so no test sees another's screens or login.
 */
package com.syvirio.jjgs.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.wxapi.WXEntryActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** WeChat login through the sign-in stand-in, and account login, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Loaded with Class.forName so its static installed field can be written through reflection.
     */
    private static final String WX = "com.tencent.mm.opensdk.openapi.StandInWXAPI";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Screens opened by a test, destroyed after it so they stop listening on the event bus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Records the controller so reset can take the screen down after the test.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void reset() throws Exception {
        // Pause, stop and destroy run in lifecycle order for each opened screen.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Puts installed back to true after a test that set it to false.
        ReflectionHelpers.setStaticField(Class.forName(WX), "installed", true);
        UserInfoHelper.clearUserInfo();
    }

    /** The consent dialog's "同意并继续" on top of the activity. */
    static void agree(Activity activity) {
        // Takes the consent popup to be the last child added to the decor view and clicks its
        // bt_confirm; it fails with a cast error if another view is on top.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        BasePopupView popup = (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
        popup.getPopupImplView().findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wechatLoginAfterConsentClosesWithTheUser() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);

        // Confirming without ticking the checkbox brings up the consent popup first; agreeing then
        // starts WXEntryActivity.
        login.findViewById(R.id.bt_confirm).performClick();
        agree(login);
        shadowOf(Looper.getMainLooper()).idle();
        Intent answer = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Opening the entry screen with that intent completes the sign-in, and the screen finishes
        // itself straight away.
        WXEntryActivity entry = open(WXEntryActivity.class, answer);
        assertTrue(entry.isFinishing());
        // The login screen finishes only after the server answers, hence the wait.
        TestServer.await(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // A WeChat login returns log_code 10000; the account login below returns 10001.
        assertEquals(10000, shadowOf(login).getResultIntent().getIntExtra("log_code", 0));
        assertTrue(UserInfoHelper.isLogin());
        assertFalse(UserInfoHelper.isGuestLogin());
    }

    @Test
    public void wechatNotInstalledToasts() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName(WX), "installed", false);
        LoginActivity login = open(LoginActivity.class, null);

        // Here the checkbox is ticked before confirming and no consent step is taken, so the tap
        // reaches the installed check directly.
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void accountLoginClosesBothScreens() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);

        login.findViewById(R.id.bt_mobile).performClick();
        agree(login);
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        LoginAccountActivity account = open(LoginAccountActivity.class, next);
        ((EditText) account.findViewById(R.id.ed_account)).setText("reader01");
        ((EditText) account.findViewById(R.id.ed_pwd)).setText("wrong");
        account.findViewById(R.id.bt_confirm).performClick();
        // A wrong password leaves the account screen open with the server's error shown in a
        // toast.
        TestServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(account.isFinishing());

        ((EditText) account.findViewById(R.id.ed_pwd)).setText("read1234");
        account.findViewById(R.id.bt_confirm).performClick();
        // The right password closes the account screen and the login screen behind it.
        TestServer.await(login::isFinishing);

        assertTrue(account.isFinishing());
        assertEquals(10001, shadowOf(login).getResultIntent().getIntExtra("log_code", 0));
        // is_account equal to 1 marks a user that came from account login.
        assertEquals(1, UserInfoHelper.getUserInfoBean().is_account);
        assertNotNull(UserInfoHelper.getUserInfoBean().token);
    }
}
