/*
 * Drives the member card screen: loading plans, the agreement check, the payment popup, and the
 * answers from the Alipay and WeChat libraries. Each library's outcome is set through a static
 * "paid" field written by reflection, and reset puts both back to false and signs out after every
 * test. wechatUser signs in a WeChat user; openWithPlans opens the screen and waits for laid-out
 * plans; popupView finds a view in the newest popup. becomeMember buys a plan with Alipay and is
 * also called from other test classes.
 */
package com.syvirio.jjgs.module.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.login.LoginViewModel;
import com.syvirio.jjgs.module.login.model.WXLoginParam;
import com.syvirio.jjgs.module.main.home.HomeViewModel;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

/** The member card screen: plans, the checks before buying, and paying through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void reset() throws Exception {
        // Resetting after each test keeps a paid flag from one test from making the next test's
        // purchase succeed.
        ReflectionHelpers.setStaticField(com.alipay.sdk.app.PayTask.class, "paid", false);
        ReflectionHelpers.setStaticField(Class.forName("com.tencent.mm.opensdk.openapi.StandInWXAPI"), "paid", false);
        UserInfoHelper.clearUserInfo();
    }

    private static void wechatUser() throws Exception {
        LoginViewModel vm = new LoginViewModel(App.getInstance());
        WXLoginParam param = new WXLoginParam();
        // A new random code on every call, so no two logins send the same code.
        param.code = UUID.randomUUID().toString();
        vm.login(param);
        TestServer.await(() -> Boolean.TRUE.equals(vm.loginLiveData.getValue()));
    }

    private static MemberCardActivity openWithPlans() throws Exception {
        MemberCardActivity screen = Robolectric.buildActivity(MemberCardActivity.class).setup().get();
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        // Waits for laid-out children as well as items, because tests click cards through
        // getChildAt.
        TestServer.await(() -> cards.getAdapter().getItemCount() > 0 && cards.getChildCount() > 0);
        return screen;
    }

    private static View popupView(Activity activity, int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Assumes a popup is open: the newest one is the decor view's last child, and any other
        // view there would fail the cast.
        BasePopupView popup = (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
        return popup.getPopupImplView().findViewById(id);
    }

    @Test
    public void guestSeesPlansAndIsSentToLogin() throws Exception {
        LaunchViewModel launch = new LaunchViewModel(App.getInstance());
        launch.loginWithDevice();
        // Waits only for sign-in, not for configDone, before opening the screen.
        TestServer.await(UserInfoHelper::isLogin);
        MemberCardActivity screen = openWithPlans();

        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        TextView title = cards.getChildAt(0).findViewById(R.id.tv_title);
        assertTrue(title.getText().length() > 0);
        assertTrue(((TextView) screen.findViewById(R.id.tv_bottom_tips)).getText().toString().contains("《会员服务协议》"));
        screen.findViewById(R.id.bt_confirm).performClick();
        // Confirming before ticking the agreement only shows a toast. Once ticked, a guest is sent
        // to login instead of being offered payment.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.bt_confirm).performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unpaidAlipayAndWechatAnswersAreShown() throws Exception {
        wechatUser();
        MemberCardActivity screen = openWithPlans();
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        // A plan WeChat can pay for (not auto-renew).
        int plan = 0;
        while (((com.syvirio.jjgs.module.premium.model.RechargeItem) ((MemberCardAdapter) cards.getAdapter()).getItem(plan)).type == 2) plan++;
        cards.getChildAt(plan).performClick();
        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Opens with the popup's preselected method; with both paid flags false the answer is the
        // failure toast.
        popupView(screen, R.id.open).performClick();
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        popupView(screen, R.id.wxpay).performClick();
        popupView(screen, R.id.open).performClick();
        // The WeChat answer arrives as a launched activity. Feeding that intent to
        // WXPayEntryActivity delivers the cancel answer, and the member screen must stay open.
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Intent answer = shadowOf(App.getInstance()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    /**
     * Makes the signed-in account a member as a user would: buys the first plan on the member card
     * screen with Alipay, which the tests alone set to paid. Returns the closed screen.
     */
    public static MemberCardActivity becomeMember() throws Exception {
        // The flag is reset in finally, so a failed wait cannot leave later purchases paid.
        ReflectionHelpers.setStaticField(com.alipay.sdk.app.PayTask.class, "paid", true);
        try {
            MemberCardActivity screen = openWithPlans();
            // No card is tapped, so the preselected plan is bought.
            screen.findViewById(R.id.checkbox).performClick();
            screen.findViewById(R.id.bt_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            popupView(screen, R.id.open).performClick();
            TestServer.await(screen::isFinishing);
            // The server heard of the payment from Alipay: the refreshed user is a member now.
            TestServer.await(UserInfoHelper::isVip);
            return screen;
        } finally {
            ReflectionHelpers.setStaticField(com.alipay.sdk.app.PayTask.class, "paid", false);
        }
    }

    @Test
    public void paidAlipayMakesAMemberAndCloses() throws Exception {
        wechatUser();
        // A completed purchase closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(becomeMember()).getResultCode());
    }

    @Test
    public void autoRenewIsAlipayOnlyAndAPaidWechatAnswerCloses() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName("com.tencent.mm.opensdk.openapi.StandInWXAPI"), "paid", true);
        wechatUser();
        MemberCardActivity screen = openWithPlans();
        RecyclerView cards = screen.findViewById(R.id.recyclerView);
        MemberCardAdapter plans = (MemberCardAdapter) cards.getAdapter();
        int renew = 0;
        while (((com.syvirio.jjgs.module.premium.model.RechargeItem) plans.getItem(renew)).type != 2) renew++;
        cards.getChildAt(renew).performClick();
        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For the auto-renew plan the WeChat choice is made invisible; the popup is closed without
        // paying.
        assertEquals(View.INVISIBLE, popupView(screen, R.id.wxpay).getVisibility());
        popupView(screen, R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Picks the other of the first two cards, so a different plan from the auto-renew one is
        // bought.
        int plan = renew == 0 ? 1 : 0;
        cards.getChildAt(plan).performClick();
        // The agreement box stays ticked from the first attempt, so it is not clicked again.
        screen.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popupView(screen, R.id.wxpay).performClick();
        popupView(screen, R.id.open).performClick();
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(App.getInstance()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // With the WeChat flag set, the same path that answered with a cancel before now shows
        // success and closes the screen.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        TestServer.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theNewMemberCardCountsDown() throws Exception {
        wechatUser();
        HomeViewModel home = new HomeViewModel(App.getInstance());
        // Loading the user info also fetches the welfare data, which must be present before the
        // screen opens for the offer plan to appear.
        home.loadUserInfo();
        TestServer.await(() -> home.dataWelfare.getValue() != null);
        try {
            MemberCardActivity screen = openWithPlans();
            RecyclerView cards = screen.findViewById(R.id.recyclerView);
            // The first plan is the welfare offer, of type 4, and its label text must change over
            // time, proving that it counts down.
            assertEquals(4, ((com.syvirio.jjgs.module.premium.model.RechargeItem) ((MemberCardAdapter) cards.getAdapter()).getItem(0)).type);
            String shown = ((TextView) cards.getChildAt(0).findViewById(R.id.tv_best_choice)).getText().toString();

            TestServer.await(() -> !shown.equals(((TextView) cards.getChildAt(0).findViewById(R.id.tv_best_choice)).getText().toString()));
        } finally {
            // Stops the shared countdown so it does not keep ticking into later tests.
            WelfareTime.getInstance().cancelWelfareTime();
        }
    }
}
