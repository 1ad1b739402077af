/*
 * Exercises TextViewerActivity against the test server. Each test logs in by device, opens the
 * viewer with a BookInfo that carries only a story id, and waits for page holders in its
 * RecyclerView pager. The helpers scroll pages, find dialogs added to the window's decor view, and
 * query the server directly through RxHttp with signed parameters to confirm its side of each
 * action: read count, browse history, like and unlock. Locked-story tests go through toPaywall,
 * which scrolls to the page end and closes the buy dialog before the test works on the page's lock
 * cover.
 */
package com.syvirio.jjgs.module.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.vip.BuyVipDialog;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.syvirio.jjgs.dialog.vip.VideoUnlockDialog;
import com.syvirio.jjgs.module.launch.LaunchViewModel;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.main.ConfigViewModel;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rxhttp.RxHttp;

/** The text viewer: opening a story, paging on, the paywall and its unlocks, like and share. */
@RunWith(RobolectricTestRunner.class)
public class TextViewerTest {
    /** Unlocked stories are short: their ends are reached by scrolling on a short screen. */
    private static final String SHORT_SCREEN = "w320dp-h200dp";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void login() throws Exception {
        LaunchViewModel launch = new LaunchViewModel(App.getInstance());
        launch.loginWithDevice();
        TestServer.await(() -> Boolean.TRUE.equals(launch.configDone.getValue()));
    }

    private static TextViewerActivity open(int storyId) {
        BookInfo book = new BookInfo();
        // Only story_id is set. Everything the page shows comes from the viewer's own loading.
        book.story_id = storyId;
        Intent intent = new Intent(App.getInstance(), TextViewerActivity.class).putExtra("BookInfo", book);
        return Robolectric.buildActivity(TextViewerActivity.class, intent).setup().get();
    }

