/*
 * Drives the search screen against the test server. Before each test the device logs in, the saved
 * word history is set to null, and SearchActivity is built and waited on until its recommend list
 * has more than two rows. shown() measures and lays out a list at a fixed 1080 by 5000 px so that
 * rows beyond a normal screen are bound, then texts() collects every shown TextView's text
 * recursively. search() and awaitSearch() detect a finished search by a new result object in
 * SearchViewModel. After typing, tests advance the main looper by 250 ms before waiting for
 * suggestions.
 */
package com.syvirio.jjgs.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.search.moreAudio.MoreAudioActivity;
import com.syvirio.jjgs.module.search.moreText.MoreTextActivity;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.testing.TestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ServerState;

/** The search screen: index, suggestions, results, history and the "more" lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void openSearch() throws Exception {
        LaunchViewModel login = new LaunchViewModel(App.getInstance());
        login.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(login.configDone.getValue()));
        // Clearing the history gives each test an empty word list, which the saved-order and
        // clear-history assertions rely on.
        AppConfigHelper.getInstance().setWords(null);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The index test clicks adapter position 2 as a story, so waiting for more than two rows
        // makes sure that position exists.
        TestServer.await(() -> recycler(R.id.recommendRv).getAdapter().getItemCount() > 2);
    }

    private RecyclerView recycler(int id) {
        return activity.findViewById(id);
    }

    private EditText input() {
        return activity.findViewById(R.id.et_input);
    }

    /** Texts of the rows now laid out in a list, headers' inner lists included. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews count, so hidden views add nothing. The recursion walks nested
        // groups, which picks up rows inside a header's inner list.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private List<String> shown(int id) {
        RecyclerView rv = recycler(id);
        // RecyclerView binds only the rows that fit its height, so an exact 5000 px height binds
        // rows that a normal screen would leave unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return texts(rv);
    }

    private void idle() {
        // Runs the main-thread tasks already posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String word) throws Exception {
        SearchViewModel vm = new ViewModelProvider(activity).get(SearchViewModel.class);
        // The wait compares by identity, so any newly posted result ends it, even one equal in
        // content to the last.
        Object before = vm.result.getValue();
        input().setText(word);
        activity.findViewById(R.id.tv_search).performClick();
        // It also waits for the result list to be visible, because that list is hidden while the
        // index is shown.
        TestServer.await(() -> vm.result.getValue() != before && recycler(R.id.recyclerView).isShown());
    }

    @Test
    public void indexShowsHotWordsAndRecommendsAndOpensAStory() {
        List<String> texts = shown(R.id.recommendRv);
        assertTrue(texts.contains("历史搜索"));
        assertTrue(texts.contains("热门搜索"));
        assertTrue(texts.contains("图书馆的第十三排"));   // first hot word
        assertTrue(texts.contains("加班到深夜，她坐上了一辆不停站的末班车。"));   // a recommend's brief

        RecyclerView rv = recycler(R.id.recommendRv);
        // Position 2 is taken to be the first recommended story. Clicking it must start the text
        // viewer.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pullToRefreshAndLoadMoreKeepTheRecommends() throws Exception {
        SearchViewModel vm = new ViewModelProvider(activity).get(SearchViewModel.class);
        // The current list is kept so the refresh can be detected by a new list object.
        List<SearchRecommendItem> first = vm.getMutableLiveData().getValue();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh layout's delayed start runs as the clock moves 2 s forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> vm.getMutableLiveData().getValue() != first);
        int rows = recycler(R.id.recommendRv).getAdapter().getItemCount();
        // Laying out the whole list brings its end into view. The test then waits for the page-two
        // answer in getMutableLiveDataMore.
        shown(R.id.recommendRv);
        TestServer.await(() -> vm.getMutableLiveDataMore().getValue() != null);
        // Seven stories fit on page one, so page two adds none.
        assertEquals(rows, recycler(R.id.recommendRv).getAdapter().getItemCount());
    }

    @Test
    public void typingShowsSuggestionsWithTheKeyInRedAndTheHeaderOnce() throws Exception {
        input().setText("电台");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        TestServer.await(() -> recycler(R.id.keywordRv).isShown());
        SearchViewModel vm = new ViewModelProvider(activity).get(SearchViewModel.class);
        // The first header object is kept so that the answer for the later word can be told apart
        // by identity.
        SearchItem firstHead = vm.keyWordHeadData.getValue();
        input().setText("收音");
        // Two edits in a row. Only the last word's suggestions should end up shown, with one
        // header.
        input().setText("收音机");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        TestServer.await(() -> vm.keyWordHeadData.getValue() != firstHead);

        List<String> texts = shown(R.id.keywordRv);
        // The alias header line must appear exactly once, not once per edit.
        assertEquals(1, texts.stream().filter("别名：收音机"::equals).count());
        RecyclerView rv = recycler(R.id.keywordRv);
        // Position 0 is the header. Row 1 is the first suggestion, and its first child holds the
        // styled title.
        TextView row = (TextView) ((ViewGroup) rv.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        Spanned title = (Spanned) row.getText();
        assertEquals("外婆的旧收音机", title.toString());
        ForegroundColorSpan span = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFFFF0000, span.getForegroundColor());
        // The key appears after four characters of the title, at indices 0 to 3, so the red span
        // starts at index 4. 0xFFFF0000 is opaque red in ARGB.
        assertEquals(4, title.getSpanStart(span));
    }

    @Test
    public void searchShowsSectionsAndSavesTheWordFirst() throws Exception {
        // Two searches leave two words in the history, and the later word must come first.
        search("的");
        search("电台");

        List<String> texts = shown(R.id.recyclerView);
        assertTrue(texts.contains("关键词搜索"));
        assertTrue(texts.contains("音频"));
        assertTrue(texts.contains("午夜电台"));
        assertEquals(List.of("电台", "的"), AppConfigHelper.getInstance().getWords());
    }

    @Test
    public void aKeywordRowShownAgainKeepsNoPartOfTheLastWord() throws Exception {
        search("收音机");
        assertTrue(shown(R.id.recyclerView).contains("外婆的旧收音机"));
        // The second search rebinds the keyword rows, and no title from the first word may stay in
        // them.
        search("电台");

        List<String> texts = shown(R.id.recyclerView);
        assertTrue(texts.contains("午夜电台"));
        assertFalse(texts.contains("外婆的旧收音机"));
    }

    @Test
    public void aSearchWhileSuggestionsAreOnTheirWayStillRuns() throws Exception {
        input().setText("电台");
        // Suggestions are requested by typing but never awaited before the search is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        // The search is not dropped for the pending suggestions: its result comes.
        awaitSearch(() -> activity.findViewById(R.id.tv_search).performClick());
    }

    @Test
    public void aSectionsMoreButtonOpensTheListForTheWord() throws Exception {
        search("的");
        List<String> texts = shown(R.id.recyclerView);
        assertTrue(texts.contains("故事"));
        RecyclerView rv = recycler(R.id.recyclerView);
        View more = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View b = rv.getChildAt(i).findViewById(R.id.bt_more);
            // Hidden more buttons are skipped. If several are shown, the last one in the list is
            // kept.
            if (b != null && b.isShown()) more = b;
        }
        assertNotNull(more);
        assertEquals("更多", ((TextView) more).getText().toString());
        more.performClick();
        // The intent is read from the application's shadow, not the activity's.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        String cls = next.getComponent().getClassName();
        // Either list is accepted, since which section's button comes last depends on the results
        // for the word.
        assertTrue(cls.equals(MoreTextActivity.class.getName()) || cls.equals(MoreAudioActivity.class.getName()));
        assertEquals("的", next.getStringExtra("word"));
    }

    /** Runs what should start a search and waits for its result. */
    private SearchViewModel awaitSearch(Runnable trigger) throws Exception {
        SearchViewModel vm = new ViewModelProvider(activity).get(SearchViewModel.class);
        Object before = vm.result.getValue();
        trigger.run();
        // Unlike search(), this does not wait for the result list to become visible, only for a
        // new result.
        TestServer.await(() -> vm.result.getValue() != before);
        return vm;
    }

    /** Types a word and waits for its suggestions. */
    private RecyclerView suggest(String word) throws Exception {
        input().setText(word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        TestServer.await(() -> recycler(R.id.keywordRv).isShown());
        shown(R.id.keywordRv);
        return recycler(R.id.keywordRv);
    }

    @Test
    public void theSearchKeyAHistoryChipAndASuggestionEachRunTheSearch() throws Exception {
        input().setText("电台");
        // The search action key on the input runs a search for the typed text. getWord returns the
        // word that was searched.
        assertEquals("电台", awaitSearch(() -> input().onEditorAction(EditorInfo.IME_ACTION_SEARCH)).getWord());

        search("的");
        input().setText("");
        // Emptying the input and running posted work brings back the index with its history chips.
        idle();
        shown(R.id.recommendRv);
        RecyclerView chips = activity.findViewById(R.id.rv_words);
        // After searching the first word and then the second, the history is the second word
        // followed by the first, so chip 1 is the first word.
        assertEquals("电台", awaitSearch(() -> chips.findViewHolderForAdapterPosition(1).itemView.performClick()).getWord());

        RecyclerView suggestions = suggest("收音机");
        // Tapping a suggestion searches with that row's title as the word.
        assertEquals("外婆的旧收音机", awaitSearch(() -> suggestions.findViewHolderForAdapterPosition(1).itemView.performClick()).getWord());
    }

    @Test
    public void aKeywordRowBindsItsStoryAndOpensIt() throws Exception {
        View header = suggest("收音机").findViewHolderForAdapterPosition(0).itemView;
        // The header binds either a text row or an audio row, and whichever is shown is tapped.
        View row = header.findViewById(R.id.txt).isShown() ? header.findViewById(R.id.txt) : header.findViewById(R.id.audio);

        row.performClick();

        assertNotNull(shadowOf(App.getInstance()).getNextStartedActivity());
        // The tap is also reported to the server. The test waits until ServerState.tuiwen for this
        // user's token returns the story's title.
        TestServer.await(() -> "外婆的旧收音机".equals(ServerState.tuiwen(TestServer.server, UserInfoHelper.getUserInfoBean().token)));
    }

    @Test
    public void aSearchWithNoHitShowsTheEmptyView() throws Exception {
        search("没有这个词");
        // The empty view's text appears among the shown texts.
        assertTrue(shown(R.id.recyclerView).contains("没有找到相关内容"));
    }

    @Test
    public void clearingTheHistoryRemovesTheChips() throws Exception {
        search("电台");
        input().setText("");
        idle();
        // The searched word shows as a chip on the index before clearing.
        assertTrue(shown(R.id.recommendRv).contains("电台"));

        activity.findViewById(R.id.clear_history).performClick();
        idle();

        // Clearing stores null, not an empty list.
        assertNull(AppConfigHelper.getInstance().getWords());
        assertTrue(!shown(R.id.recommendRv).contains("电台"));
    }
}
