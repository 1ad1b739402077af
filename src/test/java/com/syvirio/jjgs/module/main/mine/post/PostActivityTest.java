/*
 * Fills the contribution form, checks which field errors appear for a bad phone number and empty
 * email and content, then fixes them and expects a success toast and the screen to close.
 */
package com.syvirio.jjgs.module.main.mine.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** The contribution form. */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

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
    public void checksTheFieldsThenSubmits() throws Exception {
        MineTabTest.loginAsGuest();
        PostActivity post = Robolectric.buildActivity(PostActivity.class).setup().get();
        // The submit action is the right-hand button of the shared title bar.
        View submit = post.findViewById(com.common.lib.R.id.txt_common_title_right1);

        ((EditText) post.findViewById(R.id.tv_name)).setText("小明");
        ((EditText) post.findViewById(R.id.tv_tel)).setText("12345");
        // With the name filled and the phone at five digits, only the name passes. The phone, the
        // empty email and the empty content each show their error.
        submit.performClick();
        assertEquals(View.GONE, post.findViewById(R.id.error_name).getVisibility());
        assertEquals(View.VISIBLE, post.findViewById(R.id.error_tel).getVisibility());
        assertEquals(View.VISIBLE, post.findViewById(R.id.error_email).getVisibility());
        assertEquals(View.VISIBLE, post.findViewById(R.id.error_content).getVisibility());

        ((EditText) post.findViewById(R.id.tv_tel)).setText("13800000001");
        ((EditText) post.findViewById(R.id.tv_email)).setText(" a@b.cn ");
        ((EditText) post.findViewById(R.id.tv_content)).setText(new String(new char[1000]).replace('\0', '字'));
        submit.performClick();

        TestServer.await(() -> "投稿已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes only after the server has accepted the submission, which the toast
        // shows.
        assertTrue(post.isFinishing());
    }
}
