/*
 * Binds recommended stories to item_search_recommend rows through data binding, filling the cover,
 * title and description. Glide loads each cover and shows a random color until the image arrives.
 * LoadMoreModule lets the list page in more items.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemSearchRecommendBinding;
import com.syvirio.jjgs.utils.RandomColors;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class SearchRecommendAdapter extends BaseQuickAdapter<SearchRecommendItem, BaseDataBindingHolder<ItemSearchRecommendBinding>>
    implements LoadMoreModule {
  public SearchRecommendAdapter() {
    super(R.layout.item_search_recommend);
  }

  @Override protected void convert(BaseDataBindingHolder<ItemSearchRecommendBinding> holder,
      SearchRecommendItem item) {
    ItemSearchRecommendBinding binding = holder.getDataBinding();
    // A placeholder is set so that a slow or failed cover load still fills the cover area.
    Glide.with(getContext())
        .load(item.cover_img_full)
        .placeholder(RandomColors.getColorDrawable())
        .into(binding.cover);
    binding.title.setText(item.title);
    binding.brief.setText(item.desc);
  }
}
