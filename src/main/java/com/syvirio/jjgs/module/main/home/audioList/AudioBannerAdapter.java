/*
 * Supplies the pages of the audio list's header banner. Every page inflates item_audio_list_slide,
 * whatever the view type, and shows one book cover loaded by Glide, with a random color
 * placeholder.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import android.widget.ImageView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class AudioBannerAdapter extends BaseBannerAdapter<BookInfo> {

    @Override
    protected void bindData(BaseViewHolder<BookInfo> holder, BookInfo data, int position, int pageSize) {
        // Looks up the page's image view by id inside the inflated slide layout.
        ImageView imageView = holder.findViewById(R.id.banner_image);
        Glide.with(imageView)
                .load(data.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_audio_list_slide;
    }
}
