/*
 * Adapter that shows each search history entry, a plain string, as one item_history_word row by
 * writing the string into the row's tvWord view.
 */
package com.syvirio.jjgs.module.search;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ItemHistoryWordBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class HistoryWordAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemHistoryWordBinding>> {

    public HistoryWordAdapter() {
        super(R.layout.item_history_word);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHistoryWordBinding> holder, String item) {
       holder.getDataBinding().tvWord.setText(item);
    }
}
