/*
 * Binds BookInfo items to the item_story_list layout. It shows each item's title, description and
 * cover image, and fills every row with a white background. Implementing LoadMoreModule gives the
 * adapter the load-more module that MoreTextActivity passes to its view model.
 */
package com.syvirio.jjgs.module.search.moreText;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemStoryListBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class TextListAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemStoryListBinding>> implements LoadMoreModule {

    public TextListAdapter() {
        super(R.layout.item_story_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemStoryListBinding> holder, BookInfo item) {
        ItemStoryListBinding binding = holder.getDataBinding();
        binding.title.setText(item.title);
        binding.brief.setText(item.desc);

        // Glide ties the load to the cover view and shows a random colour drawable until the image
        // from cover_img_full arrives.
        Glide.with(binding.cover)
                .load(item.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(binding.cover);

        // The background is set on every bind, so each recycled row is painted white again.
        holder.itemView.setBackgroundColor(Color.WHITE);
    }
}
