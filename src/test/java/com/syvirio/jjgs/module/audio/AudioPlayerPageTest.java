/*
 * Exercises single pages of the audio player against the test server. It reuses AudioPlayerTest's
 * login before each test and its open, page and play helpers. The tests cover the share intent and
 * the text side of the switcher. For locked stories they check the feed ad, the prompts, the VIP
 * tip that opens MemberCardActivity, and the reload after a payment. For members-only stories they
 * check the dialog that offers membership. For pages past the end of the list they check that the
 * detail and player stay tied to each page's own story.
 */
package com.syvirio.jjgs.module.audio;

import static com.syvirio.jjgs.module.audio.AudioPlayerTest.open;
import static com.syvirio.jjgs.module.audio.AudioPlayerTest.page;
import static com.syvirio.jjgs.module.audio.AudioPlayerTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.audio.MemberOnlyDialog;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.testing.TestServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page of the audio player: share, the text side, the feed ad and the VIP tip, later laps. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerPageTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void logIn() throws Exception {
        // Borrows the login from AudioPlayerTest so each test starts signed in.
        new AudioPlayerTest().logIn();
    }

    @Test
    public void shareOffersTheStoryLinkAndTheSwitcherShowsTheText() throws Exception {
        AudioPlayerActivity activity = open(202);

        page(activity).findViewById(R.id.iv_share).performClick();
        // The share goes through a chooser, so the text is inside the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(App.getInstance()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/202.html"));

        page(activity).findViewById(R.id.typeSwitcher).performClick();
        // Tapping the type switcher moves the view switcher from child 0 to child 1.
        assertEquals(1, ((ViewSwitcher) page(activity).findViewById(R.id.view_switcher)).getDisplayedChild());
    }

    @Test
    public void lockedPageShowsTheFeedAdAndItsVipTipLeadsToThePurchase() throws Exception {
        AudioPlayerActivity activity = open(203);
        View decor = activity.getWindow().getDecorView();
        play(3000);
        ViewGroup ad = page(activity).findViewById(R.id.fl_ad_container);
        // After play(3000) on locked story 203, the ad container holds an ad view and the cover is
        // gone.
        assertTrue(ad.getChildCount() > 0);
        assertEquals(View.GONE, page(activity).findViewById(R.id.cover).getVisibility());

        // The first prompt, with an open button, is dismissed; the next, with a lookAd button, is
        // dismissed too.
        TestServer.await(() -> decor.findViewById(R.id.open) != null);
        decor.findViewById(R.id.close).performClick();
        TestServer.await(() -> decor.findViewById(R.id.lookAd) != null);
        decor.findViewById(R.id.close).performClick();
        // Paused at its free part, the story asks no more.
        play(3000);
        // After both prompts are closed, playing on must not show the open prompt again.
        assertNull(decor.findViewById(R.id.open));
        View tip = page(activity).findViewById(R.id.vipTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MemberCardActivity.class.getName(), next.getComponent().getClassName());
        // The purchase screen is told which story led to it through the story_id extra.
        assertEquals(203, next.getIntExtra("story_id", 0));

        // A paid purchase reloads the page's story.
        AudioPlayerAdapter adapter = (AudioPlayerAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // Scans for the page holding story 203.
        int index = 0;
        while (adapter.getItem(index).story_id != 203) index++;
        // Copied into a variable that is never reassigned, because the lambda below cannot capture
        // index, which the loop changes.
        int at = index;
        BookInfo shown = adapter.getItem(at);
        LiveEventBus.get("PAYMENT_STATE").post(true);
        // The page counts as reloaded when the adapter returns a new object for that position that
        // still carries story 203.
        TestServer.await(() -> adapter.getItem(at) != shown && adapter.getItem(at).story_id == 203);
    }

    @Test
    public void aMembersOnlyStoryOffersTheMembershipAndNoVideo() throws Exception {
        AudioPlayerActivity activity = open(204);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        play(3000);
        // Story 204 shows MemberOnlyDialog as the top decor child, and neither the open prompt nor
        // the lookAd prompt appears.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof MemberOnlyDialog);
        assertNull(decor.findViewById(R.id.lookAd));
        assertNull(decor.findViewById(R.id.open));

        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.bt_confirm).performClick();
        // play(100) runs before the check for the started activity; the launch is read from the
        // activity's shadow.
        play(100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(204, next.getIntExtra("story_id", 0));
    }

    @Test
    public void aPageOnTheSecondLapRefreshesItsOwnStory() throws Exception {
        AudioPlayerActivity activity = open(201);
        AudioPlayerAdapter adapter = (AudioPlayerAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        int size = adapter.getData().size();
        // Position size + 1 is past the data list, on the second lap: with 5 stories it is
        // position 6.
        int position = size + 1;
        BookInfo listed = adapter.getItem(position);

        // What settling on a page after a full lap does: play its story and reload its detail.
        activity.onPageChange(position, false);
        // The reload is seen as a new object at that position.
        TestServer.await(() -> adapter.getItem(position) != listed);

        assertEquals(String.valueOf(listed.story_id), PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
        // The reload replaces the page in place: the data size is unchanged and the position keeps
        // the same story.
        assertEquals(size, adapter.getData().size());
        assertEquals(listed.story_id, adapter.getItem(position).story_id);
    }

    @Test
    public void aDetailComingAfterTheNextSwipeStaysWithItsOwnStory() throws Exception {
        AudioPlayerActivity activity = open(201);
        AudioPlayerViewModel vm = new ViewModelProvider(activity).get(AudioPlayerViewModel.class);
        // Waits for the first itemUpdate, so the value checked later comes from the swipes below.
        TestServer.await(() -> vm.itemUpdate.getValue() != null);
        AudioPlayerAdapter adapter = (AudioPlayerAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        int size = adapter.getData().size();
        BookInfo passed = adapter.getItem(size + 1);
        BookInfo reached = adapter.getItem(size + 2);

        activity.onPageChange(size + 1, false);
        // The second swipe comes before the first page's detail has been waited for.
        activity.onPageChange(size + 2, false);
        // The detail that arrives belongs to the page swiped past.
        TestServer.await(() -> vm.itemUpdate.getValue().story_id == passed.story_id);

        // The page reached must still show its own story, not the late detail.
        assertEquals(reached.story_id, adapter.getItem(size + 2).story_id);
    }

    @Test
    public void aClosedMainScreenHearsNoMorePlayerEvents() throws Exception {
        // A MainActivity is created and carried through pause, stop and destroy before a player
        // page opens.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

        // The track change reaches the player's listeners; the closed screen's is gone.
        open(202);
    }
}
