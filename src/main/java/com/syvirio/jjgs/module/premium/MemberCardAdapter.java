/*
 * Binds each RechargeItem to a card that fills an equal share of the screen width. Each card gets
 * a highlighted or plain bordered background, a price span, and a secondary label. The label is a
 * newcomer marker for type 4, nothing for permanent items, and a per-day price otherwise. The
 * corner badge shows a welfare countdown for type 4 items and tag_name for others. Each branch
 * sets visibility explicitly, because recycled holders keep whatever the last binding left.
 */
package com.syvirio.jjgs.module.premium;

import android.graphics.Paint;
import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.databinding.ItemMemberCardBinding;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.utils.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MemberCardAdapter extends BaseQuickAdapter<RechargeItem, BaseDataBindingHolder<ItemMemberCardBinding>> {

    public MemberCardAdapter() {
        super(R.layout.item_member_card);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMemberCardBinding> holder, RechargeItem item) {
        ItemMemberCardBinding binding = holder.getDataBinding();
        // 30是父布局的内左右边距，10为子布局之间的间隙
        binding.setWidth(Math.round(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30 + (getItemCount() - 1) * 10)) / getItemCount());

        // Both states set the same 1dp stroke, so selecting a card changes only its colors, never
        // its size.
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
        // The currency sign is 15 and the price is 25, both passed with true, so SpanUtils treats
        // them as sp.
        SpanUtils spanUtils = new SpanUtils()
                .append("¥")
                .setFontSize(15, true)
                .append(item.price)
                .setFontSize(25, true);
        binding.tvPrice.setText(spanUtils.create());

        // Only type 3 with days 0 counts as permanent. It hides the origin-price label and shows
        // the perpetual view instead; every other item does the reverse.
        boolean isPermanent = item.type == 3 && item.days == 0;
        binding.tvOriginPrice.setVisibility(isPermanent ? View.GONE : View.VISIBLE);
        binding.perpetual.setVisibility(isPermanent ? View.VISIBLE : View.GONE);

        if (item.type == 4) {
            binding.tvOriginPrice.setText("新人专享");
            // Clears only the strike-through bit and keeps the other paint flags, so the newcomer
            // text is not drawn crossed out.
            binding.tvOriginPrice.getPaint().setFlags(binding.tvOriginPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvBestChoice.setVisibility(View.VISIBLE);
            // The countdown reads the current remaining seconds once per bind. It advances only
            // when the adapter is refreshed, for example by the activity's update_welfare
            // observer.
            binding.tvBestChoice.setText(TimeUtils.lengthSecond2time(WelfareTime.getInstance().getTimeRemain()));
        } else {
            // Items other than type 4 always show the per-day unit price. The badge appears only
            // when tag_name is non-empty.
            binding.tvOriginPrice.setText("¥" + item.unit_price + "/天");
            if (!StringUtils.isEmpty(item.tag_name)) {
                binding.tvBestChoice.setVisibility(View.VISIBLE);
                binding.tvBestChoice.setText(item.tag_name);
            } else {
                binding.tvBestChoice.setVisibility(View.GONE);
            }
        }
    }
}
