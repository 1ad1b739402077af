/*
 * Drives the home tab of the main screen under Robolectric against the local test server and
 * checks its feed, header buttons, VIP tip and where rows lead. openHome starts the main screen,
 * takes the HomeFragment's RecyclerView and MultipleAdapter, and waits for the first feed page, so
 * every test starts on a filled feed. The row helper scrolls and runs the main looper so a holder
 * exists. indexOfTitle finds section headers by their text rather than a fixed position.
 * nextStarted reads and removes the newest launch the application recorded, so each click is
 * checked in order.
 */
package com.syvirio.jjgs.module.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.MainScreenTest;
import com.syvirio.jjgs.module.main.home.audioList.AudioListActivity;
import com.syvirio.jjgs.module.main.mine.MineTabTest;
import com.syvirio.jjgs.module.premium.MemberCardTest;
import com.syvirio.jjgs.module.main.mine.history.HistoryActivity;
import com.syvirio.jjgs.module.rank.RankActivity;
import com.syvirio.jjgs.module.search.SearchActivity;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.testing.TestServer;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The home tab: its feed from the server, its rows and buttons, the VIP tip and where rows lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Set fresh by openHome before each test; no test reuses another's screen.
     */
    private MainActivity main;
    private View home;
    private RecyclerView list;
    private MultipleAdapter feed;

    /**
     * Runs once before any test in this class, so every request the screens make reaches the test
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void openHome() throws Exception {
        main = MainScreenTest.startMain();
        // The fragment's view holds both the list and the header controls (search, history, VIP
        // tip) that the tests click, so lookups go through it rather than the activity.
        home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        list = home.findViewById(R.id.recyclerView);
        feed = (MultipleAdapter) list.getAdapter();
        // The feed arrives asynchronously; without this wait, getData could still be empty and the
        // index-based assertions would fail at random.
        TestServer.await(() -> feed.getData().size() > 0);
    }

    /** The logged-in user is kept in a static field that outlives the test. */
    @After
    public void logOut() {
        UserInfoHelper.clearUserInfo();
    }

    /** The row at an adapter position, scrolled into view. */
    private View row(int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Running the looper lets the layout pass that follows the scroll happen; before it,
        // findViewHolderForAdapterPosition returns null for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int indexOfTitle(String title) {
        List<MultipleItem> data = feed.getData();
        for (int i = 0; i < data.size(); i++) {
            // Only title rows can match, so another row type carrying the same text is never
            // picked.
            if (data.get(i).type == MultipleItem.TYPE_TITLE && title.equals(data.get(i).title)) return i;
        }
        // Fails the test with the missing section's title as its message, rather than returning -1
        // and failing later on a bad index.
        throw new AssertionError(title);
    }

    private String nextStarted() {
        // The intent is taken off the recorded queue, so two clicks in a row are checked against
        // two separate launches.
        return shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void feedShowsBannerRankedGridAndMoreStories() {
        List<MultipleItem> data = feed.getData();
        // The fixed layout is: the slide at position 0, the ranking title at 1 and the ranked grid
        // at 2.
        assertEquals(MultipleItem.TYPE_SLIDE, data.get(0).type);
        assertEquals("热读排行榜", data.get(1).title);
        // The first section title hides its top spacer.
        assertEquals(View.GONE, row(1).findViewById(R.id.spacer_1).getVisibility());
        // The ranked row's item view is itself a nested RecyclerView, which is why it can be cast
        // and searched by position.
        RecyclerView ranked = (RecyclerView) row(2);
        TextView first = ranked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.number);
        TextView fourth = ranked.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.number);
        assertEquals("1", first.getText().toString());
        // The first rank's number uses a different text colour from the fourth's; both colour
        // values are pinned exactly.
        assertEquals(0xFFC62222, first.getCurrentTextColor());
        assertEquals(0xFF1A1A1A, fourth.getCurrentTextColor());
        int more = indexOfTitle("更多好故事");
        // The "more stories" header has no more button, and it is followed directly by rows of
        // TYPE_MORE.
        assertEquals(View.GONE, row(more).findViewById(R.id.bt_more).getVisibility());
        assertEquals(MultipleItem.TYPE_MORE, data.get(more + 1).type);
        // The floating title shows once the "more" rows reach the top.
        row(more + 1);
        // The floating title lives in the fragment view, outside the list, so it is read from
        // home.
        assertEquals(View.VISIBLE, home.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void pullRefreshReloadsAndLoadingMoreEndsOnAnEmptyPage() throws Exception {
        List<MultipleItem> before = feed.getData();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh_layout);
        // autoRefresh starts the pull animation. Idling for one second lets its delayed refresh
        // callback fire and send the request.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Compares by reference: a reload is detected by the adapter holding a new list object,
        // even when the contents are equal.
        TestServer.await(() -> feed.getData() != before);

        int rows = feed.getData().size();
        // The server answers the next page with nothing, so the module ends with End and the row
        // count from the refresh is unchanged.
        feed.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> feed.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(rows, feed.getData().size());
    }

    @Test
    public void aRefreshWhileTheNextPageIsLoadingStillReloads() throws Exception {
        // A provider scoped to the fragment returns the same HomeViewModel instance the fragment
        // observes, so calls made here reach the screen's feed.
        HomeViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("HomeFragment")).get(HomeViewModel.class);
        List<MultipleItem> before = feed.getData();
        // A next-page load is started first, so the refresh below is issued while that page is
        // still outstanding.
        vm.loadDataMore();
        // What pulling to refresh asks for; the list it brings ends the refresh.
        vm.loadData();
        TestServer.await(() -> feed.getData() != before);
    }

    @Test
    public void rebindingTheRankedRowKeepsItsGridAdapter() {
        RecyclerView ranked = (RecyclerView) row(2);
        RecyclerView.Adapter<?> grid = ranked.getAdapter();
        // Without an item animator, notifyItemChanged rebinds the same holder in place instead of
        // creating a second one for the change animation. This lets assertSame prove that the
        // nested grid adapter is kept rather than rebuilt.
        list.setItemAnimator(null);
        feed.notifyItemChanged(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(grid, ((RecyclerView) row(2)).getAdapter());
    }

    @Test
    public void searchAndHistoryButtonsOpenTheirScreens() {
        // Clicks launch synchronously, so nextStarted can be read right after each one.
        home.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted());
        home.findViewById(R.id.tv_history).performClick();
        assertEquals(HistoryActivity.class.getName(), nextStarted());
    }

    @Test
    public void closedVipTipStaysClosed() {
        View tip = home.findViewById(R.id.vipTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        home.findViewById(R.id.vipTipsClose).performClick();
        assertEquals(View.GONE, tip.getVisibility());
        // The close is stored under this key, so it survives the tab switch below. After switching
        // to mine and back and running the looper, the same tip view must still be hidden.
        assertTrue(MMKVUtil.getBoolean("IS_CLOSE_VIP_TIPS", false));
        main.findViewById(R.id.rad_mine).performClick();
        main.findViewById(R.id.rad_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void vipTipHidesOnceTheUserBecomesAMember() throws Exception {
        View tip = home.findViewById(R.id.vipTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Logging in alone leaves the tip visible; only the membership bought next hides it.
        MineTabTest.loginWithAccount("vip01", "vip12345");
        assertEquals(View.VISIBLE, tip.getVisibility());
        MemberCardTest.becomeMember();
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void bannerOpensTheStoryOrTheWebPage() {
        // Relies on the banner's child layout: its first child is a ViewPager2, whose first child
        // is the RecyclerView holding the pages.
        BannerViewPager<?> banner = row(0).findViewById(R.id.banner_view);
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(TextViewerActivity.class.getName(), nextStarted());
        // Switching without smooth scroll, then idling, lays out the next page at once. With the
        // served banners, the first page opens the text viewer and the next opens the web page.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        assertEquals(CommonWebActivity.class.getName(), nextStarted());
    }

    @Test
    public void moreButtonsOpenTheRankingOrTheAudioList() {
        // Each section is found by its title; the two more buttons carry different labels and lead
        // to different screens.
        TextView ranking = row(indexOfTitle("新上热榜")).findViewById(R.id.bt_more);
        assertEquals("完整榜单", ranking.getText().toString());
        ranking.performClick();
        assertEquals(RankActivity.class.getName(), nextStarted());
        TextView audio = row(indexOfTitle("猜你喜欢")).findViewById(R.id.bt_more);
        assertEquals("更多", audio.getText().toString());
        audio.performClick();
        assertEquals(AudioListActivity.class.getName(), nextStarted());
    }
}
