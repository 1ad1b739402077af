/*
 * Shows a data-bound layout as a titleless dialog. onCreate sets the style, and onCreateView
 * inflates the subclass's layout into bindingView, then calls initView, and then returns the
 * binding's root as the fragment's view.
 */
package com.common.lib.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.common.lib.R;

/**
 * A dialog fragment on a data-bound layout: subclasses give the layout and fill it in initView.
 */
public abstract class BaseDialogDataBinding<DB extends ViewDataBinding> extends DialogFragment {

    protected DB bindingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, so it sits in onCreate; STYLE_NO_TITLE removes
        // the title area.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is used only for layout params; the fragment manager attaches the returned
        // root itself.
        bindingView = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        // bindingView is set before initView runs, so subclasses can use it there.
        initView();
        return bindingView.getRoot();
    }

    /**
     * Must return a layout with a data binding, since the binding's root becomes the view.
     */
    protected abstract int setLayoutId();

    protected void initView() {
    }
}
