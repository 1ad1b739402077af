package com.syvirio.jjgs.module.main.home.subAdapter;

import android.widget.ImageView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.main.home.model.Slide;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner adapter that loads each slide's full cover URL into banner_image with Glide. A random
 * colour drawable is shown until the image arrives.
 */
public class HomeBannerAdapter extends BaseBannerAdapter<Slide> {
    @Override
    protected void bindData(BaseViewHolder<Slide> holder, Slide data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        Glide.with(imageView)
                .load(data.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(imageView);
    }

    /**
     * One layout for every view type; viewType is ignored.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide;
    }
}
