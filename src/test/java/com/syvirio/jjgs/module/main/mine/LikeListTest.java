/*
 * Signs in as a guest and records likes, play progress or a read on the server through the player
 * and text viewer view models. It then opens the likes or history screen and checks its rows and
 * tabs. The list helper reads the screen's RecyclerView, and data reads its BaseQuickAdapter's
 * items. The sleeps give the requests, which are not awaited, time to reach the server before the
 * screen loads.
 */
package com.syvirio.jjgs.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.audio.AudioPlayerViewModel;
import com.syvirio.jjgs.module.main.mine.history.HistoryActivity;
import com.syvirio.jjgs.module.main.mine.like.LikeListActivity;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The likes and history lists with their audio and story tabs. */
@RunWith(RobolectricTestRunner.class)
public class LikeListTest {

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
     * The wildcard cast works for either tab, whatever row type its adapter holds.
     */
    private static List<?> data(LikeListActivity<?> screen) {
        return ((BaseQuickAdapter<?, ?>) list(screen).getAdapter()).getData();
    }

    private static RecyclerView list(LikeListActivity<?> screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    @Test
    public void likedAudioShowsItsProgressAndTheStoryTabIsEmpty() throws Exception {
        MineTabTest.loginAsGuest();
        AudioPlayerViewModel player = new AudioPlayerViewModel(App.getInstance());
        // Likes audio 201 and reports a position of 3000 for it; the row's progress text is
        // derived from that position.
        player.like(201, true);
        player.uploadProgress(201, 3000);
        // like and uploadProgress return without waiting for the server, so the screen could load
        // before either was stored.
        Thread.sleep(500);

        LikeListActivity<?> likes = Robolectric.buildActivity(LikeListActivity.class).setup().get();
        // Rows can be laid out before their progress view is bound, so the wait needs both
        // conditions.
        TestServer.await(() -> list(likes).getChildCount() > 0 && list(likes).findViewById(R.id.tv_progress) != null);
        assertEquals("午夜电台", ((TextView) list(likes).findViewById(R.id.title)).getText().toString());
        assertEquals("已播50%", ((TextView) list(likes).findViewById(R.id.tv_progress)).getText().toString());

        list(likes).getChildAt(0).performClick();
        assertTrue(shadowOf(likes).getNextStartedActivity().getComponent().getClassName().endsWith("AudioPlayerActivity"));

        // ctv_text switches to the story tab. The guest liked no story, so the empty view appears.
        likes.findViewById(R.id.ctv_text).performClick();
        TestServer.await(() -> list(likes).findViewById(R.id.ll_empty) != null);
    }

    @Test
    public void historyShowsTheReadStory() throws Exception {
        MineTabTest.loginAsGuest();
        new com.syvirio.jjgs.module.text.TextViewerViewModel(App.getInstance()).textBrowse(101);
        Thread.sleep(500);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The read story appears on the story tab, which the test switches to first.
        history.findViewById(R.id.ctv_text).performClick();
        TestServer.await(() -> list(history).findViewById(R.id.brief) != null);
        assertEquals("雨夜的末班车", ((TextView) list(history).findViewById(R.id.title)).getText().toString());

        list(history).getChildAt(0).performClick();
        // Only checks that a launch happened; the destination is not checked.
        assertNotNull(shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void switchingTabsDuringALoadShowsTheNewTabsList() throws Exception {
        MineTabTest.loginAsGuest();
        new com.syvirio.jjgs.module.text.TextViewerViewModel(App.getInstance()).like(101, true);
        new AudioPlayerViewModel(App.getInstance()).like(202, true);
        Thread.sleep(500);

        // The lifecycle is driven only up to resume, and the tab switch comes right after, while
        // the first tab's load can still be outstanding.
        LikeListActivity<?> likes = Robolectric.buildActivity(LikeListActivity.class).create().start().resume().get();
        likes.findViewById(R.id.ctv_text).performClick();
        // After the first non-empty list, the sleep and idle let a late reply from the audio tab's
        // request land. The list must still be the story tab's single story, not audio 202.
        TestServer.await(() -> !data(likes).isEmpty());
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<?> data = data(likes);
        assertEquals(1, data.size());
        assertEquals("雨夜的末班车", ((com.syvirio.jjgs.module.main.home.model.BookInfo) data.get(0)).title);
    }
}
