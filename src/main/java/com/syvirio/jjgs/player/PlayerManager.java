package com.syvirio.jjgs.player;

import com.syvirio.jjgs.module.audio.PlayerRecorder;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.player.bean.TestAlbum;
import com.kunminx.player.PlayerController;
import com.kunminx.player.domain.PlayerEvent;
import com.kunminx.player.domain.PlayerInfoDispatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one player. Events (1 track changed, 2 progress about once a second while playing,
 * 3 play or pause) go to the started activities' dispatcher observers and to the listeners.
 */
public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();
    /** A locked story's free part is 1/FREE_PART of it. */
    private static final int FREE_PART = 3;

    private final PlayerInfoDispatcher<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> dispatcher = new PlayerInfoDispatcher<>();
    /**
     * One listener per class that sets one: the main screen and the floating control each keep
     * theirs, and a recreated main screen replaces its earlier one.
     */
    private final Map<Class<?>, PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist>> listeners = new HashMap<>();
    private final PlayerController<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> controller = new PlayerController<>(this::onEvent);

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    private void onEvent(PlayerEvent<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> event) {
        // The last-played record follows the playback, so it is current when events 1 and 3 save it.
        if (event.eventId == 2) {
            PlayerRecorder.recordLastAudio(Integer.parseInt(getCurrentPlayingMusic().getMusicId()),
                    event.playingMusic.getPlayerPosition(), event.playingMusic.getDuration());
            if (reachedFreeEnd(event.playingMusic.getPlayerPosition(), event.playingMusic.getDuration())) {
                return;
            }
        }
        dispatcher.input(event);
        for (PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> listener : listeners.values()) {
            listener.onEvent(event);
        }
    }

    /**
     * A locked story (unlock_mode != 0, not a member) plays only its free part: the first third,
     * the same share of it as the server's text preview (its first third of paragraphs). At that
     * point playback pauses there and "NEED_VIP_PERCENT" carries the story, its cur_playtime (s)
     * set to where the free part ends.
     */
    private boolean reachedFreeEnd(int positionMs, int durationMs) {
        BookInfo bookInfo = getCurrentPlayingMusic().bookInfo;
        if (bookInfo == null || bookInfo.unlock_mode == 0 || bookInfo.is_member || durationMs <= 0) {
            return false;
        }
        int freeMs = durationMs / FREE_PART;
        if (positionMs < freeMs) {
            return false;
        }
        controller.pauseAudio();
        controller.setSeek(freeMs);
        bookInfo.cur_playtime = freeMs / 1000;
        LiveEventBus.get("NEED_VIP_PERCENT", BookInfo.class).post(bookInfo);
        return true;
    }

    public void setPlayerEventListener(PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> listener) {
        listeners.put(listener.getClass(), listener);
    }

    /** Removes the listener if it is still the one kept for its class. */
    public void removePlayerEventListener(PlayerEventListener<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> listener) {
        listeners.values().remove(listener);
    }

    public PlayerInfoDispatcher<TestAlbum, TestAlbum.TestMusic, TestAlbum.TestArtist> getDispatcher() {
        return dispatcher;
    }

    /**
     * Replaces the album on every call, even one with the same album id.
     */
    public void loadAlbum(TestAlbum album) {
        controller.loadAlbum(album);
    }

    public List<TestAlbum.TestMusic> getAlbumMusics() {
        return controller.getAlbumMusics();
    }

    /**
     * Null until a track has been played.
     */
    public TestAlbum.TestMusic getCurrentPlayingMusic() {
        return controller.getCurrentPlayingMusic();
    }

    /**
     * Plays from the start the album's track with this music's id.
     */
    public void playAudio(TestAlbum.TestMusic music) {
        controller.playAudio(music);
    }

    public void playAudio() {
        controller.playAudio();
    }

    public void pauseAudio() {
        controller.pauseAudio();
    }

    /**
     * True from play until pause, also while the track is still being prepared.
     */
    public boolean isPlaying() {
        return controller.isPlaying();
    }

    /**
     * Sends the current track (1), play state (3) and progress (2) again.
     */
    public void requestLastPlayingInfo() {
        controller.requestLastPlayingInfo();
    }

    /**
     * ms; before the track is prepared it is kept and applied when it is.
     */
    public void setSeek(int ms) {
        controller.setSeek(ms);
    }

    public float getSpeed() {
        return controller.getSpeed();
    }

    public void setSpeed(float speed) {
        controller.setSpeed(speed);
    }
}
