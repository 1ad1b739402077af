/*
 * Each server-backed test starts a request, then calls TestServer.await, which idles the main
 * looper every 20 ms until its condition holds and fails with "timed out" after 30 seconds. The
 * @After step clears the stored user, so a login made by one test does not carry into the next.
 * The parser test needs no server: it builds an OkHttp Response by hand and passes it straight to
 * the list parser.
 */
package com.syvirio.jjgs.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.ViewGroup;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.launch.LaunchActivity;
import com.syvirio.jjgs.module.login.LoginAccountActivity;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.MainScreenTest;
import com.syvirio.jjgs.module.main.home.MultipleAdapter;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.common.lib.base.NoViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

/**
 * Replies that end the login (errCode 201 clears the user, 2001-2004 ask first in a dialog), and a
 * reply the parser fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLoginTest {

    /**
     * TestServer.start does nothing when an earlier test class already set the API property, so
     * every class in the run shares one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void signOut() {
        // The signed-in user lives in static state, so without this a token from one test would
        // still be in place when the next one begins.
        UserInfoHelper.clearUserInfo();
    }

    @Test
    public void anUnknownTokenSignsTheUserOut() throws Exception {
        // The server never issued this token, so refreshUser receives a reply that ends the login.
        UserInfo stale = new UserInfo();
        stale.token = "no-longer-valid";
        UserInfoHelper.saveLoginBean(stale);
        AtomicBoolean answered = new AtomicBoolean();

        // No activity exists here, so a NoViewModel built on the App instance is the scope that
        // RxLife binds the reply to.
        UserInfoHelper.refreshUser(RxLife.asOnMain(new NoViewModel(App.getInstance())),
                meInfo -> answered.set(meInfo == null));
        TestServer.await(answered::get);

        assertFalse(UserInfoHelper.isLogin());
        // Clearing the user also drops its token.
        assertTrue(UserInfoHelper.getUserInfoBean().token == null);
    }

    @Test
    public void aTokenTheRestartedServerForgotRelaunchesTheAppAsANewGuest() throws Exception {
        MMKVUtil.putBoolean("KEY_GOT_AUTHORIZE", true);
        MainActivity main = MainScreenTest.startMain();
        // The token is kept so that, after the relaunch, the test can check that the new guest
        // login received a different one.
        String old = UserInfoHelper.getUserInfoBean().token;
        // Any activities queued while MainScreenTest.startMain ran are discarded, so the next
        // started activity read below can only come from the refresh.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        // The restarted server keeps no logins, so the token MainActivity holds becomes unknown to
        // it.
        TestServer.restart();

        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        // One second of looper time lets the refresh layout's animation reach the point where it
        // sends its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Intent relaunch = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        // Building LaunchActivity from the captured intent plays the relaunch; idling two seconds
        // lets its delayed steps run before the guest login is awaited.
        Robolectric.buildActivity(LaunchActivity.class, relaunch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(UserInfoHelper::isLogin);
        // A token equal to the old one would mean the relaunch reused the forgotten login.
        assertFalse(old.equals(UserInfoHelper.getUserInfoBean().token));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recyclerView);
        // A non-empty home list from a freshly built MainActivity shows that the server accepts
        // the new guest token.
        TestServer.await(() -> ((MultipleAdapter) list.getAdapter()).getData().size() > 0);
    }

    @Test
    public void aLoginElsewhereShowsTheAccountDialogOnceWhoseConfirmClearsTheUser() throws Exception {
        // The second login of the same account replaces the first on the server, so the first
        // token now reads as a login on another device.
        String first = logIn();
        logIn();
        UserInfo user = UserInfoHelper.getUserInfoBean();
        user.token = first;
        // The stale first token is saved back, so the next refresh sends it.
        UserInfoHelper.saveLoginBean(user);
        LoginAccountActivity screen = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The child count before any refresh shows how many views the popup adds.
        int views = decor.getChildCount();
        AtomicInteger answers = new AtomicInteger();

        UserInfoHelper.refreshUser(RxLife.asOnMain(screen), meInfo -> answers.incrementAndGet());
        TestServer.await(() -> answers.get() == 1);
        // The second refresh starts only after the first has answered, so both stale replies
        // arrive while the first dialog is still open.
        UserInfoHelper.refreshUser(RxLife.asOnMain(screen), meInfo -> answers.incrementAndGet());
        TestServer.await(() -> answers.get() == 2);

        // Exactly one more child after two stale replies means the dialog was shown once, not once
        // per reply.
        assertEquals(views + 1, decor.getChildCount());
        // The popup is the view added after the existing children, so it sits at index views.
        BasePopupView popup = (BasePopupView) decor.getChildAt(views);
        assertEquals("账号已在其他设备登录",
                ((TextView) popup.getPopupImplView().findViewById(R.id.tv_content)).getText().toString());
        // These error codes ask before signing out, so the user is still logged in while the
        // dialog is open.
        assertTrue(UserInfoHelper.isLogin());
        popup.getPopupImplView().findViewById(R.id.bt_confirm).performClick();
        assertFalse(UserInfoHelper.isLogin());
    }

    @Test
    public void aListAnsweredWithAMessageAloneFailsWithThatMessage() {
        // A 200 reply whose JSON has only a code and a message, with no list in it.
        Response reply = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"code\":1,\"msg\":\"没有更多了\"}", MediaType.get("application/json")))
                .build();

        // The list parser turns this reply into a ParseException instead of an empty list.
        ParseException failure = assertThrows(ParseException.class, () -> {
            ListData<BookInfo> list = ResponseParser.getListData(BookInfo.class).onParse(reply);
        });
        // The exception carries the reply's msg text unchanged.
        assertEquals("没有更多了", failure.getMessage());
    }

    /** Logs reader01 in from the account screen and returns the new token. */
    private static String logIn() throws Exception {
        // After MineTabTest.loginWithAccount returns, the login has been stored, so the token read
        // next is the one the server just issued.
        MineTabTest.loginWithAccount("reader01", "read1234");
        return UserInfoHelper.getUserInfoBean().token;
    }
}
