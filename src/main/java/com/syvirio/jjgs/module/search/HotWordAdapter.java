/*
 * Adapter that lists hot search words. Each SearchHotItem fills one item_hot_word row, and only
 * its title is shown; its story_id is left for the click handler.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemHotWordBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class HotWordAdapter extends BaseQuickAdapter<SearchHotItem, BaseDataBindingHolder<ItemHotWordBinding>> {
    public HotWordAdapter() {
        super(R.layout.item_hot_word);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHotWordBinding> holder, SearchHotItem item) {
        holder.getDataBinding().tvWord.setText(item.title);
    }
}
