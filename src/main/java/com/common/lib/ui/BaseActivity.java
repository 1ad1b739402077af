package com.common.lib.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.BarUtils;
import com.common.lib.R;
import com.common.lib.base.BaseViewModel;
import com.common.lib.databinding.ActivityBaseBinding;
import com.common.lib.widget.HeadView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen with a view model and a data-bound layout, shown inside activity_base: the status bar
 * spacer, the title bar, and the loading, empty and network error pages over the content.
 * Subclasses set their layout in onCreateProxy; then init, setListeners, onObserveViewModel and
 * registerLiveEventBus run in that order.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends ParentActivity {

    protected VM viewModel;
    protected DB bindingView;
    protected ActivityBaseBinding mBaseBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = createViewModel(this, getApplication(), getClass());
        super.onCreate(savedInstanceState);
        viewModel.getUiState().observe(this, state -> {
            switch (state) {
                case SHOW_DIALOG_LOADING:
                    showLoadingDialog();
                    break;
                case CANCEL_DIALOG_LOADING:
                    cancelLoadingDialog();
                    break;
                case SHOW_CONTENT:
                    showContentView();
                    break;
                case SHOW_EMPTY:
                    showEmptyPageView();
                    break;
                case SHOW_NET_ERROR:
                    showNetErrorView();
                    break;
            }
        });
        init();
        setListeners();
        onObserveViewModel();
        registerLiveEventBus();
    }

    /**
     * The view model named by the screen's type arguments: the first argument that is a view
     * model, looked for from the screen's own class upwards.
     */
    @SuppressWarnings("unchecked")
    static <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner owner, Application application, Class<?> screen) {
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                    return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                            .get((Class<VM>) argument);
                }
            }
        }
        throw new IllegalStateException(screen + " names no view model");
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, false);
    }

    /**
     * @param showContent true shows the content at once, under the status bar and without the
     *                    title bar; false shows the title bar and the loading page until
     *                    showContentView is called
     */
    public void setContentView(int layoutResID, boolean showContent) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        bindingView.setLifecycleOwner(this);
        mBaseBinding.container.addView(bindingView.getRoot(), 0);
        super.setContentView(mBaseBinding.getRoot());
        if (showContent) {
            mBaseBinding.flHeadArea.setVisibility(View.GONE);
            showContentView();
        } else {
            ViewGroup.LayoutParams params = mBaseBinding.viewTb.getLayoutParams();
            params.height = BarUtils.getStatusBarHeight();
            mBaseBinding.viewTb.setLayoutParams(params);
            showLoading();
        }
    }

    public void init() {
    }

    public void setListeners() {
    }

    public void onObserveViewModel() {
    }

    public void registerLiveEventBus() {
    }

    /** The error page's refresh button: the loading page shows again while the screen reloads. */
    public void onRefresh() {
        showLoading();
    }

    public HeadView getHeadView() {
        return mBaseBinding.hvHead;
    }

    public void setTitleText(String title) {
        mBaseBinding.hvHead.setTitleText(title);
    }

    /** The colour behind the status bar and the title bar. */
    public void setHeaderColor(int color) {
        mBaseBinding.viewTb.setBackgroundColor(color);
        mBaseBinding.flHeadArea.setBackgroundColor(color);
    }

    protected void showLoading() {
        showOnly(mBaseBinding.vsLoading);
    }

    public void showContentView() {
        showOnly(null);
    }

    protected void showEmptyPageView() {
        View empty = showOnly(mBaseBinding.vsEmpty);
        empty.findViewById(R.id.txt_loading_empty_refresh).setOnClickListener(v -> onRefresh());
    }

    protected void showNetErrorView() {
        View error = showOnly(mBaseBinding.vsErrorRefresh);
        error.findViewById(R.id.txt_loading_error_refresh).setOnClickListener(v -> onRefresh());
    }

    /** Shows one of the state pages, inflating it the first time, or the content when null. */
    private View showOnly(@Nullable ViewStubProxy page) {
        return StatePages.showOnly(bindingView.getRoot(), page,
                mBaseBinding.vsLoading, mBaseBinding.vsEmpty, mBaseBinding.vsErrorRefresh);
    }
}
