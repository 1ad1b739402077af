/*
 * Shows a members-only notice with a close icon, a confirm button and a feed ad. The close icon
 * only dismisses. Confirm passes the button id to the base dialog's listener and leaves dismissal
 * to that listener. The ad is created and loaded when the view is built and released in onDestroy.
 */
package com.syvirio.jjgs.dialog.audio;

import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.manager.AdFeedManager;
import com.syvirio.jjgs.databinding.DialogMemberOnlyBinding;
import com.syvirio.jjgs.dialog.BaseDialog;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;

public class MemberOnlyDialog extends BaseDialog<DialogMemberOnlyBinding> {

    /**
     * Created in initView and stays null if the view was never built, which is why onDestroy
     * checks it before destroying.
     */
    private AdFeedManager adFeedManager;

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
                // Without a listener, a confirm tap does nothing.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onChildItemClick(MemberOnlyDialog.this, v.getId());
                }
            }
        };
        binding.btConfirm.setOnClickListener(click);

        // The same ad slot is used by UnlockByViewADDialog.
        AdConfig adConfig = AppConfigHelper.getInstance().findAdConfigByName(AdConfig.ad_audio_banner_unlock);
        adFeedManager = new AdFeedManager(getActivity(), adConfig);
        adFeedManager.loadAd(binding.flAdContainer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_member_only;
    }

    @Override
    public void onDestroy() {
        if (adFeedManager != null) {
            adFeedManager.destroy();
        }
        super.onDestroy();
    }
}
