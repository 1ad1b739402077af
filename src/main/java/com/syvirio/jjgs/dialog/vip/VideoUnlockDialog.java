/*
 * Shows a prompt with caller-supplied button text that lets the user close it or watch an ad.
 * Either tap calls the listener first and then dismisses the dialog. close has an empty default,
 * so callers only need to implement showAd.
 */
package com.syvirio.jjgs.dialog.vip;

import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogVideoUnlockBinding;
import com.syvirio.jjgs.dialog.BaseDialog;

public class VideoUnlockDialog extends BaseDialog<DialogVideoUnlockBinding> {

    private VideoUnlockDialogListener listener;

    private String btnText;

    /**
     * l must not be null, because both click handlers call it without a check.
     */
    public VideoUnlockDialog(String btnText, VideoUnlockDialogListener l) {
        listener = l;
        this.btnText = btnText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_unlock;
    }

    @Override
    protected void initView() {
        binding.adText.setText(btnText);
        binding.close.setOnClickListener(v -> {
            listener.close();
            dismiss();
        });
        binding.lookAd.setOnClickListener(v -> {
            listener.showAd(v);
            dismiss();
        });

    }

    public interface VideoUnlockDialogListener {
        default void close() {
        }

        void showAd(View view);
    }

}
