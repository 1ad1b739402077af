/*
 * Checks the ranking screen against the test server. Before each test the device logs in, the test
 * waits for the config load to report done, and it then builds RankActivity and waits until the
 * category list and the book list both have rows. Each test reads those rows by child index, taps
 * a category or a book, and checks the checked state, the ranked titles and the activity
 * Robolectric records as started.
 */
package com.syvirio.jjgs.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full ranking: categories, the ranked stories of the chosen one, and opening a story. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    private RankActivity activity;
    private RecyclerView categories;
    private RecyclerView books;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so every @Before login below reaches a running server.
        TestServer.start();
    }

    @Before
    public void openRanking() throws Exception {
        LaunchViewModel login = new LaunchViewModel(App.getInstance());
        login.loginWithDevice();
        // Building the activity only after configDone turns true means the screen's own requests
        // run after the device login has finished.
        TestServer.await(() -> Boolean.TRUE.equals(login.configDone.getValue()));
        activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        categories = activity.findViewById(R.id.category);
        books = activity.findViewById(R.id.recyclerView);
        // More than one category is required because the tests read and tap row 1, and at least
        // one book row is needed for the row-0 title checks.
        TestServer.await(() -> books.getChildCount() > 0 && categories.getChildCount() > 1);
    }

    private String title(RecyclerView rv, int row) {
        // Reads the child laid out at that index. It matches the adapter position here because
        // neither list is scrolled.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void firstCategoryIsCheckedAndItsStoriesAreRankedWithBadges() {
        CheckedTextView first = categories.getChildAt(0).findViewById(R.id.title);
        assertEquals("悬疑", first.getText().toString());
        assertTrue(first.isChecked());
        // The checked first category also shows its indicator view.
        assertEquals(View.VISIBLE, categories.getChildAt(0).findViewById(R.id.indicator).getVisibility());
        assertEquals("雨夜的末班车", title(books, 0));
        // The number view shows a 1-based rank, so the top row reads 1.
        assertEquals("1", ((TextView) books.getChildAt(0).findViewById(R.id.number)).getText().toString());
    }

    @Test
    public void theRowUnderTheFirstCategoryIsRoundedFromTheStart() {
        // Item 1 is the row just under the checked first category, and its isBelow flag must
        // already be set at first load, with no tap.
        assertTrue(((CategoryAdapter) categories.getAdapter()).getItem(1).isBelow);
    }

    @Test
    public void tappingACategoryShowsItsRankingAndAStoryOpens() throws Exception {
        categories.getChildAt(1).performClick();
        // The new ranking arrives asynchronously, so the test waits until row 0 shows the second
        // category's top story before checking anything.
        TestServer.await(() -> "灯塔守夜人".equals(title(books, 0)));
        assertTrue(((CheckedTextView) categories.getChildAt(1).findViewById(R.id.title)).isChecked());
        assertEquals("外婆的旧收音机", title(books, 1));

        books.getChildAt(1).performClick();
        // Robolectric records a started activity instead of launching it, so the next started
        // intent shows which screen the tapped book opens.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewerActivity.class.getName(), next.getComponent().getClassName());
    }
}
