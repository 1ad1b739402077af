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
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.UUID;

/** The new-member offer on the home screen: the countdown, the first tip and the last chance. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static View top(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstTipCountsDownThenTheLastChanceComesOnResume() throws Exception {
        LoginViewModel login = new LoginViewModel(App.getInstance());
        WXLoginParam param = new WXLoginParam();
        param.code = UUID.randomUUID().toString();
        login.login(param);
        TestServer.await(() -> Boolean.TRUE.equals(login.loginLiveData.getValue()));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> top(main.get()) instanceof NewMemberDialog);
        View first = top(main.get());
        assertEquals("新人专享会员限时特惠", text(first, R.id.tv_title));
        TestServer.await(() -> text(first, R.id.time_m).length() > 0);
        assertEquals("29", text(first, R.id.time_m));

        first.findViewById(R.id.bt_cancel).performClick();
        TestServer.await(() -> WelfareTime.getInstance().getWelfare().has_first_pop);
        assertTrue(!first.isAttachedToWindow());

        // The countdown runs out; back on the home screen the last chance shows.
        WelfareTime.getInstance().updateWelfareTime(1);
        TestServer.await(() -> WelfareTime.getInstance().matchLastCondition());
        main.pause().resume();
        View last = top(main.get());
        assertEquals("新人专享会员福利即将到期", text(last, R.id.tv_title));
        last.findViewById(R.id.iv_close).performClick();
        TestServer.await(() -> WelfareTime.getInstance().getWelfare().has_last_pop);
    }
}
