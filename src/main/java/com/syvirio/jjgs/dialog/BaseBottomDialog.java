/*
 * Base for bottom-sheet popups whose content layout uses data binding. Each constructor passes the
 * popup to the shared builder. When the popup is created, onCreate binds the content view into
 * `binding` and then calls initView, so subclasses can use `binding` from initView onward.
 */
package com.syvirio.jjgs.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

public abstract class BaseBottomDialog<DB extends ViewDataBinding>
    extends BottomPopupView {

    protected OnDialogClickListener onDialogClickListener;
    protected DB binding;

    /**
     * Returns this so the call can be chained.
     */
    public BaseBottomDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    public BaseBottomDialog() {
        // With no context given, the popup is built on the current top activity.
        super(ActivityUtils.getTopActivity());
        initBuilder();
    }

    public BaseBottomDialog(Context context) {
        super(context);
        initBuilder();
    }

    protected void initBuilder() {
        DialogUtil.getBaseBuilder(getContext())
            .asCustom(this);
    }

    @Override
    protected int getImplLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bound view is the one inflated from the layout returned by getLayoutId, through
        // getImplLayoutId.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setLifecycleOwner(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

}
