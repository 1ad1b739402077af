/*
 * Bottom sheet for picking a playback speed from a fixed list. initView reads the player's current
 * speed to set the title and mark the matching row. Each tap pushes the chosen speed to
 * PlayerManager, refreshes the title, notifies the optional listener and moves the highlight to
 * the tapped row.
 */
package com.syvirio.jjgs.dialog.audio;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogChangeSpeedBinding;
import com.syvirio.jjgs.databinding.ItemChangeSpeedBinding;
import com.syvirio.jjgs.dialog.BaseBottomDialog;
import com.syvirio.jjgs.player.PlayerManager;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.common.lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeSpeedDialog extends BaseBottomDialog<DialogChangeSpeedBinding> {

    private BaseQuickAdapter<AudioSpeedModel, BaseDataBindingHolder<ItemChangeSpeedBinding>> adapter;

    /**
     * Optional and may stay null; taps still change the player speed without it.
     */
    private ChangeSpeedListener speedListener;

    public void setSpeedListener(ChangeSpeedListener speedListener) {
        this.speedListener = speedListener;
    }

    private List<AudioSpeedModel> list = new ArrayList<>();

    @Override
    protected void initView() {
        updateTitle(PlayerManager.getInstance().getSpeed());
        binding.close.setOnClickListener(v -> dismiss());
        float[] values = new float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.75f, 2.0f};
        for (float value : values) {
            // A row is marked only when its value equals the current speed exactly. With a speed
            // of 1.0, only the third row is checked; with a speed not in this list, no row is.
            list.add(new AudioSpeedModel(value, value == PlayerManager.getInstance().getSpeed()));
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration decoration = new SpacesItemDecoration(getContext());
        // Divider between rows in the rv_line color, 0.5dp thick.
        decoration.setParam(R.color.rv_line, DensityUtils.dp2px(0.5f), 20, 20);
        binding.rv.addItemDecoration(decoration);
        adapter = new BaseQuickAdapter<AudioSpeedModel, BaseDataBindingHolder<ItemChangeSpeedBinding>>(R.layout.item_change_speed) {
            @Override
            protected void convert(BaseDataBindingHolder<ItemChangeSpeedBinding> holder, AudioSpeedModel model) {
                // Checked rows get the highlight color and the others the default gray. A speed of
                // 0.75 is shown as "0.75x".
                holder.setTextColor(R.id.speed, Color.parseColor(model.checked ? "#ED3B3B" : "#333333"));
                holder.setText(R.id.speed, model.speed + "x");
            }
        };
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AudioSpeedModel item = ChangeSpeedDialog.this.adapter.getItem(position);
            PlayerManager.getInstance().setSpeed(item.speed);
            updateTitle(item.speed);
            if (speedListener != null) {
                speedListener.onChangeSpeed(item.speed);
            }
            // All six values are distinct, so rewriting every flag leaves exactly the tapped row
            // checked. notifyDataSetChanged then redraws all rows so the old highlight is cleared.
            for (AudioSpeedModel audioSpeedModel : list) {
                audioSpeedModel.checked = item.speed == audioSpeedModel.speed;
            }
            ChangeSpeedDialog.this.adapter.notifyDataSetChanged();
        });
        adapter.setNewInstance(list);
    }

    private void updateTitle(float value) {
        // The value goes through String.valueOf, so 1.0 appears as "1.0x" after the fixed label.
        binding.title.setText(String.format("倍速选择 %sx", String.valueOf(value)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_speed;
    }

    public interface ChangeSpeedListener {
        void onChangeSpeed(float value);
    }
}
