package com.kunminx.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;
import com.kunminx.player.domain.PlayerEvent;

import java.util.List;

/**
 * Stand-in for the KunMinX player library's controller: plays the album's tracks through
 * android.media.MediaPlayer, going on to the next one (the last leads back to the first) when a
 * track ends, and hands every change to the receiver on the main thread as a PlayerEvent: 1 when
 * the track changes, 3 on play and pause, 2 with the progress once a second while playing.
 */
public class PlayerController<B extends BaseAlbumItem<M, A>, M extends BaseMusicItem<A>, A extends BaseArtistItem> {
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Observer<PlayerEvent<B, M, A>> receiver;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            sendProgress();
            // A receiver of the progress may have paused the player; a paused one sends none.
            if (playing) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    private B album;
    private M current;
    /** The current track is set into the MediaPlayer (preparing or prepared). */
    private boolean loaded;
    private boolean prepared;
    /** Play was asked for and no pause since; playback starts once prepared. */
    private boolean playing;
    private int pendingSeek;
    private float speed = 1.0f;

    public PlayerController(Observer<PlayerEvent<B, M, A>> receiver) {
        this.receiver = receiver;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek > 0) {
                mp.seekTo(pendingSeek);
                pendingSeek = 0;
            }
            if (playing) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progress);
            int index = indexInAlbum(current);
            if (index < 0) {
                pauseAudio();
            } else {
                playAudio(album.getMusics().get((index + 1) % album.getMusics().size()));
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progress);
            mp.reset();
            boolean wasPlaying = playing;
            loaded = prepared = playing = false;
            if (wasPlaying) {
                send(3, true);
            }
            return true;
        });
    }

    public void loadAlbum(B album) {
        this.album = album;
    }

    public List<M> getAlbumMusics() {
        return album.getMusics();
    }

    public M getCurrentPlayingMusic() {
        return current;
    }

    /**
     * Plays from the start the album's track with this music's id, or the music itself if the
     * album lacks it.
     */
    public void playAudio(M music) {
        int index = indexInAlbum(music);
        current = index < 0 ? music : album.getMusics().get(index);
        handler.removeCallbacks(progress);
        loaded = prepared = playing = false;
        pendingSeek = 0;
        player.reset();
        try {
            player.setDataSource(current.getUrl());
            player.prepareAsync();
            loaded = true;
        } catch (Exception e) {
            player.reset();
        }
        send(1, false);
        if (loaded) {
            playAudio();
        } else {
            send(3, true);
        }
    }

    public void playAudio() {
        if (current == null || playing) {
            return;
        }
        if (!loaded) {
            // After a failure the track is set into the player again.
            playAudio(current);
            return;
        }
        playing = true;
        if (prepared) {
            start();
        }
        send(3, false);
    }

    public void pauseAudio() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(progress);
        if (prepared) {
            player.pause();
        }
        send(3, true);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Sends the current track, play state and (once prepared) progress again. */
    public void requestLastPlayingInfo() {
        if (current == null) {
            return;
        }
        send(1, false);
        send(3, !playing);
        if (prepared) {
            sendProgress();
        }
    }

    public void setSeek(int ms) {
        if (prepared) {
            player.seekTo(ms);
        } else {
            pendingSeek = ms;
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // On a paused player a new speed would start playback, so it waits for the next start.
        if (prepared && playing) {
            applySpeed();
        }
    }

    private void start() {
        player.start();
        applySpeed();
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private int indexInAlbum(M music) {
        List<M> musics = album == null ? null : album.getMusics();
        for (int i = 0; musics != null && i < musics.size(); i++) {
            if (TextUtils.equals(musics.get(i).getMusicId(), music.getMusicId())) {
                return i;
            }
        }
        return -1;
    }

    private void send(int eventId, boolean toPause) {
        ChangeMusic changeMusic = eventId == 1 ? new ChangeMusic(current.getCoverImg()) : null;
        receiver.onChanged(new PlayerEvent<>(eventId, changeMusic, null, toPause));
    }

    private void sendProgress() {
        PlayingMusic playingMusic = new PlayingMusic(current.getCoverImg(), player.getDuration(), player.getCurrentPosition());
        receiver.onChanged(new PlayerEvent<>(2, null, playingMusic, false));
    }
}
