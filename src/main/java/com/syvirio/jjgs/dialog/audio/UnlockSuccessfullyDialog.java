/*
 * Shows an unlock result with close, confirm and cancel buttons. Close dismisses directly. Confirm
 * and cancel only call onConfirm and onCancel on the base dialog's listener, so whether the dialog
 * closes after those taps is up to that listener; without a listener they do nothing.
 */
package com.syvirio.jjgs.dialog.audio;

import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogUnlockSuccessfullyBinding;
import com.syvirio.jjgs.dialog.BaseDialog;

public class UnlockSuccessfullyDialog extends BaseDialog<DialogUnlockSuccessfullyBinding> {

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogClickListener != null){
                    onDialogClickListener.onConfirm(UnlockSuccessfullyDialog.this);
                }
            }
        });
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDialogClickListener != null){
                    onDialogClickListener.onCancel(UnlockSuccessfullyDialog.this);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlock_successfully;
    }

    /**
     * Adds nothing beyond the base dialog's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
