/*
 * Keeps the last-played story, its position and its duration in the record held by
 * AppConfigHelper, persists that record, and reports the position to the server. It also holds a
 * default audio, which is announced on the "update_default_audio" bus. recordLastAudio fills the
 * record, and saveLastAudio saves it and then calls uploadProgress, which reads it back.
 */
package com.syvirio.jjgs.module.audio;

import androidx.annotation.Nullable;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.player.PlayerManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class PlayerRecorder {

    /**
     * Null until setDefaultAudio is called.
     */
    @Nullable
    public static BookInfo defaultAudio = null;

    public static void uploadProgress() {
        int storyID = getLastStoryID();
        long currentPosition = getLastCurrentPosition();

        // A stored story id of 0 means nothing has been recorded, so no request is sent.
        if (storyID == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("story_id", storyID);
        // The stored position is divided by 1000 with integer division, so 125400 becomes a
        // playtime of 125.
        params.put("playtime", (currentPosition / 1000));
        EncryptHttpParams.sign(params);
        // This is a signed form post sent over the network only, and both its response and any
        // error are ignored.
        RxHttp.postForm(Url.user_audio_playtime)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .addAll(params)
                .toObservableResponse(String.class)
                .subscribe(s -> {

                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {

                    }
                });
    }

    public static void recordLastAudio(int story_id, long position, long duration) {
        if (story_id == 0) return;
        AudioRecord record = AppConfigHelper.getInstance().getLastAudioRecord();
        record.last_story_id = story_id;
        record.last_current_position = position;
        record.duration = duration;
        // The cover is read from PlayerManager's current track, so a track must be loaded when
        // this runs.
        record.cover = PlayerManager.getInstance().getCurrentPlayingMusic().getCoverImg();
    }

    public static int getLastStoryID() {
        return AppConfigHelper.getInstance().getLastAudioRecord().last_story_id;
    }

    public static long getLastCurrentPosition() {
        return AppConfigHelper.getInstance().getLastAudioRecord().last_current_position;
    }

    public static void saveLastAudio() {
        // Saving comes before the upload, and the upload reads back the same record.
        AppConfigHelper.getInstance().save();
        uploadProgress();
    }

    public static void setDefaultAudio(BookInfo audio) {
        PlayerRecorder.defaultAudio = audio;
        LiveEventBus.get("update_default_audio", BookInfo.class).post(audio);
    }
}
