/*
 * Drives the audio player screen under Robolectric against a local server started once for the
 * class. It covers playback, pausing with a saved position, seeking, likes, the way back to the
 * main screen, the locked-story unlock path and the floating card on other screens. Before each
 * test the shadow media player learns 6-second tracks for story ids 200 to 219, and a device login
 * finishes with the ad configuration loaded. open then waits until the player reports the
 * requested story. Time moves only through play, which idles the main looper, so progress labels
 * and pause points follow those idle lengths.
 */
package com.syvirio.jjgs.module.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.lib.ui.ParentActivity;
import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.AdRewardWrapper;
import com.syvirio.jjgs.dialog.audio.UnlockSuccessfullyDialog;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.main.ConfigViewModel;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.view.SeekBarView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The audio player screen opened on a story, through the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void logIn() throws Exception {
        // Registers 20 URLs, ids 200 to 219, each built from the jjgs.api property so it matches
        // the address the audio is requested from; each track reports a 6000 ms duration and no
        // preparation delay.
        for (int id = 200; id < 220; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("jjgs.api") + "audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(6000, 0));
        }
        LaunchViewModel launch = new LaunchViewModel(App.getInstance());
        launch.loginWithDevice();
        // configDone turning true marks the device login as finished; the ad configuration request
        // is only sent after that.
        TestServer.await(() -> Boolean.TRUE.equals(launch.configDone.getValue()));
        new ConfigViewModel(App.getInstance()).getAdConfig();
        // Setup waits for the ad configuration named jl_ypjs to be stored, so every test starts
        // with it already loaded.
        TestServer.await(() -> AppConfigHelper.getInstance().findAdConfigByName("jl_ypjs") != null);
    }

    /**
     * Builds a BookInfo that carries only the story id and runs the activity through its full
     * start-up lifecycle. It then blocks until the first page is bound and the player's current
     * music id equals the id as text; for example, 202 must read "202".
     */
    static AudioPlayerActivity open(int storyId) throws Exception {
        BookInfo book = new BookInfo();
        book.story_id = storyId;
        Intent intent = new Intent(App.getInstance(), AudioPlayerActivity.class).putExtra("BookInfo", book);
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        AudioPlayerActivity activity = controller.get();
        TestServer.await(() -> page(activity) != null && PlayerManager.getInstance().getCurrentPlayingMusic() != null
                && String.valueOf(storyId).equals(PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId()));
        return activity;
    }

    /**
     * Returns null while the recycler view is still empty; open keeps waiting on that null.
     */
    static View page(AudioPlayerActivity activity) {
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.recyclerView);
        return rv.getChildCount() == 0 ? null : rv.getChildAt(0);
    }

    /**
     * Advances the main looper's clock by ms and runs every task due in that span, which is also
     * what moves the shadow media player's position forward.
     */
    static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void opensTheChosenStoryAndPlaysIt() throws Exception {
        AudioPlayerActivity activity = open(202);

        assertEquals("山那边的信", ((TextView) page(activity).findViewById(R.id.title)).getText().toString());
        assertEquals("202", PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId());
        play(2500);
        assertTrue(PlayerManager.getInstance().isPlaying());
        // After 2500 ms of playback the label reads 00:02, so the part-second is dropped rather
        // than rounded up.
        assertEquals("00:02", ((TextView) page(activity).findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void playButtonPausesAndSavesTheLastAudio() throws Exception {
        AudioPlayerActivity activity = open(201);
        play(2500);

        // The play toggle is looked up on the activity, not on the page view.
        activity.findViewById(R.id.check_play).performClick();

        assertFalse(PlayerManager.getInstance().isPlaying());
        assertEquals(201, PlayerRecorder.getLastStoryID());
        // The position is only checked to be above zero, since about 2500 ms had played when the
        // pause came.
        assertTrue(PlayerRecorder.getLastCurrentPosition() > 0);
    }

    @Test
    public void lettingGoOfTheSeekBarSeeks() throws Exception {
        AudioPlayerActivity activity = open(201);
        SeekBarView seekbar = page(activity).findViewById(R.id.seekbar);
        play(1500);

        // Presses at half the bar's width; the release on the next line is what seeks, overriding
        // the 1500 ms already played.
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekbar.getWidth() / 2f, 1, 0));
        seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, seekbar.getWidth() / 2f, 1, 0));

        // Half of the 6000 ms track gives 3000 ms, which the label shows as 00:03.
        assertEquals(3000, PlayerRecorder.getLastCurrentPosition());
        assertEquals("00:03", ((TextView) page(activity).findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void likeChangesTheCountAtOnce() throws Exception {
        AudioPlayerActivity activity = open(202);
        TextView count = page(activity).findViewById(R.id.tv_like_num);
        String before = count.getText().toString();

        page(activity).findViewById(R.id.check_like).performClick();
        // Only 100 ms passes, so the new count must come from the click itself; the check is that
        // the text differs, not which way it moved.
        play(100);

        assertFalse(before.equals(((TextView) page(activity).findViewById(R.id.tv_like_num)).getText().toString()));
    }

    @Test
    public void mineButtonBringsTheMainScreenBack() throws Exception {
        AudioPlayerActivity activity = open(202);

        activity.findViewById(R.id.menu_mine).performClick();

        // The started activity is read from the application's shadow.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void lockedStoryPlaysItsFreePartThenUnlocksByVideo() throws Exception {
        AudioPlayerActivity activity = open(203);
        View decor = activity.getWindow().getDecorView();
        play(3000);
        // The free part is a third of the 6 s track: playback stops at 2 s and the VIP offer opens.
        assertFalse(PlayerManager.getInstance().isPlaying());
        // Waits for the offer's view with id open to appear anywhere in the window's decor.
        TestServer.await(() -> decor.findViewById(R.id.open) != null);

        decor.findViewById(R.id.close).performClick();
        // With the offer closed, the view with id lookAd starts the reward video, and 3500 ms of
        // looper time is then given to it.
        decor.findViewById(R.id.lookAd).performClick();
        play(3500);
        // The wait also ends on a bt_ad view, so if that view shows up instead of the dialog, the
        // next assertion fails at once rather than the wait running out.
        TestServer.await(() -> decor.findViewById(R.id.bt_ad) != null || isUnlockedDialogShown(decor));

        assertTrue(isUnlockedDialogShown(decor));
        // The page's story is loaded again after the unlock, now without its lock.
        TestServer.await(() -> PlayerManager.getInstance().getCurrentPlayingMusic().bookInfo.unlock_mode == 0);
    }

    /**
     * Checks only the direct children of the decor view; a dialog attached deeper down would not
     * be found.
     */
    private static boolean isUnlockedDialogShown(View decor) {
        ViewGroup group = (ViewGroup) decor;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof UnlockSuccessfullyDialog) return true;
        }
        return false;
    }

    @Test
    public void floatingCardFollowsPlaybackOutsideThePlayer() throws Exception {
        open(201);
        OtherScreen other = Robolectric.buildActivity(OtherScreen.class).setup().get();
        // The card is found on the other screen, not on the player, which is still the one open.
        View card = other.findViewById(R.id.cardItemFx);
        play(1500);

        assertEquals(View.VISIBLE, card.getVisibility());
        // A reward video that fails to load gives the card back.
        new AdRewardWrapper(other).show("no_such_slot", watched -> { });
        assertEquals(View.VISIBLE, card.getVisibility());
        // After 1500 ms of playback the card's circular progress has moved above zero.
        assertTrue(((CircularProgressBar) other.findViewById(R.id.circleProgressBar)).getProgress() > 0);
        other.findViewById(R.id.icon_pause).performClick();
        assertFalse(PlayerManager.getInstance().isPlaying());
        play(1000); // the card's buttons share one click debounce
        // The player is then read from this screen's own shadow rather than the application's.
        other.findViewById(R.id.cover).performClick();
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Any screen of the app other than the player. */
    public static class OtherScreen extends ParentActivity {
        @Override
        protected void onCreateProxy(Bundle savedInstanceState) {
            // An empty FrameLayout is used, so the card found in the test does not come from this
            // screen's own layout.
            setContentView(new FrameLayout(this));
        }
    }
}
