/*
 * Confirmation dialog fragment configured through chained setters before it is shown. The values
 * sit in fields until initView copies them onto the bound views, so changes made after that are
 * not displayed. Every static buildAndShow overload funnels into the seven-argument version, which
 * fills the fields and shows the dialog through the activity's fragment manager. A button tap
 * dismisses the dialog first and then calls the matching listener. Two enums decide which text
 * blocks and which buttons are visible.
 */
package com.common.lib.widget;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.lib.R;
import com.common.lib.databinding.DialogPromptBinding;
import com.common.lib.ui.BaseDialogDataBinding;
import com.common.lib.utils.TH;

/**
 * 提示窗口
 */

public class PromptDialog extends BaseDialogDataBinding<DialogPromptBinding> implements View.OnClickListener {

    /**
     * A null or empty title is replaced by a library string in initView; a null okText or
     * cancelText keeps the button text from the layout.
     */
    private String title;
    private String message;
    private String okText;
    private String cancelText;

    /**
     * 肯定按钮点击事件
     */
    private View.OnClickListener onOkClickListener;
    /**
     * 否定按钮点击事件
     */
    private View.OnClickListener onCancelClickListener;

    /**
     * 弹出窗口的布局类型
     */
    private DialogType dialogType = DialogType.TITLE_MESSAGE;
    /**
     * 按钮类型
     */
    private DialogBtnType btnType = DialogBtnType.ALL;


    public PromptDialog() {
    }


    /**
     * The single-listener overloads pass null as the cancel listener, and the cancel button still
     * shows and still dismisses the dialog.
     */
    public static void buildAndShow(FragmentActivity activity, String message
            , View.OnClickListener listener) {
        buildAndShow(activity, null, message, listener, null);
    }

    public static void buildAndShow(FragmentActivity activity, String title, String message
            , View.OnClickListener listener) {
        buildAndShow(activity, title, message, listener, null);
    }


    public static void buildAndShow(FragmentActivity activity, String message
            , View.OnClickListener okListener, View.OnClickListener cancelListener) {
        buildAndShow(activity, null, message, okListener, cancelListener);
    }

    public static void buildAndShow(FragmentActivity activity, String title, String message
            , View.OnClickListener okListener, View.OnClickListener cancelListener) {
        buildAndShow(activity, title, message, null, null, okListener, cancelListener);
    }

    public static void buildAndShow(FragmentActivity activity, String message, String okText, String cancelText
            , View.OnClickListener okListener, View.OnClickListener cancelListener) {
        buildAndShow(activity, null, message, okText, cancelText, okListener, cancelListener);
    }

    public static void buildAndShow(FragmentActivity activity, String title, String message, String okText, String cancelText
            , View.OnClickListener okListener, View.OnClickListener cancelListener) {
        // Returns silently when there is no activity or it is already destroyed, so callers need
        // not check this themselves.
        if (activity == null || activity.isDestroyed())
            return;

        // Dialogs made here keep the default TITLE_MESSAGE layout and ALL buttons, because
        // dialogType and btnType are never set on this path.
        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setOnOkClickListener(okListener);
        promptDialog.setOnCancelClickListener(cancelListener);
        promptDialog.setMessage(message);
        promptDialog.setTitle(title);
        promptDialog.setOkText(okText);
        promptDialog.setCancelText(cancelText);
        // The tag is the class's simple name, so every dialog shown this way shares the same tag.
        promptDialog.show(activity.getSupportFragmentManager(), promptDialog.getClass().getSimpleName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fallback title is stored back into the field, so the title view is never left empty
        // after this step.
        if (TextUtils.isEmpty(title))
            title = TH.getString(250);
        bindingView.txtDialogPromptTitle.setText(title);
        bindingView.txtDialogPromptContent.setText(message);
        if (!TextUtils.isEmpty(okText))
            bindingView.btnDialogPromptOk.setText(okText);
        if (!TextUtils.isEmpty(cancelText))
            bindingView.btnDialogPromptCancel.setText(cancelText);

        // Both buttons route through this class's onClick, which dismisses the dialog before
        // dispatching to a listener.
        bindingView.btnDialogPromptCancel.setOnClickListener(this);
        bindingView.btnDialogPromptOk.setOnClickListener(this);

        // ALL pairs a left-shaped and a right-shaped selector with a divider between them; SINGLE
        // removes the cancel button and the divider and keeps the right-shaped selector on ok;
        // NONE hides only the enclosing button area and leaves the buttons' own visibility as it
        // was.
        switch (btnType) {
            case ALL:
                bindingView.llDialogPromptBtnArea.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptDivider.setVisibility(View.VISIBLE);

                bindingView.btnDialogPromptCancel.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptCancel.setBackgroundResource(R.drawable.selector_button_left);

                bindingView.btnDialogPromptOk.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptOk.setBackgroundResource(R.drawable.selector_button_right);
                break;
            case SINGLE:
                bindingView.llDialogPromptBtnArea.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptDivider.setVisibility(View.GONE);

                bindingView.btnDialogPromptCancel.setVisibility(View.GONE);
                bindingView.btnDialogPromptOk.setVisibility(View.VISIBLE);
                bindingView.btnDialogPromptOk.setBackgroundResource(R.drawable.selector_button_right);
                break;
            case NONE:
                bindingView.llDialogPromptBtnArea.setVisibility(View.GONE);
                break;
        }

        // Example: ONLY_MESSAGE hides the title view even though a title or its fallback was set
        // above.
        switch (dialogType) {
            case ONLY_TITLE:
                bindingView.txtDialogPromptTitle.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptContent.setVisibility(View.GONE);
                break;
            case ONLY_MESSAGE:
                bindingView.txtDialogPromptContent.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptTitle.setVisibility(View.GONE);
                break;
            case TITLE_MESSAGE:
                bindingView.txtDialogPromptTitle.setVisibility(View.VISIBLE);
                bindingView.txtDialogPromptContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    public PromptDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PromptDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public PromptDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public PromptDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PromptDialog setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public PromptDialog setDialogBtnType(DialogBtnType btnType) {
        this.btnType = btnType;
        return this;
    }

    public PromptDialog setOnOkClickListener(View.OnClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
        return this;
    }

    public PromptDialog setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so a listener that opens another dialog or leaves the screen acts
        // after this dialog has begun closing.
        dismiss();
        // Matched by view id; a view with any other id only dismisses the dialog.
        if (view.getId() == R.id.btn_dialog_prompt_cancel) {
            if (onCancelClickListener != null) onCancelClickListener.onClick(view);
        }

        if (view.getId() == R.id.btn_dialog_prompt_ok) {
            if (onOkClickListener != null) onOkClickListener.onClick(view);
        }
    }

    /**
     * 弹出窗口的布局类型
     */
    public enum DialogType {
        ONLY_TITLE, ONLY_MESSAGE, TITLE_MESSAGE,
    }

    /**
     * 按钮类型
     */
    public enum DialogBtnType {
        /**
         * 有 取消 和 确定 两个按钮。
         */
        ALL,

        /**
         * 只有一个确定按钮。
         */
        SINGLE,

        /**
         * 没有任何按钮
         */
        NONE,
    }
}
