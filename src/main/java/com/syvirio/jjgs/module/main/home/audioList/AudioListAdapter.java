/*
 * Binds each BookInfo to an item_audio_list row through data binding: title, cover, play count and
 * formatted duration. Implementing LoadMoreModule is what provides the getLoadMoreModule that
 * AudioListActivity hands to its view model.
 */
package com.syvirio.jjgs.module.main.home.audioList;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemAudioListBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class AudioListAdapter extends
        BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemAudioListBinding>> implements LoadMoreModule {
    public AudioListAdapter() {
        super(R.layout.item_audio_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAudioListBinding> helper, BookInfo item) {
        ItemAudioListBinding binding = helper.getDataBinding();
        binding.title.setText(item.title);
        // Glide shows a random color until the cover URL loads.
        Glide.with(binding.cover).load(item.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(binding.cover);
        // String.valueOf is needed because setText given an int would treat the number as a string
        // resource id.
        binding.countPlay.setText(String.valueOf(item.num_times));
        binding.time.setText(item.audio_playtime_format);
    }
}
