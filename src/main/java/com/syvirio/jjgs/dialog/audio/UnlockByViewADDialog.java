/*
 * Presents two unlock actions, a confirm button and an ad button, with caller-set title and tip
 * text and a feed ad below. Both buttons forward their view id to the base dialog's listener,
 * which tells them apart and decides about dismissal. The close icon just dismisses. The ad
 * manager lives from initView until onDestroy.
 */
package com.syvirio.jjgs.dialog.audio;

import android.text.Spannable;
import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.manager.AdFeedManager;
import com.syvirio.jjgs.databinding.DialogUnlockByViewAdBinding;
import com.syvirio.jjgs.dialog.BaseDialog;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;

public class UnlockByViewADDialog extends BaseDialog<DialogUnlockByViewAdBinding> {

    private Spannable title;
    private String tips;
    private AdFeedManager adFeedManager;

    /**
     * Both setters return this for chaining and must be called before the view is built. initView
     * copies the values into the text views only once, so later calls have no visible effect.
     */
    public UnlockByViewADDialog setTitle(Spannable title) {
        this.title = title;
        return this;
    }

    public UnlockByViewADDialog setTips(String tips) {
        this.tips = tips;
        return this;
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onChildItemClick(UnlockByViewADDialog.this, v.getId());
                }
            }
        };
        binding.btConfirm.setOnClickListener(click);
        binding.btAd.setOnClickListener(click);

        AdConfig adConfig = AppConfigHelper.getInstance().findAdConfigByName(AdConfig.ad_audio_banner_unlock);
        adFeedManager = new AdFeedManager(getActivity(), adConfig);
        adFeedManager.loadAd(binding.flAdContainer);

        binding.tvTitle.setText(title);
        binding.tvContent.setText(tips);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlock_by_view_ad;
    }

    @Override
    public void onDestroy() {
        if(adFeedManager != null){
            adFeedManager.destroy();
        }
        super.onDestroy();
    }
}
