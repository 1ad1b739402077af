/*
 * Stand-in for the RxLife library (com.rxjava.rxlife): ties an Observable's subscription to a
 * life cycle (an Activity or Fragment, a View, or a Scope such as a view model) and delivers its
 * events on the main thread.
 */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    /** Ends the subscription when the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return asOnMain(new Scope() {
            private Disposable disposable;
            private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    onScopeEnd();
                    disposable.dispose();
                }
            };

            @Override
            public void onScopeStart(Disposable d) {
                disposable = d;
                owner.getLifecycle().addObserver(observer);
            }

            @Override
            public void onScopeEnd() {
                owner.getLifecycle().removeObserver(observer);
            }
        });
    }

    /** Ends the subscription when the view leaves its window. */
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(View view) {
        return asOnMain(new Scope() {
            private Disposable disposable;
            private final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    onScopeEnd();
                    disposable.dispose();
                }
            };

            @Override
            public void onScopeStart(Disposable d) {
                disposable = d;
                view.addOnAttachStateChangeListener(listener);
            }

            @Override
            public void onScopeEnd() {
                view.removeOnAttachStateChangeListener(listener);
            }
        });
    }

    /** Hands each subscription to the scope, which ends it. */
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(Scope scope) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), scope);
    }
}
