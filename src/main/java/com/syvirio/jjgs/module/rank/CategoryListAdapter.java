/*
 * Binds the book rows of the ranking list, showing rank, title, like count, description and cover.
 * The rank shown is the item's place in the adapter data. The top three ranks each get their own
 * badge image, and every other rank gets a shared one.
 */
package com.syvirio.jjgs.module.rank;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemRankCategoryListBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class CategoryListAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemRankCategoryListBinding>> implements LoadMoreModule {

    public CategoryListAdapter() {
        super(R.layout.item_rank_category_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRankCategoryListBinding> holder, BookInfo b) {
        ItemRankCategoryListBinding binding = holder.getDataBinding();
        // Rank is the zero-based position plus one, so the first book shows 1. It is worked out on
        // each bind, so it follows the current list order.
        int pos = getItemPosition(b) + 1;
        binding.number.setText(String.valueOf(pos));
        binding.title.setText(b.title);
        binding.tvHot.setText(b.formatLikeNum());
        binding.desc.setText(b.desc);
        // The cover loads asynchronously through Glide, with a random colour placeholder shown
        // until it arrives.
        Glide.with(getContext())
                .load(b.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(binding.cover);

        // Every case sets a background, so a recycled row that showed a top-three badge is reset
        // to the default image.
        switch (pos) {
            case 1:
                binding.number.setBackgroundResource(R.mipmap.home_ranking_icon_one);
                break;
            case 2:
                binding.number.setBackgroundResource(R.mipmap.home_ranking_icon_two);
                break;
            case 3:
                binding.number.setBackgroundResource(R.mipmap.home_ranking_icon_three);
                break;
            default:
                binding.number.setBackgroundResource(R.mipmap.home_ranking_icon_four);
                break;
        }
    }
}
