/*
 * Binds RechargeItem cards for a dialog list in the same way as MemberCardAdapter, with two
 * differences: an extra horizontal margin, in dp, is subtracted before the width is shared, and
 * the per-day or permanent labels are omitted. The background reflects isChecked. The price is
 * drawn with a spaced currency sign. The badge shows a welfare countdown for type 4 items, or
 * otherwise tag_name when it is present.
 */
package com.syvirio.jjgs.module.premium;

import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.databinding.ItemMemberCardDialogBinding;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.utils.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MemberCardDialogAdapter extends BaseQuickAdapter<RechargeItem, BaseDataBindingHolder<ItemMemberCardDialogBinding>> {

    /**
     * Extra dp subtracted from the screen width, on top of the padding and gaps, and set once in
     * the constructor.
     */
    private int margin;

    public MemberCardDialogAdapter(int margin) {
        super(R.layout.item_member_card_dialog);
        this.margin = margin;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMemberCardDialogBinding> holder, RechargeItem item) {
        ItemMemberCardDialogBinding binding = holder.getDataBinding();
        // Total dp to subtract. For example, margin 20 with 3 items gives 20 + 30 + 20 = 70dp; at
        // density 3 that is 210px, so a 1080px screen yields 870 / 3 = 290px per card.
        int length = margin + 30 + (getItemCount() - 1) * 10;
        // 30是父布局的内左右边距，10为子布局之间的间隙
        binding.setWidth(Math.round(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(length)) / getItemCount());

        // Both branches keep a 1dp stroke, so the checked state changes only the colors.
        if (item.isChecked) {
            binding.llItem.getShapeDrawableBuilder()
                    .setSolidColor(0xfffff1f0)
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .setStrokeColor(0xffff2012)
                    .intoBackground();
        } else {
            binding.llItem.getShapeDrawableBuilder()
                    .setSolidColor(0xffffffff)
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .setStrokeColor(0xfff9ecc9)
                    .intoBackground();
        }
        binding.tvTitle.setText(item.getTitle());
        SpanUtils spanUtils = new SpanUtils()
                .append("¥ ")
                .setFontSize(15, true)
                .append(item.price)
                .setFontSize(25, true);
        binding.tvPrice.setText(spanUtils.create());
        // Type 4 always shows the remaining welfare seconds, formatted by TimeUtils and read fresh
        // on each bind. Other items show the badge only for a non-empty tag_name and hide it
        // explicitly, because holders are recycled.
        if (item.type == 4) {
            binding.tvBestChoice.setVisibility(View.VISIBLE);
            binding.tvBestChoice.setText(TimeUtils.lengthSecond2time(WelfareTime.getInstance().getTimeRemain()));
        } else {
            if (StringUtils.isEmpty(item.tag_name)) {
                binding.tvBestChoice.setVisibility(View.GONE);
            } else {
                binding.tvBestChoice.setVisibility(View.VISIBLE);
                binding.tvBestChoice.setText(item.tag_name);
            }
        }
    }
}
