/*
 * Configurable centered message popup. Setters record the title, content, button texts and which
 * of confirm, cancel and a close icon are shown, and onCreate applies them once when the popup's
 * view is built. An empty title hides the title row, empty button texts keep the layout's own
 * labels, and a divider appears only when both buttons do. Confirm clicks go to the listener's
 * onConfirm, while cancel and the close icon both go to onCancel; without a listener each of them
 * just dismisses.
 */
package com.syvirio.jjgs.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogTipsBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsDialog extends CenterPopupView {
    private String title;
    private CharSequence content;
    private String textCancel;
    private String textConfirm;
    /**
     * Left by default; the show methods in DialogUtil switch it to center.
     */
    private int contentGravity = Gravity.LEFT;
    private boolean confirmEnable = true;
    private boolean cancelEnable = true;
    /**
     * The close icon stays hidden unless enabled.
     */
    private boolean ivCloseEnable = false;
    private OnDialogClickListener clickListener;

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    public void setCancelEnable(boolean cancelEnable) {
        this.cancelEnable = cancelEnable;
    }

    public void setConfirmEnable(boolean confirmEnable) {
        this.confirmEnable = confirmEnable;
    }

    public void setIvCloseEnable(boolean ivCloseEnable) {
        this.ivCloseEnable = ivCloseEnable;
    }

    public void setTextCancel(String textCancel) {
        this.textCancel = textCancel;
    }

    public void setTextConfirm(String textConfirm) {
        this.textConfirm = textConfirm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        DialogTipsBinding binding = DataBindingUtil.bind(getPopupImplView());
        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(GONE);
        }
        // An empty body leaves the text view as the layout defines it. LinkMovementMethod makes
        // clickable spans in the content respond to taps.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvContent.setText(content);
        }
        if (confirmEnable) {
            binding.btConfirm.setVisibility(VISIBLE);
            // With no custom text, the button keeps the label from the layout.
            if (!TextUtils.isEmpty(textConfirm)){
                binding.btConfirm.setText(textConfirm);
            }
        } else {
            binding.btConfirm.setVisibility(GONE);
        }
        if (cancelEnable) {
            binding.btCancel.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(textCancel)) {
                binding.btCancel.setText(textCancel);
            }
        } else {
            binding.btCancel.setVisibility(GONE);
        }
        if (ivCloseEnable){
            binding.ivClose.setVisibility(VISIBLE);
        }else{
            binding.ivClose.setVisibility(GONE);
        }
        // For example, setCancelEnable(false) leaves only confirm, so the divider between the two
        // buttons is hidden as well.
        if (confirmEnable && cancelEnable){
            binding.divider.setVisibility(VISIBLE);
        }else{
            binding.divider.setVisibility(GONE);
        }

        // Applied even when the content was empty.
        binding.tvContent.setGravity(contentGravity);
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    dismiss();
                } else {
                    clickListener.onConfirm(TipsDialog.this);
                }
            }
        });
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    dismiss();
                } else {
                    clickListener.onCancel(TipsDialog.this);
                }
            }
        });
        // The close icon acts like the cancel button and calls onCancel.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener == null) {
                    dismiss();
                } else {
                    clickListener.onCancel(TipsDialog.this);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tips;
    }

}
