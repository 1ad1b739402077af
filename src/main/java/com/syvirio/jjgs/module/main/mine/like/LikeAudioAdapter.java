/*
 * Binds each BookInfo audio entry to a list row with its title, cover image, current play time and
 * a playback-progress label. The adapter implements LoadMoreModule so the list screen can connect
 * it to the view model's paging.
 */
package com.syvirio.jjgs.module.main.mine.like;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemLikeAudioListBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class LikeAudioAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemLikeAudioListBinding>> implements LoadMoreModule {

    public LikeAudioAdapter() {
        super(R.layout.item_like_audio_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLikeAudioListBinding> holder, BookInfo item) {
        ItemLikeAudioListBinding binding = holder.getDataBinding();
        binding.title.setText(item.title);
        Glide.with(binding.cover)
                .load(item.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(binding.cover);

        binding.time.setText(item.cur_playtime_format);

        // Equal current and total play times, including both zero, count as finished and show a
        // grey label.
        if(item.audio_playtime == item.cur_playtime){
            binding.tvProgress.setText("已播完");
            binding.tvProgress.setTextColor(0xFF999999);
        }else{
            // Gives an integer percent: cur 45 of total 120 makes 4500 / 120 = 37, shown as
            // "已播37%". A total of zero or less shows 0%, and 100L makes the multiplication long.
            long progress = item.audio_playtime > 0 ? item.cur_playtime * 100L / item.audio_playtime : 0;
            binding.tvProgress.setText("已播"+progress+"%");
            binding.tvProgress.setTextColor(0xFFC62222);
        }
    }
}
