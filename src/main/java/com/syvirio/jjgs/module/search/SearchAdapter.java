/*
 * Result-list adapter that picks one of four layouts by each SearchItem's type and fills it.
 * convert dispatches to a per-type update method and then paints the row background white. The
 * bt_more, txt and audio views are registered as child-click views, so taps on them reach the
 * activity's child-click listener rather than the row listener. Keyword rows reuse updateTxt for
 * their text part, so their layout carries the title, brief and cover views that updateTxt writes.
 */
package com.syvirio.jjgs.module.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {

    public SearchAdapter() {
        // Each type constant maps to its own layout; a type not listed here has no registered
        // layout.
        addItemType(SearchItem.TYPE_AUDIO, R.layout.item_audio_list);
        addItemType(SearchItem.TYPE_TXT, R.layout.item_story_list);
        addItemType(SearchItem.TYPE_TITLE, R.layout.item_title);
        addItemType(SearchItem.TYPE_KEYWORD, R.layout.item_keyword);
        // Only views with these ids report child clicks; a row whose layout lacks one offers no
        // click for it.
        addChildClickViewIds(R.id.bt_more);
        addChildClickViewIds(R.id.txt);
        addChildClickViewIds(R.id.audio);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchItem data) {
        // A type other than the four leaves the row unfilled, but the background below is set
        // regardless.
        switch (data.getItemType()) {
            case SearchItem.TYPE_AUDIO:
                updateAudio(holder, data);
                break;
            case SearchItem.TYPE_TXT:
                updateTxt(holder, data);
                break;
            case SearchItem.TYPE_TITLE:
                updateTitle(holder, data);
                break;
            case SearchItem.TYPE_KEYWORD:
                updateKeyword(holder, data);
                break;
        }
        holder.itemView.setBackgroundColor(0xFFFFFFFF);
    }

    /**
     * A part is shown only when its story_id is not 0, and hidden otherwise, so a recycled row
     * keeps nothing from its last bind.
     */
    private void updateKeyword(BaseViewHolder holder, SearchItem data) {
        if (data.txt.story_id != 0) {
            holder.getView(R.id.txt).setVisibility(View.VISIBLE);
            updateTxt(holder, data);
            holder.setText(R.id.label, "别名："+data.txt.label);
        } else {
            holder.getView(R.id.txt).setVisibility(View.GONE);
        }
        if (data.audio.story_id != 0) {
            holder.getView(R.id.audio).setVisibility(View.VISIBLE);
            BookInfo audio = data.audio;
            ((TextView) holder.getView(R.id.audioTitle)).setText(audio.getKeySpannable());
            holder.setText(R.id.audioLabel, "别名："+audio.label);
            ImageView audioCover = holder.getView(R.id.audioCover);
            // A random colour placeholder shows while Glide loads the cover.
            Glide.with(audioCover).load(audio.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(audioCover);
            ((TextView) holder.getView(R.id.count_play)).setText(String.valueOf(audio.num_times));
            ((TextView) holder.getView(R.id.time)).setText(String.valueOf(audio.audio_playtime_format));
        } else {
            holder.getView(R.id.audio).setVisibility(View.GONE);
        }
        // A row with only one part hides the divider.
        if (data.txt.story_id != 0 && data.audio.story_id != 0) {
            holder.getView(R.id.divider).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Title row. The more button is hidden as well as shown, since a recycled row keeps its last
     * visibility.
     */
    private void updateTitle(BaseViewHolder holder, SearchItem data) {
        holder.setText(R.id.title, data.title);
        TextView btMore = holder.getView(R.id.bt_more);
        if (data.moreButtonEnable) {
            btMore.setVisibility(View.VISIBLE);
        } else {
            btMore.setVisibility(View.GONE);
        }
    }

    private void updateTxt(BaseViewHolder holder, SearchItem data) {
        BookInfo txt = data.txt;
        holder.setText(R.id.title, txt.getKeySpannable());
        holder.setText(R.id.brief, txt.desc);
        // The same cover, title and brief ids serve text rows and the text part of keyword rows.
        ImageView img = holder.findView(R.id.cover);
        Glide.with(img).load(txt.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(img);
    }

    /**
     * Audio row: the title as returned by getKeySpannable, the cover, and the play count and
     * formatted play time passed through String.valueOf.
     */
    private void updateAudio(BaseViewHolder holder, SearchItem data) {
        BookInfo audio = data.audio;
        ((TextView) holder.getView(R.id.title)).setText(audio.getKeySpannable());
        ImageView cover = holder.getView(R.id.cover);
        Glide.with(cover).load(audio.cover_img_full).placeholder(RandomColors.getColorDrawable()).into(cover);
        ((TextView) holder.getView(R.id.count_play)).setText(String.valueOf(audio.num_times));
        ((TextView) holder.getView(R.id.time)).setText(String.valueOf(audio.audio_playtime_format));
    }
}
