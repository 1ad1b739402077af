/*
 * Binds each story page of an endlessly looping audio player list: title, text, cover, a blurred
 * background, a delayed feed ad for locked stories, and a seek bar kept in step with the shared
 * PlayerManager. getItemCount reports Integer.MAX_VALUE whenever data exists, and getItem and
 * getItemViewType wrap positions by modulo, so paging keeps cycling through the stories. Seek bar
 * values are in seconds: user drags become millisecond seeks recorded through PlayerRecorder, and
 * player progress events push the position back into the bar. A resume position shows only if
 * setBookInfo ran before the page binds, and destroy() releases the ad manager.
 */
package com.syvirio.jjgs.module.audio;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.AdListener;
import com.syvirio.jjgs.ad.manager.AdFeedManager;
import com.syvirio.jjgs.databinding.ItemAudioPlayerBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.view.InterceptRecycleView;
import com.syvirio.jjgs.view.SeekBarView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AudioPlayerAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemAudioPlayerBinding>> {
    private AdFeedManager      adFeedManager;
    private AudioPlayerListener listener;
    private AppCompatActivity  mActivity;
    /**
     * Story given through setBookInfo; its cur_playtime and audio_playtime seed the seek bar of
     * the page whose story_id matches.
     */
    private BookInfo           mBookInfo;

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public void setBookInfo(BookInfo mBookInfo) {
        this.mBookInfo = mBookInfo;
    }

    public AudioPlayerAdapter(AppCompatActivity activity) {
        super(R.layout.item_audio_player);
        // Registering these ids lets taps on the like check box and the share icon reach the
        // adapter's child click listener.
        addChildClickViewIds(R.id.check_like);
        addChildClickViewIds(R.id.iv_share);
        this.mActivity = activity;
        // One feed manager is shared by every page and released in destroy().
        AdConfig config = AppConfigHelper.getInstance().findAdConfigByName(AdConfig.ad_audio_banner);
        adFeedManager = new AdFeedManager(mActivity, config);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAudioPlayerBinding> helper, BookInfo info) {
        ItemAudioPlayerBinding binding = helper.getDataBinding();
        // Top padding is the status bar height plus 44 dp, and bottom padding is 80 dp.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44), 0, SizeUtils.dp2px(80));
        binding.title.setText(info.title);
        binding.author.setText(info.author_name);
        binding.checkLike.setChecked(info.is_like);
        binding.content.setText(info.audio_text);
        binding.tvLikeNum.setText(info.formatLikeNum());

        // The tip is hidden on every bind; if it is shown, its click opens MemberCardActivity with
        // this story's id.
        binding.vipTip.setVisibility(View.INVISIBLE);
        binding.vipTip.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, MemberCardActivity.class);
            intent.putExtra("story_id", info.story_id);
            mActivity.startActivity(intent);
        });
        Glide.with(binding.cover).load(info.cover_img_full).placeholder(R.mipmap.bg_album_default).into(binding.cover);
        // The same cover is loaded a second time, blurred, into a custom target on the root, so
        // the result becomes the page background rather than an image view's drawable.
        Glide.with(binding.root).load(info.cover_img_full).apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 35))).into(new ViewTarget<ViewGroup, Drawable>(binding.root) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Drawable current = resource.getCurrent();
                // The drawable is tinted by multiplication before it becomes the background.
                current.setColorFilter(0xFF888888, PorterDuff.Mode.MULTIPLY);
                binding.root.setBackground(current);
            }
        });
        // Both switchers advance together, so the shown view and the switcher's own state stay
        // paired.
        binding.typeSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewSwitcher.showNext();
                binding.typeSwitcher.showNext();
            }
        });
        setScrollViewTouch(binding.scrollView);
        // Ads load only for locked stories viewed by non-members; the container is emptied first
        // and the ad request still waiting from the last bind is dropped, so a recycled page never
        // keeps or gets an older ad.
        binding.flAdContainer.removeCallbacks((Runnable) binding.flAdContainer.getTag());
        if (info.unlock_mode != 0 && !info.is_member) {
            binding.cover.setVisibility(View.VISIBLE);
            binding.flAdContainer.removeAllViews();
            Runnable loadAd = new Runnable() {
                @Override
                public void run() {
                    adFeedManager.loadAd(binding.flAdContainer, new AdListener() {
                        @Override
                        public void onAdShowed() {
                            // The cover hides while an ad shows and comes back when the ad is
                            // dismissed.
                            binding.cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDismiss() {
                            binding.cover.setVisibility(View.VISIBLE);
                        }
                    });
                }
            };
            // The Runnable is kept in the tag so the next bind can cancel it before its 3000 ms
            // delay ends.
            binding.flAdContainer.setTag(loadAd);
            binding.flAdContainer.postDelayed(loadAd, 3000);

        } else {
            binding.cover.setVisibility(View.VISIBLE);
            binding.flAdContainer.removeAllViews();
        }

        // Resume position from mBookInfo is used only on its own story's page and when both times
        // are positive; otherwise the bar starts at zero against this item's length. Times here
        // are in seconds.
        if (mBookInfo != null && mBookInfo.story_id == info.story_id && mBookInfo.audio_playtime > 0 && mBookInfo.cur_playtime > 0) {
            updateSeekbar(binding, info, (int) mBookInfo.cur_playtime, (int) mBookInfo.audio_playtime);
            // The fraction is current over total seconds, e.g. 30 of 120 gives 0.25.
            binding.seekbar.changePercent(mBookInfo.cur_playtime / ((float) mBookInfo.audio_playtime));
        } else {
            updateSeekbar(binding, info, 0, (int) info.audio_playtime);
            binding.seekbar.changePercent(0f);
        }
        // The listener of the page's last bind goes, so only this item's listener hears the bar.
        binding.seekbar.clearOnChangeListeners();
        binding.seekbar.addOnChangeListener((percent, event) -> {
            // The max is set only by player progress events, so it stays 0 until one arrives, and
            // changes made before then are ignored.
            int max = binding.seekbar.getMax();
            if (max == 0) return;
            // When another story is the last recorded one, this page neither seeks nor redraws its
            // times; a value of 0 or less lets every page through.
            int lastStoryID = PlayerRecorder.getLastStoryID();
            if (lastStoryID > 0 && lastStoryID != info.story_id) {
                return;
            }
            // A user-driven change: seconds are turned into milliseconds,
            // e.g. 0.5 of a 200 s bar seeks to 100000 ms.
            if (event.getType() == SeekBarView.ChangeEvent.TYPE_USER) {
                // The cast truncates before scaling, e.g. 0.333 of 200 gives 66, so the seek is
                // 66000 ms.
                int seek = (int) (percent * max) * 1000;
                PlayerRecorder.recordLastAudio(info.story_id, seek, max * 1000L);
                PlayerManager.getInstance().setSeek(seek);
            }
            // Time labels refresh on every change, whether the user or the code moved the bar.
            int progress = (int) (percent * max);
            updateSeekbar(binding, info, progress, max);
        });
        // The observer is tied to mActivity's lifecycle and is registered again on every bind.
        PlayerManager.getInstance().getDispatcher().output(mActivity, event -> {
            switch (event.eventId) {
                case 1: // 当前正在播放的歌曲出现变化
                    PlayerRecorder.saveLastAudio();
                    break;
                case 2:// 正在更新播放进度，刷新 UI
                    // Player times are divided into whole seconds, e.g. 125500 becomes 125.
                    int duration = event.playingMusic.getDuration() / 1000;
                    int playerPosition = event.playingMusic.getPlayerPosition() / 1000;
                    // A zero duration is skipped, so the bar never gets a zero max and no division
                    // by zero happens.
                    if(duration>0) {
                        binding.seekbar.setMax(duration);
                        binding.seekbar.setProgressInt(playerPosition);
                        binding.seekbar.changePercent(playerPosition / (float) duration);
                    }
                    // Every progress tick reports a playing state to the listener.
                    listener.playState(true);
                    break;
                case 3: // 暂停或恢复
                    // toPause true is reported as not playing.
                    listener.playState(!event.toPause);
                    PlayerRecorder.saveLastAudio();
                    break;
            }
        });
    }

    /**
     * Writes both labels and the thumb text as mm:ss, e.g. 75 and 200 give 01:15/03:20.
     */
    private void updateSeekbar(ItemAudioPlayerBinding binding, BookInfo info, int progress, int max) {
        String start = calculateTime(progress);
        String end = calculateTime(max);
        binding.tvProgress.setText(start);
        binding.tvProgressMax.setText(end);
        binding.seekbar.setThumbText(start + "/" + end);
    }

    /**
     * progress must be in the bar's units (seconds), because the percent is progress divided by
     * getMax.
     */
    public void updateSeekbar(ItemAudioPlayerBinding binding, long progress) {
        binding.seekbar.setProgressInt((int) progress);
        binding.seekbar.changePercent(progress / ((float) binding.seekbar.getMax()));
    }


    /**
     * Sets the outer InterceptRecycleView's intercept flag: true on down, and during a move while
     * the scroll view can still scroll in the finger's direction; false at that scroll edge and on
     * up or cancel.
     */
    private void setScrollViewTouch(ScrollView scrollView) {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            float down;
            int direction = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((InterceptRecycleView) getRecyclerView()).intercept = true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InterceptRecycleView recyclerView = ((InterceptRecycleView) getRecyclerView());
                    // Direction comes from the change in y, e.g. 400 to 380 gives 1, so
                    // canScrollVertically(1) checks whether the content can still move down.
                    direction = 0;
                    if (event.getY() < down) {
                        direction = 1;
                    } else if (event.getY() > down) {
                        direction = -1;
                    }
                    // With no vertical movement the flag stays true.
                    if (direction == 0 || v.canScrollVertically(direction)) {
                        recyclerView.intercept = true;
                    } else {
                        recyclerView.intercept = false;
                        return false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    ((InterceptRecycleView) getRecyclerView()).intercept = false;
                }
                // down is updated on every event, so the direction compares against the previous
                // event rather than the first touch.
                down = event.getY();
                // Returning false leaves the scroll view to handle the touch itself.
                return false;
            }
        });
    }

    // 有数据时无限循环
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count > 0 ? Integer.MAX_VALUE : count;
    }

    @Override
    public BookInfo getItem(int position) {
        // Positions wrap onto the data, e.g. with 3 stories position 7 maps to item 1.
        return getData().get(position % getData().size());
    }

    @Override
    public int getItemViewType(int position) {
        // Header count is included in the wrap size, and the size is floored at 1 so the modulo
        // never divides by zero.
        int size = getData().size() + getHeaderLayoutCount();
        if (size <= 0) size = 1;
        return super.getItemViewType(position % size);
    }

    public void destroy() {
        adFeedManager.destroy();
    }

    /**
     * Seconds become mm:ss, and minutes are not capped, e.g. 3725 gives 62:05; negative input
     * gives a placeholder instead.
     */
    private String calculateTime(long time) {
        if (time < 0) {
            return "--:--";
        }
        String mCurrentTime = "";
        int minute = 0;
        int second = (int) time;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
            mCurrentTime = ((minute < 10) ? ("0" + minute) : ("" + minute)) + ((second < 10) ? (":0" + second) : (":" + second));
        } else if (second < 10) {
            mCurrentTime = "00:0" + second;
        } else {
            mCurrentTime = "00:" + second;
        }
        return mCurrentTime;
    }

    /**
     * playState gets true while progress ticks arrive, and the negation of toPause on pause or
     * resume.
     */
    public interface AudioPlayerListener {
        void updateDetail();

        void playState(boolean isPlay);
    }
}
