/*
 * Binds the category rows in the ranking screen's side list. The checked row is white and shows
 * its indicator, and the other rows are grey. The rows directly next to the checked one each get
 * one rounded corner. RankActivity sets the flags before each refresh.
 */
package com.syvirio.jjgs.module.rank;

import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemRankCategoryBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class CategoryAdapter extends BaseQuickAdapter<Category, BaseDataBindingHolder<ItemRankCategoryBinding>> {

    public CategoryAdapter() {
        super(R.layout.item_rank_category);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRankCategoryBinding> holder, Category category) {
        ItemRankCategoryBinding binding = holder.getDataBinding();
        binding.title.setChecked(category.isChecked);
        binding.title.setText(category.name);
        binding.indicator.setVisibility(category.isChecked ? View.VISIBLE : View.GONE);

        // Corner radius of 10dp converted to pixels, e.g. 30 px on a screen with density 3.
        int r = SizeUtils.dp2px(10);
        // Checked takes priority over the neighbour flags. The branches are exclusive, and each
        // one sets the full background, so a recycled view never keeps an earlier row's corner.
        if (category.isChecked) {
            binding.shapeLayout.getShapeDrawableBuilder()
                    .setSolidColor(0xFFFFFFFF)
                    .setRadius(0, 0, 0, 0)
                    .intoBackground();
        } else if (category.isAbove) {
            binding.shapeLayout.getShapeDrawableBuilder()
                    .setSolidColor(0xFFF4F4F4)
                    .setRadius(0, 0, 0, r)
                    .intoBackground();
        } else if (category.isBelow) {
            binding.shapeLayout.getShapeDrawableBuilder()
                    .setSolidColor(0xFFF4F4F4)
                    .setRadius(0, r, 0, 0)
                    .intoBackground();
        } else {
            binding.shapeLayout.getShapeDrawableBuilder()
                    .setSolidColor(0xFFF4F4F4)
                    .setRadius(0, 0, 0, 0)
                    .intoBackground();
        }

    }
}
