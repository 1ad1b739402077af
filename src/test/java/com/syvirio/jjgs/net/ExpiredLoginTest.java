package com.syvirio.jjgs.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.testing.TestServer;
import com.common.lib.base.NoViewModel;
import com.rxjava.rxlife.RxLife;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** A token the server no longer knows ends the login: the reply's errCode 201 clears the user. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void anUnknownTokenSignsTheUserOut() throws Exception {
        UserInfo stale = new UserInfo();
        stale.token = "no-longer-valid";
        UserInfoHelper.saveLoginBean(stale);
        AtomicBoolean answered = new AtomicBoolean();

        UserInfoHelper.refreshUser(RxLife.asOnMain(new NoViewModel(App.getInstance())),
                meInfo -> answered.set(meInfo == null));
        TestServer.await(answered::get);

        assertFalse(UserInfoHelper.isLogin());
        assertTrue(UserInfoHelper.getUserInfoBean().token == null);
    }
}
