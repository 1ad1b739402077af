/*
 * Shows audio stories as full-screen pages in a vertical list and drives the shared PlayerManager
 * from whichever page is shown. init picks the starting story and seek offset from the launch
 * extras, the player's current track or PlayerRecorder, then asks the view model for the list.
 * When the list arrives, the adapter is filled, the player may get the list as an album, and the
 * matching page is selected through onPageChange. Each swipe that settles on a new page calls
 * onPageChange again, which plays that story and requests its detail. Event-bus messages and
 * unlock or purchase results open membership or video-ad dialogs and reload the current page's
 * detail, all keyed by the shared page index mPosition.
 */
package com.syvirio.jjgs.module.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.activityResult.ActResultRequest;
import com.syvirio.jjgs.ad.AdRewardWrapper;
import com.syvirio.jjgs.databinding.ActivityAudioPlayerBinding;
import com.syvirio.jjgs.databinding.ItemAudioPlayerBinding;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.dialog.audio.MemberOnlyDialog;
import com.syvirio.jjgs.dialog.audio.UnlockByViewADDialog;
import com.syvirio.jjgs.dialog.audio.UnlockSuccessfullyDialog;
import com.syvirio.jjgs.dialog.vip.BuyVipDialog;
import com.syvirio.jjgs.dialog.vip.VideoUnlockDialog;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.player.bean.TestAlbum;
import com.syvirio.jjgs.utils.ShareUtils;
import com.syvirio.jjgs.view.CheckableImageView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerActivity extends BaseActivity<AudioPlayerViewModel, ActivityAudioPlayerBinding> {
    /**
     * Created in onCreate; buyMemberCard uses it to open the membership screen and receive its
     * result.
     */
    private ActResultRequest actResultRequest;
    /**
     * Story to select when the list arrives; 0 means none is chosen yet, and indexSelectBook then
     * takes the first story. onPageChange overwrites it with the story shown, so a refresh keeps
     * the same story selected.
     */
    private int mStoryID;
    /**
     * True when the story came from the player's current track. The first onPageChange then keeps
     * the player's existing playback instead of starting the story anew, and the list is not
     * loaded into the player as an album.
     */
    private boolean isRestore;
    /**
     * Offset in milliseconds to seek to on the first page selection; onPageChange resets it to 0
     * after the seek, so later pages start from the beginning.
     */
    private long currentPosition;
    private AudioPlayerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the page on screen, set by onPageChange and read by every dialog, event
     * and detail callback.
     */
    private int mPosition;
    private PagerSnapHelper mPagerSnapHelper;
    /**
     * Non-null while a BuyVipDialog is open; its close callback and a successful payment both
     * clear it, and the NEED_VIP_PERCENT handler opens a new one only while it is null.
     */
    private BuyVipDialog buyVipDialog;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing player screen in the task,
     * so repeated launches do not stack player screens.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The story is passed under the "BookInfo" key, which init reads to choose the first page.
     */
    public static void start(Context context, BookInfo bookInfo) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BookInfo", bookInfo);
        context.startActivity(intent);
    }

    /**
     * With showBack true, init shows a back icon and hides the home and mine buttons.
     */
    public static void start(Context context, BookInfo bookInfo, boolean showBack) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BookInfo", bookInfo);
        intent.putExtra("showBack", showBack);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 for both animations disables the enter transition; finish does the same for
        // the exit.
        overridePendingTransition(0, 0);
        actResultRequest = new ActResultRequest(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.destroy();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setStatusBarDarkFont(false);
        setContentView(R.layout.activity_audio_player, true);
    }

    /**
     * Returns the current track's id as an int, or 0 when nothing is loaded or the id is empty.
     * The id must be a decimal integer string, since Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    private int getMusicIDFromPlayer() {
        TestAlbum.TestMusic currentPlayingMusic = PlayerManager.getInstance().getCurrentPlayingMusic();
        if (currentPlayingMusic != null) {
            String musicId = currentPlayingMusic.getMusicId();
            if (!StringUtils.isEmpty(musicId)) {
                return Integer.parseInt(musicId);
            }
        }
        return 0;
    }

    @Override
    public void init() {
        BookInfo bookInfo = (BookInfo) getIntent().getSerializableExtra("BookInfo");
        boolean showBack = getIntent().getBooleanExtra("showBack", false);
        // A story from the extras resumes from PlayerRecorder's saved offset when it was the last
        // one played. Otherwise it uses the story's own cur_playtime, converted to milliseconds:
        // cur_playtime 90 gives 90000.
        if (bookInfo != null) {
            mStoryID = bookInfo.story_id;
            int lastStoryID = PlayerRecorder.getLastStoryID();
            if (mStoryID == lastStoryID) {
                currentPosition = PlayerRecorder.getLastCurrentPosition();
            } else {
                currentPosition = bookInfo.cur_playtime * 1000L;
            }
        }
        // With no story in the extras, the player's current track is the next choice;
        // currentPosition stays 0 because the player already holds its own position.
        if (mStoryID == 0) {
            mStoryID = getMusicIDFromPlayer();
            if (mStoryID != 0) {
                isRestore = true;
            }
        }
        // Last fallback: the story and offset PlayerRecorder saved. If this is also 0,
        // indexSelectBook selects the first story in the list.
        if (mStoryID == 0) {
            mStoryID = PlayerRecorder.getLastStoryID();
            if (mStoryID != 0) {
                currentPosition = PlayerRecorder.getLastCurrentPosition();
            }
        }

        if (showBack){
            bindingView.hvHead.setLeftBackBgRes(R.mipmap.buy_icon_return);
            bindingView.menuHome.setVisibility(View.INVISIBLE);
            bindingView.menuMine.setVisibility(View.INVISIBLE);
        }else {
            bindingView.hvHead.setLeftBackBgRes(0);
        }

        mAdapter = new AudioPlayerAdapter(this);
        mAdapter.setBookInfo(bookInfo);
        mAdapter.setListener(new AudioPlayerAdapter.AudioPlayerListener() {
            @Override
            public void playState(boolean playState) {
                // Updates the play button only when its state differs from the player's.
                if (bindingView.checkPlay.isChecked() == playState) return;
                bindingView.checkPlay.setChecked(playState, false);
            }

            @Override
            public void updateDetail() {
                // Reloads the detail of the page now shown, whose result comes back through
                // viewModel.itemUpdate.
                BookInfo bookInfo = mAdapter.getItem(mPosition);
                viewModel.loadDetail(mPosition, bookInfo.story_id);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        // Without prefetch, the layout manager does not create and bind the next page ahead of a
        // scroll.
        layoutManager.setItemPrefetchEnabled(false);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(mAdapter);
        //没有动画
        bindingView.recyclerView.setItemAnimator(null);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(this);
        // Sets RecyclerView's touch slop field by reflection to four times the system value, so a
        // finger must move four times as far before a drag starts paging.
        ReflectUtils.reflect(bindingView.recyclerView).field("mTouchSlop", viewConfiguration.getScaledTouchSlop() * 4);

        // The PagerSnapHelper makes each fling settle on exactly one page. attachToRecyclerView
        // throws IllegalStateException when another fling listener is already set, so it is
        // attached only when none exists, and any throw is caught.
        try {
            mPagerSnapHelper = new PagerSnapHelper();
            if (bindingView.recyclerView.getOnFlingListener() == null)
                mPagerSnapHelper.attachToRecyclerView(bindingView.recyclerView);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // The list arrives later through the viewModel.list observer, which selects the first
        // page.
        viewModel.loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh reloads the list; because mStoryID holds the story on screen, the list
        // observer selects that same story again.
        viewModel.loadData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records the current audio in PlayerRecorder, so a later open without a story can resume
        // it through init's last fallback.
        PlayerRecorder.saveLastAudio();
    }

    /**
     * Unlocks the story at the given page by watching a rewarded video ad; it returns without
     * doing anything when no ad config exists for the audio video slot. It reports the unlock with
     * the final flag false before the ad and true only after a completed view. The BookInfo is
     * taken before the ad, so a page change during the ad does not change which story is unlocked.
     */
    private void viewAdsUnlock(int position) {
        AdConfig adConfig = AppConfigHelper.getInstance().findAdConfigByName(AdConfig.ad_audio_video);
        if (adConfig == null) return;
        BookInfo bookInfo = mAdapter.getItem(position);
        viewModel.unlock(position, bookInfo.story_id, adConfig.getId(), 1, false);
        showLoadingDialog();
        new AdRewardWrapper(this).show(AdConfig.ad_audio_video, success -> {
            cancelLoadingDialog();
            if (success) {
                viewModel.unlock(position, bookInfo.story_id, adConfig.getId(), 1, true);
            } else {
                // An ad that is not fully watched only shows a toast; no unlock with true is
                // reported.
                ToastUtils.show("未完成观看，暂未获得免费收听资格");
            }
        });
    }

    /**
     * Reuses the shared dialog listener, so its ad button retries the video unlock and its confirm
     * button opens the membership screen.
     */
    private void unlockFailed() {
        new UnlockByViewADDialog()
                .setTitle(new SpanUtils().append("解锁失败").setForegroundColor(0xFFC62222).create())
                .setTips("需要成功看完视频广告才能解锁")
                .setOnDialogClickListener(onDialogClickListener)
                .show();
    }

    /**
     * After an unlock, confirm still offers membership, while cancel resumes playback of the
     * current track.
     */
    private void unlockSuccess() {
        new UnlockSuccessfullyDialog()
                .setOnDialogClickListener(new OnDialogClickListener() {
                    @Override
                    public void onConfirm(BasePopupView popupView) {
                        OnDialogClickListener.super.onConfirm(popupView);
                        buyMemberCard();
                    }

                    @Override
                    public void onCancel(BasePopupView popupView) {
                        OnDialogClickListener.super.onCancel(popupView);
                        PlayerManager.getInstance().playAudio(); // 播放音频
                    }
                })
                .show();
    }

    /**
     * Shared by the unlock and members-only dialogs; the bt_ad and bt_confirm ids map to the video
     * unlock and the membership purchase, using the page shown at click time.
     */
    OnDialogClickListener onDialogClickListener = new OnDialogClickListener() {
        @Override
        public void onChildItemClick(BasePopupView popupView, int viewId) {
            OnDialogClickListener.super.onChildItemClick(popupView, viewId);
            if (viewId == R.id.bt_ad) {
                viewAdsUnlock(mPosition);
            } else if (viewId == R.id.bt_confirm) {
                buyMemberCard();
            }
        }
    };

    /**
     * Opens the membership screen for the current story. On RESULT_OK the detail is reloaded with
     * the story id captured at launch and the page index read at result time.
     */
    private void buyMemberCard() {
        Intent intent = new Intent(AudioPlayerActivity.this, MemberCardActivity.class);
        BookInfo bookInfo = mAdapter.getItem(mPosition);
        intent.putExtra("story_id",bookInfo.story_id);
        actResultRequest.startForResult(intent, new ActResultRequest.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // 购买成功后刷新UI
                    viewModel.loadDetail(mPosition, bookInfo.story_id);
                }
            }
        });
    }

    @Override
    public void setListeners() {
        // The inner currentPosition shadows the activity's field and holds the page at the start
        // of a drag.
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int currentPosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        View view = mPagerSnapHelper.findSnapView(layoutManager);
                        int position = recyclerView.getChildAdapterPosition(view);
                        // A drag that snaps back to its starting page does nothing. Dragging from
                        // page 3 and settling on page 4 calls onPageChange(4, false), which
                        // restarts playback with the new story.
                        if (currentPosition != position) {
                            onPageChange(position, false);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        View item = mPagerSnapHelper.findSnapView(layoutManager);
                        currentPosition = recyclerView.getChildAdapterPosition(item);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The like is applied to the item at once and then sent to the server. For
                // example, like_num 10 with is_like false becomes 11 with is_like true, and a
                // second tap brings it back to 10.
                if (view.getId() == R.id.check_like) {
                    BookInfo bookInfo = mAdapter.getItem(position);
                    bookInfo.is_like = !bookInfo.is_like;
                    if (bookInfo.is_like) {
                        bookInfo.like_num++;
                    } else {
                        bookInfo.like_num--;
                    }
                    mAdapter.notifyItemChanged(position);
                    viewModel.like(bookInfo.story_id, bookInfo.is_like);
                } else if (view.getId() == R.id.iv_share) {
                    // Share uses the story of the current page rather than the clicked position.
                    BookInfo bookInfo = mAdapter.getItem(mPosition);
                    ShareUtils.share(bookInfo.share_url);
                }
            }
        });

        bindingView.menuHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts tab index 0 on "change_tab" and brings MainActivity forward; the mine
                // button does the same with index 1.
                LiveEventBus.get("change_tab").post(0);
                MainActivity.bringTop(getTopActivity());
            }
        });
        bindingView.menuMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("change_tab").post(1);
                MainActivity.bringTop(getTopActivity());
            }
        });

        // Toggling the button plays or pauses the player's current track.
        bindingView.checkPlay.setOnCheckedChangeListener(new CheckableImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableImageView checkableImageView, boolean isChecked) {
                if (isChecked) {
                    PlayerManager.getInstance().playAudio();
                } else {
                    PlayerManager.getInstance().pauseAudio();
                }
            }
        });
    }

    /**
     * Selects a page and starts its audio, then requests its detail. With init false, the story
     * always plays from the start. With init true and restore, a player that is already playing
     * only has its last playing info requested; a paused one is resumed. With init true and no
     * restore, the story plays and seeks once to currentPosition. For example, 90000 seeks to 90 s
     * and then resets the offset to 0.
     */
    public void onPageChange(int position, boolean init) {
        LiveEventBus.get("MUSIC_SWITCH", Boolean.class).post(true);
        mPosition = position;
        BookInfo bookInfo = mAdapter.getItem(position);
        // A refreshed list selects the story shown now.
        mStoryID = bookInfo.story_id;
        TestAlbum.TestMusic music = MusicConvert.toMusic(bookInfo);
        if (init) {
            if (isRestore) {
                if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().requestLastPlayingInfo();
                } else {
                    PlayerManager.getInstance().playAudio();
                }
            } else {
                PlayerManager.getInstance().playAudio(music);
                if (currentPosition > 0) {
                    PlayerManager.getInstance().setSeek((int) currentPosition);
                    currentPosition = 0;
                }
            }
        } else {
            PlayerManager.getInstance().playAudio(music);
        }
        viewModel.loadDetail(position, bookInfo.story_id);
    }

    @Override
    public void registerLiveEventBus() {
        // A successful payment closes any open BuyVipDialog and reloads the current story's
        // detail. A failed or cancelled payment shows the VIP tip on the current page instead.
        LiveEventBus.get("PAYMENT_STATE", Boolean.class).observe(this, (Boolean b) -> {
            LogUtils.d("PAYMENT_STATE"+b);
            if(b){
                if (buyVipDialog != null) {
                    buyVipDialog.dismiss();
                    buyVipDialog = null;
                }
                BookInfo bookInfo = mAdapter.getItem(mPosition);
                viewModel.loadDetail(mPosition, bookInfo.story_id);
            }
            else{
                showVipTips();
            }
        });
        // Sent when a story needs VIP access. Besides the dialog choice, every message moves the
        // current page's seekbar to the story's cur_playtime.
        LiveEventBus.get("NEED_VIP_PERCENT", BookInfo.class)
                .observe(this, new Observer<BookInfo>() {
                    @Override
                    public void onChanged(BookInfo bookInfo) {
                        // At most one VIP dialog is open at a time. Closing it clears the
                        // reference and then offers a video unlock instead.
                        // A members-only story (unlock_mode 1) has no video unlock: it offers the
                        // membership alone.
                        if (bookInfo.unlock_mode == 1) {
                            new MemberOnlyDialog().setOnDialogClickListener(onDialogClickListener).show();
                        } else if (buyVipDialog == null) {
                            buyVipDialog = new BuyVipDialog(AudioPlayerActivity.this, bookInfo, new BuyVipDialog.BuyVipDialogListener() {
                                @Override
                                public void close(List<RechargeItem> vipPayList, boolean isChecked) {
                                    buyVipDialog = null;
                                    VideoUnlockDialog videoUnlockDialog = new VideoUnlockDialog("看视频免费收听", new VideoUnlockDialog.VideoUnlockDialogListener() {
                                        @Override
                                        public void close() {
                                            showVipTips();
                                        }

                                        @Override
                                        public void showAd(View view) {
                                            viewAdsUnlock(mPosition);
                                        }
                                    });
                                    videoUnlockDialog.show();

                                }

                            });
                            buyVipDialog.show();
                        }
                        updateSeekbar(bookInfo);
                    }
                });
    }

    /**
     * Looks up the data binding of the current page's view holder and lets the adapter set its
     * seekbar to the given playtime.
     */
    private void updateSeekbar(BookInfo bookInfo) {
        ItemAudioPlayerBinding itemBinding = DataBindingUtil.getBinding(bindingView.recyclerView.findViewHolderForAdapterPosition(mPosition).itemView);
        mAdapter.updateSeekbar(itemBinding, bookInfo.cur_playtime);
    }

    /**
     * Shows the VIP tip view on the current page when its layout contains one.
     */
    private void showVipTips() {
        View itemView = bindingView.recyclerView.getLayoutManager().findViewByPosition(mPosition);
        View vipTip = itemView.findViewById(R.id.vipTip);
        if (vipTip != null) {
            vipTip.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onObserveViewModel() {
        // setNewInstance must come before indexSelectBook, because indexSelectBook searches the
        // adapter's data rather than the list passed in. The album is skipped on restore so the
        // player's existing queue is left in place.
        viewModel.list.observe(this, new Observer<List<BookInfo>>() {
            @Override
            public void onChanged(List<BookInfo> bookInfoList) {
                mAdapter.setNewInstance(bookInfoList);
                int selectPosition = indexSelectBook(bookInfoList);
                layoutManager.scrollToPosition(selectPosition);
                if (!isRestore) {
                    loadMusics(bookInfoList);
                }
                onPageChange(selectPosition, true);
            }
        });
        viewModel.itemUpdate.observe(this, new Observer<BookInfo>() {
            @Override
            public void onChanged(BookInfo bookInfo) {
                // The pager repeats the list: mPosition is the page, its story is at mPosition % size.
                // A detail that comes after the page has changed belongs to another story and is
                // left out; that page loads it again when it is shown.
                if (mAdapter.getItem(mPosition).story_id != bookInfo.story_id) return;
                // Playback is posted to the RecyclerView, so it runs after this observer returns
                // and the changed page has been scheduled to rebind.
                mAdapter.getData().set(mPosition % mAdapter.getData().size(), bookInfo);
                mAdapter.notifyItemChanged(mPosition);
                bindingView.recyclerView.post(() -> {
                    PlayerManager.getInstance().playAudio();
                });
            }
        });
        // Each unlock result opens a dialog: success offers membership or continued playback, and
        // failure offers another video unlock.
        viewModel.unlockResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    unlockSuccess();
                } else {
                    unlockFailed();
                }
            }
        });
    }

    /**
     * Returns the adapter index of mStoryID, or 0 when the story is not in the list. With mStoryID
     * 0 it first adopts the first story's id, so the list must not be empty in that case. For
     * stories 7, 12, 30 and mStoryID 12, it returns 1.
     */
    private int indexSelectBook(List<BookInfo> bookInfoList) {
        if (mStoryID == 0) {
            mStoryID = bookInfoList.get(0).story_id;
        }
        int index = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            BookInfo bookInfo = mAdapter.getItem(i);
            if (bookInfo.story_id == mStoryID) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Builds an album from the stories in list order, so the player's queue matches the page
     * order, and hands it to PlayerManager. The album id, title and artist are fixed strings.
     */
    private void loadMusics(List<BookInfo> bookInfoList) {
        TestAlbum testAlbum = new TestAlbum();
        testAlbum.setAlbumId("尖叫故事合集");
        testAlbum.setTitle("尖叫故事合集");
        TestAlbum.TestArtist artist = new TestAlbum.TestArtist();
        artist.setName("尖叫故事");
        testAlbum.setArtist(artist);
        List<TestAlbum.TestMusic> testMusicList = new ArrayList<>();
        for (BookInfo bookInfo : bookInfoList) {
            TestAlbum.TestMusic music = MusicConvert.toMusic(bookInfo);
            testMusicList.add(music);
        }
        testAlbum.setMusics(testMusicList);
        PlayerManager.getInstance().loadAlbum(testAlbum);
    }
}
