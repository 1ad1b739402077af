/*
 * Binds books into recommend grid cards whose look depends on the template type set by the caller.
 * Each card is sized to 57% of the app screen width and shows its rank, title, cover and a stat
 * line. setTemplateType must run before items bind. Until then the type is 0, so no stat branch
 * matches and the rank is hidden.
 */
package com.syvirio.jjgs.module.main.home.subAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemRecommendGridBinding;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.utils.CustomBindingAdapter;
import com.syvirio.jjgs.utils.RandomColors;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class HomeRecommendGridAdapter extends BaseQuickAdapter<BookInfo, BaseDataBindingHolder<ItemRecommendGridBinding>> {

    /**
     * Section type that selects the stat line and rank visibility. Cases 1, 2 and 4 are handled.
     */
    int templateType;

    public HomeRecommendGridAdapter() {
        super(R.layout.item_recommend_grid);
    }

    public void setTemplateType(int type) {
        templateType = type;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRecommendGridBinding> holder, BookInfo item) {
        ItemRecommendGridBinding dataBinding = holder.getDataBinding();
        // For example, 1080 px × 0.57 = 615.6, which rounds to 616.
        final int width = Math.round(ScreenUtils.getAppScreenWidth() * 0.57f);
        dataBinding.setWidth(width);

        // The rank comes from the item's position in the adapter data plus one, so ranks 1 to 3
        // get the first colour.
        int position = getItemPosition(item);
        int rank = position + 1;
        dataBinding.number.setText(String.valueOf(rank));
        if (rank <= 3) {
            dataBinding.number.setTextColor(0xFFC62222);
        } else {
            dataBinding.number.setTextColor(0xFF1A1A1A);
        }

        dataBinding.title.setText(item.title);
        // Any type other than 1, 2 or 4 leaves tvHot's drawable and text as they were, which
        // matters for recycled views.
        switch (templateType) {
            case 1:
                CustomBindingAdapter.setDrawableLeft(dataBinding.tvHot, R.mipmap.home_list_icon_red);
                dataBinding.tvHot.setText(item.formatHotNum() + "热度");
                break;
            case 2:
                CustomBindingAdapter.setDrawableLeft(dataBinding.tvHot, R.mipmap.home_list_icon_love);
                dataBinding.tvHot.setText(item.formatLikeNum() + "点赞");
                break;
            case 4:
                // A drawable id of 0 is passed here to show no left icon.
                CustomBindingAdapter.setDrawableLeft(dataBinding.tvHot, 0);
                dataBinding.tvHot.setText(item.category_name + " · " + item.formatHotNum() + "热度");
                break;
        }

        Glide.with(getContext())
                .load(item.cover_img_full)
                .placeholder(RandomColors.getColorDrawable())
                .into(dataBinding.cover);

        // The rank number is shown only for types 1 and 2.
        if (templateType == 1 || templateType == 2) {
            dataBinding.number.setVisibility(View.VISIBLE);
        } else {
            dataBinding.number.setVisibility(View.GONE);
        }
    }
}
