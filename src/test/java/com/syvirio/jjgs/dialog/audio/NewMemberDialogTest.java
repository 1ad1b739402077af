/*
 * Drives the new-member offer dialog against the test server. Each test first logs in through
 * LoginViewModel with a random WeChat code and waits for success. It then gets the offer either
 * from a real MainActivity or by creating the dialog from HomeViewModel's welfare data. The tests
 * find the dialog among the window's decor children and check its title. Closing it must be
 * recorded in WelfareTime's first and last pop flags. updateWelfareTime(1) brings the state to the
 * point where matchLastCondition holds, so the last-chance version can appear.
 */
package com.syvirio.jjgs.dialog.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.module.login.LoginViewModel;
import com.syvirio.jjgs.module.login.model.WXLoginParam;
import com.syvirio.jjgs.module.login.LoginAccountActivity;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.home.HomeViewModel;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

/** The new-member offer: the countdown, the first tip and the last chance, each sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * A dialog shown here is added to the decor view, so the newest one is the decor's last child.
     */
    private static View top(android.app.Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The welfare dialog on the activity, or null. */
    private static View offer(android.app.Activity activity) {
        // Searching from the last child finds the most recently added offer, whatever was added
        // after it.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof NewMemberDialog) return decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theHomeScreenOffersTheWelfareAndOnResumeTheLastChance() throws Exception {
        LoginViewModel login = new LoginViewModel(App.getInstance());
        WXLoginParam param = new WXLoginParam();
        // A fresh random code each run, so no login is reused from an earlier run.
        param.code = UUID.randomUUID().toString();
        login.login(param);
        TestServer.await(() -> Boolean.TRUE.equals(login.loginLiveData.getValue()));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // MainActivity shows the offer on its own after setup; nothing in the test asks for it.
        TestServer.await(() -> offer(main) != null);
        assertEquals("新人专享会员限时特惠", text(offer(main), R.id.tv_title));
        offer(main).findViewById(R.id.bt_cancel).performClick();
        // Cancelling must both set has_first_pop and take the dialog out of the decor view.
        TestServer.await(() -> WelfareTime.getInstance().getWelfare().has_first_pop && offer(main) == null);

        WelfareTime.getInstance().updateWelfareTime(1);
        TestServer.await(() -> WelfareTime.getInstance().matchLastCondition());
        // Pausing and resuming the same activity is what brings up the last-chance offer, with the
        // second title.
        controller.pause().resume();
        TestServer.await(() -> offer(main) != null);
        assertEquals("新人专享会员福利即将到期", text(offer(main), R.id.tv_title));
    }

    @Test
    public void firstTipCountsDownThenTheLastChanceComesOnResume() throws Exception {
        LoginViewModel login = new LoginViewModel(App.getInstance());
        WXLoginParam param = new WXLoginParam();
        param.code = UUID.randomUUID().toString();
        login.login(param);
        TestServer.await(() -> Boolean.TRUE.equals(login.loginLiveData.getValue()));

        // The home screen's path: member_get_info starts the countdown and offers the welfare.
        HomeViewModel home = new HomeViewModel(App.getInstance());
        // Loading the user info fills dataWelfare, from which the first dialog is built.
        home.loadUserInfo();
        TestServer.await(() -> home.dataWelfare.getValue() != null);
        // Any activity works as the dialog's host here; the test reads the dialog as the host's
        // top decor child.
        LoginAccountActivity host = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        NewMemberDialog.create(home.dataWelfare.getValue()).show();
        View first = top(host);
        assertEquals("新人专享会员限时特惠", text(first, R.id.tv_title));
        // 30 minutes from the new user's start, counting down.
        TestServer.await(() -> "29".equals(text(first, R.id.time_m)));

        first.findViewById(R.id.bt_cancel).performClick();
        TestServer.await(() -> WelfareTime.getInstance().getWelfare().has_first_pop);
        // The cancelled dialog must be detached from the window, not just hidden.
        assertTrue(!first.isAttachedToWindow());

        // The countdown runs out: the last chance.
        WelfareTime.getInstance().updateWelfareTime(1);
        TestServer.await(() -> WelfareTime.getInstance().matchLastCondition());
        NewMemberDialog.create(WelfareTime.getInstance().getWelfare()).show();
        View last = top(host);
        assertEquals("新人专享会员福利即将到期", text(last, R.id.tv_title));
        // The last-chance dialog is closed with its close icon, which must set has_last_pop.
        last.findViewById(R.id.iv_close).performClick();
        TestServer.await(() -> WelfareTime.getInstance().getWelfare().has_last_pop);

        // The server kept it: the offer is over for good.
        home.loadUserInfo();
        // The wait ends when the welfare WelfareTime holds is a different instance from the value
        // home.dataWelfare holds; the held one must then be overdue.
        TestServer.await(() -> WelfareTime.getInstance().getWelfare() != home.dataWelfare.getValue());
        assertTrue(WelfareTime.getInstance().isOverdue());
    }
}
