/*
 * Drives a floating mini player shown over the app's screens. install sets up the floating window
 * once and registers a player listener. That listener republishes every player event on the
 * "PlayerEvent" bus, updates a circular progress bar, and swaps the play/pause icons, cover art
 * and click handlers as playback starts or pauses. isEnable is the shared switch: playback
 * starting sets it, the close button clears it, and setVisibility does nothing while it is false.
 */
package com.syvirio.jjgs.module.audio;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.launch.LaunchActivity;
import com.syvirio.jjgs.player.PlayerEventListener;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.player.bean.TestAlbum;
import com.syvirio.jjgs.utils.RandomColors;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.common.lib.ui.ParentActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kunminx.player.domain.PlayerEvent;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.view.FxViewHolder;

import java.util.Arrays;

public class FloatControl {

    /**
     * Stays false until the listener below sees playback start, and returns to false when the user
     * closes the floating card.
     */
    public static boolean isEnable = false;

    public static void install() {
        // Makes install safe to call repeatedly, since a second call neither rebuilds the window
        // nor adds another player listener.
        if (FloatingX.isInstalled()) {
            return;
        }
        // The floating layout is never attached to AudioPlayerActivity or LaunchActivity. Its
        // gravity is LEFT_OR_BOTTOM, and one border margin is 140dp converted to pixels by
        // SizeUtils.
        FloatingX.install(AppHelper.builder()
                .setContext(App.getInstance())
                .setLayout(R.layout.item_floating)
                .addInstallBlackClass(Arrays.asList(AudioPlayerActivity.class, LaunchActivity.class))
                .enableFx()
                .setGravity(FxGravity.LEFT_OR_BOTTOM)
                .setBorderMargin(0, 0, SizeUtils.dp2px(140), 0)
                .build());

        // PlayerManager keeps this listener beside the main screen's, so both get every event.
        addPlayEventListener();
    }

    public static void setVisibility(int visibility) {
        if (!isEnable) return;

        // The view holder is null when no floating view exists, and the call is then ignored.
        FxViewHolder viewHolder = FloatingX.control().getViewHolder();

        if (viewHolder == null) {
            return;
        }

        CardView cardView = viewHolder.getView(R.id.cardItemFx);
        cardView.setVisibility(visibility);
    }

    public static void addPlayEventListener() {

        @SuppressWarnings("unchecked")
        PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> listener
                = new PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist>() {

            @Override
            public void onEvent(PlayerEvent<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> event) {
                // Every event is rebroadcast on the "PlayerEvent" bus before the switch, so
                // screens can observe playback without a listener of their own.
                LiveEventBus.get("PlayerEvent", PlayerEvent.class).post(event);
                switch (event.eventId) {
                    case 2:
                        FxViewHolder viewHolder = FloatingX.control().getViewHolder();

                        // This return ends onEvent entirely, which skips nothing else because the
                        // bus post above has already run.
                        if (viewHolder == null) {
                            return;
                        }

                        CircularProgressBar progressBar = viewHolder.getView(R.id.circleProgressBar);

                        // Max and value come straight from the playing track, so the ring fills as
                        // position nears duration; position 30000 of 120000 draws a quarter ring.
                        progressBar.setProgressMax(event.playingMusic.getDuration());
                        progressBar.setProgress(event.playingMusic.getPlayerPosition());
                        break;

                    case 3:

                        viewHolder = FloatingX.control().getViewHolder();

                        if (viewHolder == null) {
                            return;
                        }

                        CardView cardView = viewHolder.getView(R.id.cardItemFx);
                        ImageView cover = viewHolder.getView(R.id.cover);
                        ImageView play = viewHolder.getView(R.id.icon_play);
                        ImageView pause = viewHolder.getView(R.id.icon_pause);
                        ImageView close = viewHolder.getView(R.id.icon_close);
                        // A pause shows the play icon, then PlayerRecorder persists the
                        // last-played record and uploads it.
                        if (event.toPause) {
                            play.setVisibility(View.VISIBLE);
                            pause.setVisibility(View.GONE);
                            PlayerRecorder.saveLastAudio();
                        } else {
                            // The card is shown only when the top activity is a ParentActivity.
                            // isEnable is set in either case, so later setVisibility calls can
                            // show the card.
                            if (ActivityUtils.getTopActivity() instanceof ParentActivity) {
                                cardView.setVisibility(View.VISIBLE);
                            }
                            isEnable = true;
                            TestAlbum.TestMusic music = PlayerManager.getInstance().getCurrentPlayingMusic();
                            // The cover comes from PlayerManager's current track, not from the
                            // event, with a random colour drawable shown until Glide has loaded
                            // the image.
                            Glide.with(cover).load(music.getCoverImg()).placeholder(RandomColors.getColorDrawable()).into(cover);
                            play.setVisibility(View.GONE);
                            pause.setVisibility(View.VISIBLE);
                        }

                        // These handlers are applied again each time this case runs, and global
                        // debouncing drops rapid repeat taps.
                        ClickUtils.applyGlobalDebouncing(play, view -> {
                            PlayerManager.getInstance().playAudio();
                        });

                        ClickUtils.applyGlobalDebouncing(pause, view -> {
                            PlayerManager.getInstance().pauseAudio();
                        });

                        // Closing hides the card and clears isEnable so that setVisibility stops
                        // showing it, then pauses playback if it is still running.
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cardView.setVisibility(View.GONE);
                                isEnable = false;
                                if (PlayerManager.getInstance().isPlaying()) {
                                    PlayerManager.getInstance().pauseAudio();
                                }
                            }
                        });

                        // Tapping the cover opens the full player from whichever activity is on
                        // top.
                        ClickUtils.applyGlobalDebouncing(cover, view -> {
                            AudioPlayerActivity.start(ActivityUtils.getTopActivity());
                        });
                        break;

                    case 1:
                        // Persists and uploads the last-played record, then falls through to
                        // default.
                        PlayerRecorder.saveLastAudio();
                    default:
                        break;
                }
            }
        };
        PlayerManager.getInstance().setPlayerEventListener(listener);
    }

}
