/*
 * Shows a new-member membership offer as at most two prompts: a first tip, and a later one once
 * the welfare countdown has run out. create decides whether either prompt is due and returns null
 * when none is. The view fills in the price and follows the countdown pushed on the update_welfare
 * event bus channel. Its buttons either open the member card screen or mark the welfare as
 * discarded through WelfareTime.
 */
package com.syvirio.jjgs.dialog.audio;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.databinding.DialogNewMemberBinding;
import com.syvirio.jjgs.dialog.BaseDialog;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.syvirio.jjgs.utils.TimeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class NewMemberDialog extends BaseDialog<DialogNewMemberBinding> {

    private MeInfo.Welfare welfare;
    /**
     * True for the first prompt. It picks which title to show and is passed to discardWelfare.
     */
    private boolean isFirstTip;

    /**
     * Returns null unless a prompt is due. The first tip shows while has_first_pop is false;
     * otherwise the last tip shows only while has_last_pop is false and WelfareTime reports zero
     * time remaining. For example, a welfare with the first pop shown, the last not shown and 120
     * left gives null.
     */
    public static NewMemberDialog create(MeInfo.Welfare welfare) {
        NewMemberDialog newMemberDialog = null;
        if (!welfare.has_first_pop) {
            newMemberDialog = new NewMemberDialog();
            newMemberDialog.isFirstTip = true;
        } else if (!welfare.has_last_pop) {
            if(WelfareTime.getInstance().getTimeRemain() == 0){
                newMemberDialog = new NewMemberDialog();
                newMemberDialog.isFirstTip = false;
            }
        }
        if (newMemberDialog != null) {
            newMemberDialog.setWelfare(welfare);
        }
        return newMemberDialog;
    }

    public NewMemberDialog setWelfare(MeInfo.Welfare welfare) {
        this.welfare = welfare;
        return this;
    }

    @Override
    protected void initView() {
        if(isFirstTip){
            binding.tvTitle.setText("新人专享会员限时特惠");
        } else {
            binding.tvTitle.setText("新人专享会员福利即将到期");
        }
        // welfare must be set before the view is built, as create does. Its price is inserted as
        // text both here and on the confirm button.
        binding.tvContent.setText(String.format("唯一购买机会，仅需%s元即可享受七天会员专属权益", welfare.price));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing marks the welfare as discarded, passing whether this was the first tip;
                // the cancel button does the same. The request is bound to the activity: the
                // dismiss below ends this dialog's lifecycle at once and would cancel it.
                WelfareTime.getInstance().discardWelfare((LifecycleOwner) getActivity(), isFirstTip);
                dismiss();
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens the member card screen unless it is already the top
                // activity, so a second copy is not stacked.
                dismiss();
                Activity topActivity = ActivityUtils.getTopActivity();
                if(!(topActivity instanceof MemberCardActivity)){
                    MemberCardActivity.start(getContext());
                }
            }
        };
        binding.tvConfirm.setText("¥"+welfare.price+"开通");
        binding.btConfirm.setOnClickListener(click);
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WelfareTime.getInstance().discardWelfare((LifecycleOwner) getActivity(), isFirstTip);
                dismiss();
            }
        });

        // Observed with the dialog as lifecycle owner, so updates stop when the dialog ends. Each
        // value is split by TimeUtils into the hour, minute and second fields, and a value of zero
        // or less closes the dialog instead.
        LiveEventBus.get("update_welfare", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
                if (l <= 0) {
                    dismiss();
                    return;
                }
                String[] ss = TimeUtils.lengthSecond2HMSArray(l);
                binding.timeH.setText(ss[0]);
                binding.timeM.setText(ss[1]);
                binding.timeS.setText(ss[2]);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_member;
    }
}
