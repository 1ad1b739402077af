package com.syvirio.jjgs;

import android.app.Activity;

import com.syvirio.jjgs.module.main.home.audioList.AudioListActivity;
import com.syvirio.jjgs.module.main.home.model.Slide;
import com.syvirio.jjgs.module.main.home.model.Template;
import com.syvirio.jjgs.module.rank.RankActivity;
import com.syvirio.jjgs.module.search.moreAudio.MoreAudioActivity;
import com.syvirio.jjgs.module.search.moreText.MoreTextActivity;
import com.syvirio.jjgs.module.text.TextViewerActivity;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * Where the home banners and the "more" buttons lead, opened from the top activity.
 */
public class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    /** A banner: jump_type 1 opens its web address, 2 opens the story for reading. */
    public void dispatch(Slide slide) {
        Activity top = ActivityUtils.getTopActivity();
        if (slide.jump_type == 1) {
            CommonWebActivity.go(top, slide.jump_url);
        } else if (slide.jump_type == 2) {
            TextViewerActivity.start(top, slide);
        }
    }

    /** A home section's "more": the full ranking for type 2, else every story of its kind. */
    public void toMore(Template template) {
        Activity top = ActivityUtils.getTopActivity();
        if (template.type == 2) {
            RankActivity.start(top);
        } else if (template.story_type == 2) {
            AudioListActivity.start(top);
        } else {
            MoreTextActivity.start(top, "");
        }
    }

    /** A search result section's "more": the audio ("音频") or the story results for the word. */
    public void toMore(String title, String word) {
        Activity top = ActivityUtils.getTopActivity();
        if ("音频".equals(title)) {
            MoreAudioActivity.start(top, word);
        } else {
            MoreTextActivity.start(top, word);
        }
    }
}
