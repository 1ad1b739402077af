/*
 * Centered popup that shows a title, a rich-text body and confirm and cancel buttons, with every
 * text supplied through setters before it is shown. onCreate reads those fields once, when the
 * popup's view is built, so setters called afterwards do not change what is displayed. Button
 * clicks go to the listener if one is set; otherwise they just dismiss the popup.
 */
package com.syvirio.jjgs.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.DialogAuthorizeBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AuthorizeDialog extends CenterPopupView {
    private String title;
    private CharSequence content;
    private String cancel;
    private String confirm;
    private OnDialogClickListener clickListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AuthorizeDialog(@NonNull Context context) {
        super(context);


    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {

        DialogAuthorizeBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        // Makes ClickableSpan links in the content, such as the ones DialogUtil builds, respond to
        // taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(content);
        binding.btConfirm.setText(confirm);
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the dialog closes itself. With one, closing is up to the
                // listener, whose default onConfirm dismisses it.
                if (clickListener == null) {
                    dismiss();
                } else {
                    clickListener.onConfirm(AuthorizeDialog.this);
                }
            }
        });
        binding.btCancel.setText(cancel);
        binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    dismiss();
                } else {
                    // The decline choice is reported through onCancel; with the default method
                    // that only dismisses.
                    clickListener.onCancel(AuthorizeDialog.this);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_authorize;
    }

}
