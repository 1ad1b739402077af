package com.common.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A view model whose requests end when it is cleared, and which tells its screen what to show:
 * the loading dialog, the content, the empty page or the network error page.
 */
public class BaseViewModel extends AndroidViewModel implements Scope {

    /** The UI states a screen observes through {@link #getUiState()}. */
    public enum UiState {
        SHOW_DIALOG_LOADING, CANCEL_DIALOG_LOADING, SHOW_CONTENT, SHOW_EMPTY, SHOW_NET_ERROR
    }

    private final MutableLiveData<UiState> uiState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UiState> getUiState() {
        return uiState;
    }

    public void showDialogLoading() {
        uiState.setValue(UiState.SHOW_DIALOG_LOADING);
    }

    public void cancelDialogLoading() {
        uiState.setValue(UiState.CANCEL_DIALOG_LOADING);
    }

    public void showContentView(boolean show) {
        if (show) uiState.setValue(UiState.SHOW_CONTENT);
    }

    public void showEmptyPageView(boolean show) {
        if (show) uiState.setValue(UiState.SHOW_EMPTY);
    }

    public void showNetErrorView(boolean show) {
        if (show) uiState.setValue(UiState.SHOW_NET_ERROR);
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
