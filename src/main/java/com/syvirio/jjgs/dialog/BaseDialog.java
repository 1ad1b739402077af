/*
 * Abstract centered popup that binds its subclass's layout with data binding and calls initView
 * once the binding exists. Both constructors apply the shared builder settings from DialogUtil;
 * the no-argument constructor uses the current top activity as its context.
 */
package com.syvirio.jjgs.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 封装Dialog
 */
public abstract class BaseDialog<DB extends ViewDataBinding> extends CenterPopupView {
    protected DB binding;
    protected OnDialogClickListener onDialogClickListener;

    public BaseDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    public BaseDialog() {
        super(ActivityUtils.getTopActivity());
        initBuilder();
    }

    public BaseDialog(Context context) {
        super(context);
        initBuilder();
    }

    /**
     * 用默认的XPopup.Builder包装当前弹窗
     */
    protected void initBuilder() {
        // asCustom only applies the builder's options to this popup and does not show it. Because
        // the constructors call this, an override runs before the subclass's fields are
        // initialized.
        DialogUtil.getBaseBuilder(getContext()).asCustom(this);
    }


    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Lets LiveData bound in the layout follow the popup's lifecycle. initView runs
        // afterwards, so subclasses can already use binding.
        binding.setLifecycleOwner(this);
        initView();
    }
}
