/*
 * Drives the main screen's mine tab and exposes two sign-in helpers used by other test classes.
 * loginAsGuest runs device sign-in through LaunchViewModel. loginWithAccount types an account and
 * password into the account login screen. Both block until the sign-in finishes. openMineTab
 * starts the main screen, switches to mine and waits until the profile name is bound. Its visible
 * form also attaches the window so that popups can show. The tests then check the guest and member
 * profiles, logout, cache clearing, the menu's destinations and the welfare countdown.
 */
package com.syvirio.jjgs.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.login.LoginAccountActivity;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.premium.MemberCardTest;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The signed-in user is a static the next test class would find. */
    @After
    public void signOut() {
        UserInfoHelper.clearUserInfo();
    }

    /**
     * Clearing first makes the device sign-in start from no user, whatever the previous test left
     * behind.
     */
    public static void loginAsGuest() throws Exception {
        UserInfoHelper.clearUserInfo();
        LaunchViewModel launch = new LaunchViewModel(App.getInstance());
        launch.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(launch.configDone.getValue()));
    }

    /**
     * Treats the login screen finishing as the sign-in being done; a rejected login would leave it
     * open and the wait would not end.
     */
    public static void loginWithAccount(String name, String password) throws Exception {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(name);
        ((EditText) login.findViewById(R.id.ed_pwd)).setText(password);
        login.findViewById(R.id.bt_confirm).performClick();
        TestServer.await(login::isFinishing);
    }

    /** The main screen on its mine tab; made visible only then: the home feed's rows belong to the home tab. */
    private static MainActivity openMineTab() throws Exception {
        return openMineTab(false);
    }

    /**
     * Visibility is needed only when a popup must attach to the window. The looper runs before
     * visible() so that the tab switch has settled.
     */
    private static MainActivity openMineTab(boolean visible) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        MainActivity main = controller.get();
        main.findViewById(R.id.rad_mine).performClick();
        if (visible) {
            shadowOf(Looper.getMainLooper()).idle();
            controller.visible();
        }
        // The profile name fills in asynchronously; an empty name means the profile has not been
        // bound yet.
        TestServer.await(() -> main.findViewById(R.id.tv_name) != null
                && text(main, R.id.tv_name).length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheGuestProfileAndSwitchesBack() throws Exception {
        loginAsGuest();
        MainActivity main = openMineTab();

        int id = UserInfoHelper.getUserInfoBean().user_id;
        // A guest's name is a fixed prefix followed by its user id.
        assertEquals("游客" + id, text(main, R.id.tv_name));
        assertEquals("开通会员，享受更多福利", text(main, R.id.tv_vip_date));
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_open_vip).getVisibility());

        main.findViewById(R.id.rad_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MineFragment").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
    }

    @Test
    public void memberSeesExpiryAndLogoutReturnsToTheDeviceGuest() throws Exception {
        loginWithAccount("vip01", "vip12345");
        MemberCardTest.becomeMember();
        MainActivity main = openMineTab();
        // The profile's reply first: logout is ignored while it is on its way.
        MineViewModel profile = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("MineFragment")).get(MineViewModel.class);
        TestServer.await(() -> Boolean.TRUE.equals(profile.result.getValue()));
        assertEquals(View.GONE, main.findViewById(R.id.fl_open_vip).getVisibility());
        // The plan bought has days: a dated membership (type 2).
        assertEquals("到期时间：" + UserInfoHelper.getUserInfoBean().vip_expire_time, text(main, R.id.tv_vip_date));
        // The expiry is shown as a four-digit year, month and day, for example 2030-01-31.
        assertTrue(UserInfoHelper.getUserInfoBean().vip_expire_time.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("阿月", text(main, R.id.tv_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_logout).getVisibility());

        main.findViewById(R.id.tv_logout).performClick();
        // Logout ends in a new device guest. The helper's state is awaited first, then the name on
        // screen, which updates later.
        TestServer.await(UserInfoHelper::isGuestLogin);

        TestServer.await(() -> text(main, R.id.tv_name).startsWith("游客"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void clearCacheAsksThenEmptiesTheCaches() throws Exception {
        loginAsGuest();
        // Opened visible because the confirmation below is a popup that needs the window.
        MainActivity main = openMineTab(true);

        main.findViewById(R.id.ll_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest popup is the decor's last child (the welfare offer may be open under it).
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View tips = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("确认清空所有缓存吗？", ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        tips.findViewById(R.id.bt_confirm).performClick();

        // The cache is cleared after confirming, and the toast comes once that finishes.
        TestServer.await(() -> "已清空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void menuRowsOpenTheirScreens() throws Exception {
        loginAsGuest();
        MainActivity main = openMineTab();
        // Parallel arrays: clicking rows[i] must open a screen whose class name ends with
        // screens[i].
        int[] rows = {R.id.ll_record, R.id.ll_like, R.id.ll_post, R.id.ll_about};
        String[] screens = {"HistoryActivity", "LikeListActivity", "PostActivity", "AboutActivity"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertTrue(shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName().endsWith(screens[i]));
        }
        ((View) main.findViewById(R.id.iv_avatar).getParent()).performClick();
        assertTrue(shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.fl_open_vip).getParent();
        // Relies on layout order: the view right after the open-VIP row in the same parent is the
        // one that opens TestActivity.
        menu.getChildAt(menu.indexOfChild(main.findViewById(R.id.fl_open_vip)) + 1).performClick();
        assertTrue(shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName().endsWith("TestActivity"));
        main.findViewById(R.id.fl_open_vip).performClick();
        // Read from the activity's shadow rather than the application's, because this screen is
        // started through the activity.
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("MemberCardActivity"));
    }

    @Test
    public void welfareCountdownShowsTheTimeLeft() throws Exception {
        loginAsGuest();
        MainActivity main = openMineTab();

        // The countdown appears only once the welfare data arrives; the text is only checked to
        // contain a digit.
        TestServer.await(() -> main.findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE);
        assertTrue(text(main, R.id.tv_countdown).matches(".*\\d+.*"));
    }
}
