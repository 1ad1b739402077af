/*
 * Adapter for keyword suggestions. Each SearchKeywordItem is handed whole to the
 * item_search_keyword data binding as its variable m, so the layout's binding expressions decide
 * which fields appear.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemSearchKeywordBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class KeywordAdapter extends BaseQuickAdapter<SearchKeywordItem, BaseDataBindingHolder<ItemSearchKeywordBinding>> {
    public KeywordAdapter() {
        super(R.layout.item_search_keyword);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchKeywordBinding> holder, SearchKeywordItem item) {
        holder.getDataBinding().setM(item);
    }
}
