/*
 * Runs the launch view model's device login against a local server started once for the class,
 * then checks the guest user in memory and in storage.
 */
package com.syvirio.jjgs.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch screen's device login, posted to the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void deviceLoginSavesTheGuestUser() throws Exception {
        LaunchViewModel viewModel = new LaunchViewModel(App.getInstance());

        viewModel.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(viewModel.configDone.getValue()));

        assertTrue(UserInfoHelper.isGuestLogin());
        // Reads the user saved under KEY_USER_INFO and compares its token with the in-memory one.
        UserInfo stored = MMKVUtil.getObject("KEY_USER_INFO", UserInfo.class);
        assertEquals(UserInfoHelper.getUserInfoBean().token, stored.token);
        // The member details that follow the login are carried into the stored user.
        TestServer.await(() -> "游客".equals(UserInfoHelper.getUserInfoBean().name));
    }
}
