/*
 * Bottom sheet listing four count-down choices, keyed by type 0 to 3, that highlights the row the
 * user taps. The rows are built in initView when the popup is created. A tap only updates the
 * checked flags in `list` and redraws the rows.
 */
package com.syvirio.jjgs.dialog.audio;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogCountDownSettingBinding;
import com.syvirio.jjgs.databinding.ItemCountDownBinding;
import com.syvirio.jjgs.dialog.BaseBottomDialog;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CountDownSettingDialog extends BaseBottomDialog<DialogCountDownSettingBinding> {

    private BaseQuickAdapter<CountDownModel, BaseDataBindingHolder<ItemCountDownBinding>> adapter;

    private List<CountDownModel> list = new ArrayList<>();

    private boolean isMove = false;

    @Override
    protected void initView() {
        binding.close.setOnClickListener(v -> dismiss());
        // Every type here is distinct, so matching on type in the click handler selects a single
        // row.
        list.add(new CountDownModel("不开启", 0));
        list.add(new CountDownModel("播完当前音频", 1));
        list.add(new CountDownModel("播完2个音频", 2));
        list.add(new CountDownModel("播完3个音频", 3));
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext());
        // Same row divider as the speed dialog: rv_line color, 0.5dp thick.
        decoration.setParam(R.color.rv_line, DensityUtils.dp2px(0.5f), 20, 20);
        binding.rv.addItemDecoration(decoration);
        adapter = new BaseQuickAdapter<CountDownModel, BaseDataBindingHolder<ItemCountDownBinding>>(R.layout.item_count_down) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemCountDownBinding> holder, CountDownModel model) {
                // The checked row uses the highlight color and the others the default gray.
                holder.setTextColor(R.id.title, Color.parseColor(model.checked ? "#ED3B3B" : "#333333"));
                holder.setText(R.id.title, model.title);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CountDownModel item = adapter.getItem(position);
            // Tapping the row of type 2 sets checked on that row and clears it on the other three;
            // notifyDataSetChanged then repaints every row.
            for (CountDownModel countDownModel : list) {
                countDownModel.checked = item.type == countDownModel.type;
            }
            adapter.notifyDataSetChanged();
        });
        binding.rv.setAdapter(adapter);
        adapter.setNewInstance(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_count_down_setting;
    }

}
