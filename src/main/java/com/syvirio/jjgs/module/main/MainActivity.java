/*
 * Hosts the main screen: a bottom bar of two checkable tabs that swap a home and a mine fragment
 * by hiding and showing them, and a play entry whose cover and progress ring mirror the player.
 * init builds the fragments, selects the tab at currentId, fires the three config requests and
 * draws the entry from the saved audio record. Player events and bus messages keep the entry in
 * step afterwards. currentId is the shared index into fragmentClasses, fragments and
 * checkableFrameLayouts, and it survives recreation through the saved instance state.
 */
package com.syvirio.jjgs.module.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityMainBinding;
import com.syvirio.jjgs.module.audio.AudioPlayerActivity;
import com.syvirio.jjgs.module.audio.AudioRecord;
import com.syvirio.jjgs.module.audio.PlayerRecorder;
import com.syvirio.jjgs.module.main.home.HomeFragment;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.mine.MineFragment;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.Update;
import com.syvirio.jjgs.player.PlayerEventListener;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.player.bean.TestAlbum;
import com.syvirio.jjgs.update.UpdateConfig;
import com.syvirio.jjgs.update.UpdateHelper;
import com.syvirio.jjgs.utils.RandomColors;
import com.syvirio.jjgs.view.CheckableFrameLayout;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.player.domain.PlayerEvent;

public class MainActivity extends BaseActivity<ConfigViewModel, ActivityMainBinding> {

    private static final String SAVED_CURRENT_ID = "currentId";
    private static final String TAG = "MainActivity";
    /**
     * The order here fixes tab indexes: 0 is home and 1 is mine, matching the radios stored in
     * init and the index posted on change_tab.
     */
    private static final Class<?>[] fragmentClasses = new Class[]{HomeFragment.class, MineFragment.class};

    /**
     * Filled by initFragment with one fragment per class at the same index; after recreation the
     * fragment manager's existing instances are reused.
     */
    private final Fragment[] fragments = new Fragment[fragmentClasses.length];
    private final CheckableFrameLayout[] checkableFrameLayouts = new CheckableFrameLayout[fragmentClasses.length];

    /**
     * Index of the visible tab; switchFragment updates it only after committing its transaction.
     */
    private int currentId = 0;

    private static final long TIME_SPACE = 5000L;
    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press always shows it.
     */
    private long firstTime;

