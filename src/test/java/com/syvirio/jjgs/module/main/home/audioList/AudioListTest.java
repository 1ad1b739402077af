/*
 * Signs in by device, opens the audio list screen and checks it against what the test server
 * serves: the title, a banner with three entries, five rows and each row's play count. It then
 * checks that asking for the next page ends paging without adding rows, and that a tap opens the
 * player with the tapped book.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.testing.TestServer;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audio list: its banner and rows from the server, paging, and a tap into the player. */
@RunWith(RobolectricTestRunner.class)
public class AudioListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The logged-in user is kept in a static field that outlives the test. */
    @After
    public void logOut() {
        UserInfoHelper.clearUserInfo();
    }

    @Test
    public void listShowsBannerAndRowsAndATapPlaysTheRow() throws Exception {
        // configDone turning true marks the end of device sign-in; the screen is built only after
        // it, so its first requests go out as a signed-in device user.
        LaunchViewModel login = new LaunchViewModel(App.getInstance());
        login.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(login.configDone.getValue()));
        AudioListActivity screen = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AudioListAdapter rows = (AudioListAdapter) list.getAdapter();
        TestServer.await(() -> rows.getData().size() > 0);

        assertEquals("听故事", ((TextView) screen.findViewById(com.common.lib.R.id.txt_common_title)).getText().toString());
        BannerViewPager<?> banner = screen.findViewById(R.id.banner_view);
        assertEquals(3, banner.getData().size());
        // Three banners and five rows are the counts the test server returns for this list.
        assertEquals(5, rows.getData().size());
        BookInfo first = rows.getData().get(0);
        // Idling binds the visible holders before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 1 shows data item 0, so the adapter places one row ahead of its data.
        TextView plays = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.count_play);
        assertEquals(String.valueOf(first.num_times), plays.getText().toString());

        // The next page comes back empty, which sets End and leaves the five rows untouched.
        rows.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> rows.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(5, rows.getData().size());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player receives the tapped row as the serializable "BookInfo" extra; matching
        // story_id ties the launch to the first row.
        assertEquals(first.story_id, ((BookInfo) next.getSerializableExtra("BookInfo")).story_id);
    }
}
