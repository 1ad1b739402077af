/*
 * Holds one row of the home feed for MultipleAdapter. Each setter fixes the row type and fills
 * only the payload that type reads, and getItemType reports that type to choose the layout. Fields
 * set by earlier setters on the same instance are left in place.
 */
package com.syvirio.jjgs.module.main.home;

import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.main.home.model.Slide;
import com.syvirio.jjgs.module.main.home.model.Template;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleItem implements MultiItemEntity {
    public static final int TYPE_SLIDE = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_MORE = 4;
    public static final int TYPE_TITLE = 5;
    public static final int TYPE_TITLE_MORE_DIVIDER = 6;
    /**
     * Defaults to 0, which matches no registered type until a setter runs.
     */
    public int type;
    public String title;
    public boolean moreButtonEnable;
    public List<BookInfo> recommend;
    public List<Slide> slides;
    public List<BookInfo> audio;
    public BookInfo more;
    public Template template;

    @Override
    public int getItemType() {
        return type;
    }

    public void setTitle(String title, boolean enableMoreButton) {
        type = TYPE_TITLE;
        this.title = title;
        this.moreButtonEnable = enableMoreButton;
    }

    public void setSlides(List<Slide> slides) {
        type = MultipleItem.TYPE_SLIDE;
        this.slides = slides;
    }

    public void setRecommend(List<BookInfo> recommend) {
        type = MultipleItem.TYPE_RECOMMEND;
        this.recommend = recommend;
    }

    /**
     * A story_type of 1 makes template.list a recommend grid; any other value makes it an audio
     * grid. The template is kept because updateRecommend reads template.type.
     */
    public void setTemplateData(Template template) {
        this.template = template;
        if (template.story_type == 1) {
            type = MultipleItem.TYPE_RECOMMEND;
            this.recommend = template.list;
        } else {
            type = MultipleItem.TYPE_AUDIO;
            this.audio = template.list;
        }
    }

    public void setTemplateTitle(Template template) {
        this.template = template;
        // Only template types 2 and 3 enable the more button, and type 2 is later labelled
        // differently by MultipleAdapter.
        if (template.type == 2 || template.type == 3) {
            setTitle(template.name, true);
        } else {
            setTitle(template.name, false);
        }
    }

    public void setAudio(List<BookInfo> audio) {
        type = MultipleItem.TYPE_AUDIO;
        this.audio = audio;
    }

    public void setMore(BookInfo more) {
        type = TYPE_MORE;
        this.more = more;
    }

    /**
     * Changes only the type; a divider row carries no payload.
     */
    public void setMoreDivider() {
        type = TYPE_TITLE_MORE_DIVIDER;
    }
}