    private final Handler handler = new Handler();
    private PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> playerEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored before super.onCreate so the tab chosen before recreation is in place for
            // anything the superclass does during creation.
            currentId = savedInstanceState.getInt(SAVED_CURRENT_ID);
        }
        super.onCreate(savedInstanceState);
    }

    public static void bringTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing MainActivity and reuses
        // that instance instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().removePlayerEventListener(playerEventListener);
    }

    @Override
    public void init() {
        // Must run before onMyRadioClick, because switchFragment reads the fragments array; the
        // radios must also be stored before the click is simulated.
        initFragment();
        checkableFrameLayouts[0] = bindingView.radHome;
        checkableFrameLayouts[1] = bindingView.radMine;
        onMyRadioClick(checkableFrameLayouts[currentId]);

        viewModel.getVersionConfig();
        viewModel.getAdConfig();
        viewModel.getQQConfig();
        initMusicPlayEntry();
    }

    private void initMusicPlayEntry() {
        AudioRecord lastAudioRecord = AppConfigHelper.getInstance().getLastAudioRecord();
        // An id of 0 means nothing was played yet, so the entry keeps its default look.
        if (lastAudioRecord.last_story_id == 0) return;
        bindingView.circleProgressBar.setProgressMax(lastAudioRecord.duration);
        bindingView.circleProgressBar.setProgress(lastAudioRecord.last_current_position);
        Glide.with(this).load(lastAudioRecord.cover).placeholder(RandomColors.getColorDrawable()).into(bindingView.cover);
        // Rotation starts here only if playback is already running; later play and pause changes
        // arrive through the player listener.
        if (PlayerManager.getInstance().isPlaying()) {
            startRotationAnim();
        }
    }

    public void onMyRadioClick(View v) {
        CheckableFrameLayout currentRadio = (CheckableFrameLayout) v;
        // Tapping the tab that is already checked does nothing, so no fragment transaction is
        // repeated.
        if (currentRadio.isChecked()) {
            return;
        }
        for (int i = 0; i < checkableFrameLayouts.length; i++) {
            CheckableFrameLayout radio = checkableFrameLayouts[i];
            // Radios are matched by view id; the matching index selects the fragment and every
            // other radio is unchecked.
            if (radio.getId() == v.getId()) {
                switchFragment(i);
                radio.setChecked(true);
            } else {
                radio.setChecked(false);
            }
        }
    }


    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //初始化fragment
        for (int i = 0; i < fragmentClasses.length; i++) {
            // switchFragment tags each fragment with its simple class name, so after recreation
            // this finds the manager's existing instance instead of adding a duplicate.
            fragments[i] = fragmentManager.findFragmentByTag(fragmentClasses[i].getSimpleName());
            if (fragments[i] == null) {
                try {
                    fragments[i] = (Fragment) fragmentClasses[i].newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If creation fails, an empty Fragment fills the slot so later code never sees
                    // null here.
                    fragments[i] = new Fragment();
                }
            }
            if (fragments[i].isAdded()) {
                // Fragments restored by the manager start hidden; switchFragment then shows only
                // the current one.
                fragmentManager.beginTransaction().hide(fragments[i]).commitAllowingStateLoss();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(SAVED_CURRENT_ID, currentId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setStatusBarDarkFont(false);
        setContentView(R.layout.activity_main, true);
    }

    @Override
    public void onObserveViewModel() {
        viewModel.versionConfigLiveData.observe(this, new Observer<Update>() {
            @Override
            public void onChanged(Update update) {
                // A null update is ignored; the review flag is stored even when no newer version
                // exists, before the version check returns early.
                if (update == null) return;
                AppConfigHelper.getInstance().setIsReview(update.check_status);
                if (!update.isHasNewer()) return;
                UpdateConfig updateConfig = new UpdateConfig(update);
                updateConfig.showNewerToast = false;
                UpdateHelper.getInstance().showDialog(updateConfig);
            }
        });
    }


    ObjectAnimator rotationAnim;

    public void startRotationAnim() {
        // Any running animator is cancelled first, so repeated play events never stack two
        // rotations on the cover.
        finishRotationAnim();
        rotationAnim = ObjectAnimator.ofFloat(bindingView.cover, View.ROTATION, 0f, 360f);
        // One full turn every 5000 ms at constant speed, repeating until finishRotationAnim
        // cancels it.
        rotationAnim.setDuration(5000);
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnim.start();
    }

    public void finishRotationAnim() {
        if (rotationAnim == null) return;
        // cancel leaves the cover at its current angle rather than snapping it back to 0.
        rotationAnim.cancel();
        rotationAnim = null;
    }

    @Override
    public void registerLiveEventBus() {
        // The posted index picks the radio: 0 for home, 1 for mine; any other value throws
        // ArrayIndexOutOfBoundsException.
        LiveEventBus.get("change_tab", Integer.class).observe(this, (index) -> onMyRadioClick(checkableFrameLayouts[index]));
        // The player manager keeps one listener per class that sets one, so this replaces only the
        // one an earlier MainActivity set, not the floating control's; onDestroy removes it.
        PlayerManager.getInstance().setPlayerEventListener(playerEventListener = new PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist>() {
            @Override
            public void onEvent(@NonNull PlayerEvent<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> playerEvent) {
                switch (playerEvent.eventId) {
                    case 1://切换音频
                        Glide.with(MainActivity.this).load(playerEvent.changeMusic.getImg()).placeholder(RandomColors.getColorDrawable()).into(bindingView.cover);
                        break;
                    case 3://播放状态改变
                        // A pause stops the rotation; any other state change restarts it from 0
                        // degrees through startRotationAnim.
                        if (playerEvent.toPause) {
                            finishRotationAnim();
                        } else {
                            startRotationAnim();
                        }
                        break;
                    case 2://播放进度
                        bindingView.circleProgressBar.setProgressMax(playerEvent.playingMusic.getDuration());
                        bindingView.circleProgressBar.setProgress(playerEvent.playingMusic.getPlayerPosition());
                        break;
                }
            }
        });

        LiveEventBus.get("PlayerEvent", PlayerEvent.class).observe(this, new Observer<PlayerEvent>() {
            @Override
            public void onChanged(PlayerEvent playerEvent) {
            }
        });
        LiveEventBus.get("update_default_audio", BookInfo.class).observe(this, new Observer<BookInfo>() {
            @Override
            public void onChanged(BookInfo bookInfo) {
                AudioRecord lastAudioRecord = AppConfigHelper.getInstance().getLastAudioRecord();
                // Only when there is no saved record does the entry take this book's cover with an
                // empty ring (0 of 100), so saved progress is never overwritten.
                if (lastAudioRecord.last_story_id == 0) {
                    bindingView.circleProgressBar.setProgressMax(100f);
                    bindingView.circleProgressBar.setProgress(0);
                    Glide.with(MainActivity.this).load(bookInfo.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(bindingView.cover);
                }
            }
        });
    }


    /**
     * 切换底部tab
     */
    private void switchFragment(int newId) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏上一个fragment
        Fragment last = fragments[currentId];
        // When newId equals currentId, as on the first call from init, last and current are the
        // same fragment; the hide queued here is followed by show or add in the same transaction.
        if (last != null && last.isAdded()) {
            fragmentTransaction.hide(last);
        }
        //显示当前fragment
        Fragment current = fragments[newId];
        if (current.isAdded()) {
            fragmentTransaction.show(current);
        } else {
            // The tag set here is the one initFragment looks up after recreation.
            fragmentTransaction.add(R.id.fragment_container, current, fragmentClasses[newId].getSimpleName());
        }
        // commitAllowingStateLoss lets a tab switch go through even after state was saved, at the
        // cost that such a late change may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Updated after the commit so onSaveInstanceState stores the tab now shown.
        currentId = newId;
    }

    @Override
    public void setListeners() {
        bindingView.radPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioRecord lastAudioRecord = AppConfigHelper.getInstance().getLastAudioRecord();
                // With no saved record and a default audio available, the player opens on that
                // default from the top activity; otherwise it opens without a given audio.
                if (lastAudioRecord.last_story_id == 0 && PlayerRecorder.defaultAudio != null) {
                    AudioPlayerActivity.start(getTopActivity(), PlayerRecorder.defaultAudio);
                } else {
                    AudioPlayerActivity.start(v.getContext());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: presses at 10000 and 13000 ms finish all activities, since the gap of 3000 is
        // within 5000; presses at 10000 and 16000 ms only show the toast again and move firstTime
        // to 16000.
        if (secondTime - firstTime > TIME_SPACE) {
            ToastUtils.show("再按一次退出应用");
            firstTime = secondTime;
        } else {
            ActivityUtils.finishAllActivities();
        }
        // Runs on every back press, whether or not the app is closing.
        PlayerRecorder.saveLastAudio();
    }
}
