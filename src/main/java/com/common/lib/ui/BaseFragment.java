/*
 * Builds the fragment view in two layers. onCreateView creates the view model and the
 * qx_fragment_base frame, and the subclass's onCreateViewProxy must call setContentView to add its
 * own layout to the frame's container, starting on the loading page. onViewCreated then feeds the
 * view model's UI state into the page switches, so the view model chooses which page shows, and it
 * forwards the dialog states to the host ParentActivity. Every show method goes through
 * StatePages.showOnly and reads both bindingView and baseBinding.
 */
package com.common.lib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.common.lib.R;
import com.common.lib.base.BaseViewModel;
import com.common.lib.databinding.QxFragmentBaseBinding;

/**
 * A fragment with a view model and a data-bound layout, shown inside qx_fragment_base with the
 * loading, empty and network error pages over the content. Subclasses set their layout in
 * onCreateViewProxy; once the view exists, onActivityCreatedProxy, init, setListeners,
 * onObserveViewModel and registerLiveEventBus run in that order.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    /**
     * Null until setContentView runs from onCreateViewProxy.
     */
    protected DB bindingView;
    /**
     * The frame holding the container, the status bar spacer and the three state page stubs.
     */
    protected QxFragmentBaseBinding baseBinding;
    /**
     * Set in onAttach; null before the fragment is attached.
     */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created first so it exists when onCreateViewProxy runs. createViewModel takes the class
        // from this fragment's type arguments and throws if none is a view model.
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication(), getClass());
        // attachToRoot false: the fragment manager adds the returned root to container.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.qx_fragment_base, container, false);
        // Off by default; a subclass that returns true gets the spacer sized to the status bar and
        // shown.
        if (statusBarHolderEnable()) {
            ViewGroup.LayoutParams params = baseBinding.viewTb.getLayoutParams();
            params.height = BarUtils.getStatusBarHeight();
            baseBinding.viewTb.setLayoutParams(params);
            baseBinding.viewTb.setVisibility(View.VISIBLE);
        }
        // Must call setContentView, or bindingView stays null and the first show call fails when
        // showOnly reads its root.
        onCreateViewProxy(inflater, container, savedInstanceState);
        return baseBinding.getRoot();
    }

    protected abstract void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onActivityCreatedProxy(Bundle savedInstanceState);

    public void setContentView(int layoutResID) {
        // container is passed only so the layout params apply; the content is added next, at index
        // 0, so it is drawn beneath the container's later children.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, baseBinding.container, false);
        bindingView.setLifecycleOwner(this);
        baseBinding.container.addView(bindingView.getRoot(), 0);
        // Each content starts on the loading page until SHOW_CONTENT arrives or the subclass calls
        // showContentView.
        showLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the view's lifecycle, so the observer ends with the view and a recreated view
        // does not register a second one.
        viewModel.getUiState().observe(getViewLifecycleOwner(), state -> {
            switch (state) {
                // Dialog states go to the host activity, which must be a ParentActivity or the
                // cast throws ClassCastException.
                case SHOW_DIALOG_LOADING:
                    ((ParentActivity) requireActivity()).showLoadingDialog();
                    break;
                case CANCEL_DIALOG_LOADING:
                    ((ParentActivity) requireActivity()).cancelLoadingDialog();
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
        // Runs before init, so anything the subclass sets up here is ready for init.
        onActivityCreatedProxy(savedInstanceState);
        init();
        setListeners();
        onObserveViewModel();
        registerLiveEventBus();
    }

    public void init() {
    }

    public void setListeners() {
    }

    public void onObserveViewModel() {
    }

    public void registerLiveEventBus() {
    }

    /** A spacer of the status bar's height above the content. */
    protected boolean statusBarHolderEnable() {
        // Read only in onCreateView, so it affects only views created after the change.
        return false;
    }

    /** The error page's refresh button: the loading page shows again while the page reloads. */
    public void onRefresh() {
        // Shows only the loading page; a subclass overrides this to start the actual reload.
        showLoading();
    }

    /** The empty page's refresh button. */
    public void onEmptyRefresh() {
        // Kept separate from onRefresh so an empty result can reload differently; both show the
        // loading page by default.
        showLoading();
    }

    protected void showLoading() {
        showOnly(baseBinding.vsLoading);
    }

    public void showContentView() {
        showOnly(null);
    }

    protected void showEmptyPageView() {
        View empty = showOnly(baseBinding.vsEmpty);
        // Sets the listener on each call, replacing any listener from an earlier call on the same
        // view.
        empty.findViewById(R.id.txt_loading_empty_refresh).setOnClickListener(v -> onEmptyRefresh());
    }

    protected void showNetErrorView() {
        View error = showOnly(baseBinding.vsErrorRefresh);
        // Same pattern as the empty page, but the click calls onRefresh.
        error.findViewById(R.id.txt_loading_error_refresh).setOnClickListener(v -> onRefresh());
    }

    private View showOnly(@Nullable ViewStubProxy page) {
        // Passes the content root and all three stubs so StatePages can hide every page but the
        // chosen one; a null page shows the content.
        return StatePages.showOnly(bindingView.getRoot(), page,
                baseBinding.vsLoading, baseBinding.vsEmpty, baseBinding.vsErrorRefresh);
    }
}
