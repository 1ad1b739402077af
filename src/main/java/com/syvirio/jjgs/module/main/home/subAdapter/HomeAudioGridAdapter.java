package com.syvirio.jjgs.module.main.home.subAdapter;

import androidx.annotation.NonNull;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemAudioGridBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * List adapter for the audio grid that inflates item_audio_grid for each book and binds only the
 * title into its data-binding view. No cover, counts or click handling are set here.
 */
public class HomeAudioGridAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemAudioGridBinding>> {
    public HomeAudioGridAdapter() {
        super(R.layout.item_audio_grid);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAudioGridBinding> holder, BookInfo item) {
        ItemAudioGridBinding dataBinding = holder.getDataBinding();
        dataBinding.title.setText(item.title);
    }
}
