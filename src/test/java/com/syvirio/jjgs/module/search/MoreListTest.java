/*
 * Checks the two lists a search word's "more" button leads to: its stories and its audio. Each
 * test logs in by device and waits for the config, then firstRow builds the given screen with the
 * word in its "word" extra and waits for laid-out rows. It taps the first row, checks the class of
 * the activity that tap starts, and returns that row's title so the test can compare it with the
 * expected hit for the word.
 */
package com.syvirio.jjgs.module.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.search.moreAudio.MoreAudioActivity;
import com.syvirio.jjgs.module.search.moreText.MoreTextActivity;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "more" lists of a search word: its stories, or its audio, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MoreListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        LaunchViewModel login = new LaunchViewModel(App.getInstance());
        login.loginWithDevice();
        // Screens are built only after the config load reports done, so their list requests run
        // after login.
        TestServer.await(() -> Boolean.TRUE.equals(login.configDone.getValue()));
    }

    /** Opens the list for the word as the search screen does, and returns the first row's title. */
    private String firstRow(Class<? extends Activity> screen, String word, Class<?> opens) throws Exception {
        // The word goes under the same "word" extra key that the search screen's more button is
        // checked to send.
        Intent intent = new Intent(App.getInstance(), screen).putExtra("word", word);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Waiting for adapter items alone is not enough. getChildAt(0) below needs a row that has
        // actually been laid out.
        TestServer.await(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);

        rv.getChildAt(0).performClick();
        // The click only records the intent under Robolectric, so the row is still there for its
        // title to be read afterwards.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void moreStoriesListsTheWordsStoriesAndOpensOne() throws Exception {
        // A story row opens the text viewer, and the word's first story is expected at the top.
        assertEquals("会说话的猫", firstRow(MoreTextActivity.class, "猫", TextViewerActivity.class));
    }

    @Test
    public void moreAudioListsTheWordsAudioAndOpensIt() throws Exception {
        // An audio row opens the audio player instead.
        assertEquals("午夜电台", firstRow(MoreAudioActivity.class, "电台", AudioPlayerActivity.class));
    }
}
