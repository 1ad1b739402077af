/*
 * Tests the main screen reached after a device-guest login, using a local server started once for
 * the class. It covers tab switching by fragment tag and the start-up configuration that stores
 * the QQ contact and ad settings. It also checks the update dialog, with a client version forced
 * through the jjgs.client_version property, and its APK download. The play entry's target, the
 * progress shared by the entry and the floating card, the two-press back exit and the
 * bring-to-front with a tab change are checked too. After each test the static user is cleared.
 */
package com.syvirio.jjgs.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.main.home.MultipleAdapter;
import com.syvirio.jjgs.module.main.home.MultipleItem;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.home.model.QQConfig;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.player.PlayerManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.petterp.floatingx.FloatingX;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The main screen: its tabs, the play entry, back, the start-up config and coming to the front. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The logged-in user is kept in a static field that outlives the test. */
    @After
    public void logOut() {
        UserInfoHelper.clearUserInfo();
    }

    /** Logs in as the device guest, then opens the main screen as the launch screen does. */
    public static MainActivity startMain() throws Exception {
        LaunchViewModel login = new LaunchViewModel(App.getInstance());
        login.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(login.configDone.getValue()));
        // The main screen is built only once configDone is true, so it starts with a logged-in
        // user.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Finds a tab's fragment by tag; it is null until that tab has been shown once.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void homeComesFirstAndTheShownTabIgnoresTaps() throws Exception {
        MainActivity main = startMain();
        assertTrue(tab(main, "HomeFragment").isVisible());

        main.findViewById(R.id.rad_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the tab that is already shown does nothing, so the mine fragment is still never
        // created.
        assertNull(tab(main, "MineFragment"));

        main.findViewById(R.id.rad_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main, "MineFragment").isVisible());
        // Switching tabs hides the home fragment instead of removing it.
        assertTrue(tab(main, "HomeFragment").isHidden());
    }

    @Test
    public void startUpConfigKeepsTheAdsAndQQAndOffersTheNewerVersionWhichDownloadsToTheInstaller() throws Exception {
        // The server offers 1.0.0; the app is taken to run 0.9.0.
        System.setProperty("jjgs.client_version", "0.9.0");
        try {
            startMain();
            TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // Cleared in finally, so other tests run without the forced version even if the wait
            // fails.
            System.clearProperty("jjgs.client_version");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title carries the version the server offers, 1.0.0.
        assertEquals("发现新版本 v1.0.0", shadowOf(dialog).getTitle().toString());
        // The same configuration response stores the QQ contact and the jl_wzjs ad setting; both
        // are waited for because they may be stored after the dialog shows.
        TestServer.await(() -> "800012345".equals(QQConfig.g_contact_qq));
        TestServer.await(() -> AppConfigHelper.getInstance().findAdConfigByName("jl_wzjs") != null);

        // Clears earlier start-ups, so the next started activity can only come from the update
        // button.
        shadowOf(App.getInstance()).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Intent install = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is written as update.apk in the app's external cache directory, and an
        // ACTION_VIEW intent with the package-archive MIME type opens it.
        assertTrue(new File(App.getInstance().getExternalCacheDir(), "update.apk").length() > 0);
    }

    @Test
    public void upToDateAppGetsNoUpdateDialog() throws Exception {
        startMain();
        // The stored QQ contact shows the configuration was handled; 500 ms more then gives any
        // dialog time to appear.
        TestServer.await(() -> "800012345".equals(QQConfig.g_contact_qq));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playEntryOpensTheDefaultAudioOfTheFeed() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = tab(main, "HomeFragment").getView().findViewById(R.id.recyclerView);
        MultipleAdapter feed = (MultipleAdapter) list.getAdapter();
        TestServer.await(() -> feed.getData().size() > 0);
        BookInfo firstAudio = null;
        // Takes the first book of the first audio item in the feed; the test expects the feed to
        // hold at least one.
        for (MultipleItem item : feed.getData()) {
            if (item.type == MultipleItem.TYPE_AUDIO) {
                firstAudio = item.audio.get(0);
                break;
            }
        }

        main.findViewById(R.id.rad_play).performClick();

        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The play entry opens the player on that same story, passed as the serializable BookInfo
        // extra.
        assertEquals(firstAudio.story_id, ((BookInfo) next.getSerializableExtra("BookInfo")).story_id);
    }

    @Test
    public void playEntryAndFloatingCardBothFollowThePlayer() throws Exception {
        MainActivity main = startMain();
        TestServer.await(() -> AppConfigHelper.getInstance().findAdConfigByName("jl_ypjs") != null);
        // The media info for story 201 is registered here, since this class has no per-test setup
        // that does it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("jjgs.api") + "audio/201.wav"),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        BookInfo book = new BookInfo();
        book.story_id = 201;
        Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent(main, AudioPlayerActivity.class).putExtra("BookInfo", book)).setup();
        TestServer.await(() -> PlayerManager.getInstance().getCurrentPlayingMusic() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        CircularProgressBar entry = main.findViewById(R.id.circleProgressBar);
        // The floating card's view is reached through the FloatingX control rather than through
        // any activity's layout.
        CircularProgressBar card = FloatingX.control().getViewHolder().getView(R.id.circleProgressBar);
        assertTrue(entry.getProgress() > 0);
        assertTrue(card.getProgress() > 0);
    }

    @Test
    public void backTwiceWithinFiveSecondsExits() throws Exception {
        MainActivity main = startMain();

        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Both presses come with no looper time between them, well within five seconds, so the
        // second one finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void playerTabButtonsBringTheMainScreenBackOnTheirTab() throws Exception {
        MainActivity main = startMain();

        // What the player's "mine" button does.
        LiveEventBus.get("change_tab").post(1);
        MainActivity.bringTop(main);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tab(main, "MineFragment").isVisible());
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared for equality, so the intent must carry exactly CLEAR_TOP and
        // SINGLE_TOP and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }
}