    private static RecyclerView pager(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The page view at the adapter position, once the list has arrived and been laid out. */
    private static View page(Activity a, int position) throws Exception {
        // A holder exists for the position only once the list has arrived and been laid out, so
        // its presence is the signal to wait for.
        TestServer.await(() -> pager(a).findViewHolderForAdapterPosition(position) != null);
        return pager(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T popup(Activity a, Class<T> type) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Searching from the last child back finds the most recently added view of that type. The
        // method returns null when there is none.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        return null;
    }

    private static List<BookInfo> readHistory() {
        // The test reads entry 0 as the most recent read, so this assumes the browse record lists
        // the newest first.
        return RxHttp.postForm(Url.text_browse_record)
                .addAll(EncryptHttpParams.newInstance().put("page", 1).sign())
                .toObservable(ResponseParser.getListData(BookInfo.class))
                .blockingFirst().list;
    }

    private static BookInfo detail(int storyId) {
        // Used to read hot_num, is_like and isEntireText straight from the server.
        return RxHttp.postForm(Url.audio_detail)
                .addAll(EncryptHttpParams.newInstance().put("story_id", storyId).sign())
                .toObservableResponse(BookInfo.class).blockingFirst();
    }

    /** Scrolls a locked page to its end and closes the buy dialog once its plans are in. */
    private static View toPaywall(TextViewerActivity viewer) throws Exception {
        View page = page(viewer, 0);
        ((NestedScrollView) page.findViewById(R.id.scrollView)).scrollTo(0, 100000);
        BuyVipDialog buy = popup(viewer, BuyVipDialog.class);
        assertNotNull(buy);
        // Closing only after the plan list has rows ensures the dialog finished loading before it
        // is closed.
        TestServer.await(() -> ((RecyclerView) buy.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        buy.findViewById(R.id.close).performClick();
        // Runs the work posted by the close. The callers then expect a VideoUnlockDialog on the
        // window.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    @Config(qualifiers = SHORT_SCREEN)
    public void openingShowsTheStoryAndAHalfReadCounts() throws Exception {
        // The hot count is read before opening so that a rise of exactly one can be checked.
        long hot = detail(101).hot_num;
        TextViewerActivity viewer = open(101);
        View page = page(viewer, 0);

        assertEquals("雨夜的末班车", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.desc)).getText().toString().startsWith("字数 "));
        assertTrue(((TextView) page.findViewById(R.id.publishDate)).getText().toString().startsWith("发布于"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.contentEnd).getVisibility());
        // Opening stores slide_tips as true. The 5 s advance that follows lets the tip mask hide.
        assertTrue(MMKVUtil.getBoolean("slide_tips", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, viewer.findViewById(R.id.tip_mask).getVisibility());

        NestedScrollView scroll = page.findViewById(R.id.scrollView);
        // Scrolls to two thirds of the scrollable range. For example, with content 900 px and view
        // 300 px the range is 600, so the scroll goes to 400.
        scroll.scrollTo(0, (scroll.getChildAt(0).getHeight() - scroll.getHeight()) * 2 / 3);
        assertEquals(View.VISIBLE, page.findViewById(R.id.header_title).getVisibility());
        // Reading past that point counts as one read on the server.
        TestServer.await(() -> detail(101).hot_num == hot + 1);
    }

    @Test
    public void pagingOnLoadsMoreStoriesAndRecordsTheRead() throws Exception {
        TextViewerActivity viewer = open(102);
        page(viewer, 0);
        RecyclerView pager = pager(viewer);
        // The opened story is not paged twice among the more stories.
        TestServer.await(() -> pager.getAdapter().getItemCount() == 7);

        // The clock is advanced afterwards so the smooth scroll settles on page 1.
        pager.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int second = ((TextViewerAdapter) pager.getAdapter()).getItem(1).story_id;
        // The page scrolled to must become the newest browse record.
        TestServer.await(() -> readHistory().get(0).story_id == second);
    }

    @Test
    public void draggingPastTheLastPageAsksForMore() throws Exception {
        TextViewerActivity viewer = open(102);
        page(viewer, 0);
        RecyclerView pager = pager(viewer);
        TestServer.await(() -> pager.getAdapter().getItemCount() == 7);
        AtomicInteger answers = new AtomicInteger();
        // LiveData replays an already-set value when observed, and the test waits for two counts
        // in total, that replay included.
        new ViewModelProvider(viewer).get(TextViewerViewModel.class).moreList.observe(viewer, more -> answers.incrementAndGet());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the first-run hint
        // Jumps to the last of the 7 pages.
        pager.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();

        float y = pager.getHeight() / 2f;
        // Down at x = 300, then moves leftwards to x = 0 and up: a drag past the last page.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 280; x >= 0; x -= 20) {
            // The over-scroll decor reads each move's step from the event's history.
            MotionEvent move = MotionEvent.obtain(0, 300 - x, MotionEvent.ACTION_MOVE, x + 20, y, 0);
            // After addBatch the event's current point is x and its history holds x + 20, a 20 px
            // leftward step. Starting the loop at 280 makes the first move continue from the down
            // point at 300.
            move.addBatch(301 - x, x, y, 1, 1, 0);
            pager.dispatchTouchEvent(move);
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 302, MotionEvent.ACTION_UP, 0, y, 0));
        TestServer.await(() -> answers.get() == 2);
    }

    @Test
    public void aLockedStoryUnlocksByAWatchedVideo() throws Exception {
        new ConfigViewModel(App.getInstance()).getAdConfig();
        // The ad config is loaded, and its entry named jl_wzjs must be present before the locked
        // story opens.
        TestServer.await(() -> AppConfigHelper.getInstance().findAdConfigByName("jl_wzjs") != null);
        TextViewerActivity viewer = open(103);
        View page = toPaywall(viewer);
        View cover = page.findViewById(R.id.lock_cover);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // The cover's percent text starts with the remaining-part prefix.
        assertTrue(((TextView) cover.findViewById(R.id.percent)).getText().toString().startsWith("剩余"));

        popup(viewer, VideoUnlockDialog.class).findViewById(R.id.lookAd).performClick();
        // The clock is advanced 5 s after the look-ad tap before the test waits for the cover to
        // go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestServer.await(() -> cover.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.contentEnd).getVisibility());
        // The server now returns the story's entire text.
        assertTrue(detail(103).isEntireText());
    }

    @Test
    public void thePaywallAsksForTheAgreementAndALoginThenOffersPaymentAndReloadsWhenPaid() throws Exception {
        TextViewerActivity viewer = open(104);
        View cover = toPaywall(viewer).findViewById(R.id.lock_cover);
        // The video dialog is closed so the cover's own open button can be tapped.
        popup(viewer, VideoUnlockDialog.class).findViewById(R.id.close).performClick();

        cover.findViewById(R.id.open).performClick();
        // Without the agreement checked, opening only shows a toast.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) cover.findViewById(R.id.checkbox)).setChecked(true);
        cover.findViewById(R.id.open).performClick();
        // With the agreement checked but no account, the login screen is started.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // After logging in, the same tap offers the payment method dialog.
        MineTabTest.loginWithAccount("reader01", "read1234");
        cover.findViewById(R.id.open).performClick();
        assertNotNull(popup(viewer, PaymentMethodDialog.class));

        // Once the server has opened the story, a paid result reloads the page without its cover.
        for (int isUnlock : new int[]{10, 20}) {
            RxHttp.postForm(Url.story_unlock).addAll(EncryptHttpParams.newInstance().put("story_id", 104)
                    .put("gg_id", 11).put("is_award", 1).put("is_unlock", isUnlock).sign())
                    .toObservableResponse(String.class).blockingFirst();
        }
        // Posting true on PAYMENT_STATE is the paid result the viewer reacts to by reloading the
        // page.
        LiveEventBus.get("PAYMENT_STATE", Boolean.class).post(true);
        TestServer.await(() -> cover.getVisibility() == View.GONE);
    }

    @Test
    public void aRecycledPageDropsAnotherStorysPaywall() throws Exception {
        TextViewerActivity viewer = open(107);
        View page = toPaywall(viewer);
        RecyclerView pager = pager(viewer);
        // Waits until a second story exists to rebind the page to.
        TestServer.await(() -> pager.getAdapter().getItemCount() > 1);

        // Rebinding the paywalled page's holder to position 1 shows another story, and that story
        // must not keep the lock cover.
        pager.getAdapter().onBindViewHolder(pager.getChildViewHolder(page), 1);
        assertEquals(View.GONE, page.findViewById(R.id.lock_cover).getVisibility());
    }

    @Test
    public void likeShareAndBack() throws Exception {
        TextViewerActivity viewer = open(106);
        View page = page(viewer, 0);

        page.findViewById(R.id.check_like).performClick();
        // The like reaches the server, where is_like turns true.
        TestServer.await(() -> detail(106).is_like);
        page.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser intent through the application.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(App.getInstance()).getNextStartedActivity().getAction());
        page.findViewById(R.id.iv_return).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aWelfareTickBeforeTheListIsIgnored() throws Exception {
        TextViewerActivity viewer = open(105);
        // The tick is posted before any page has loaded. The page must still show the right title
        // and content.
        LiveEventBus.get("update_welfare", Long.class).post(60L);
        View page = page(viewer, 0);
        assertEquals("灯塔守夜人", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.content)).getText().toString().contains("海边的小岛上有一座灯塔"));
    }
}
