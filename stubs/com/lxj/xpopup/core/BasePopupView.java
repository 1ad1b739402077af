package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the XPopup library: a popup shown as a dimmed full-window view added to the
 * activity's decor view. When it is attached the first time, the layout of getImplLayoutId() is
 * inflated into its content and onCreate() runs; beforeShow() runs on every show. dismiss()
 * removes it, which ends its lifecycle and calls onDestroy(), then the callback's onDismiss.
 * The back key and taps outside the content dismiss it unless the builder turned that off.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The options set by XPopup.Builder.asCustom. */
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated layout; placed by the subclasses. */
    final FrameLayout popupContentView;
    private View popupImplView;
    private boolean created;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        popupContentView = new FrameLayout(context) {
            /** As wide as the layout asks (match_parent fills the window), at most getMaxWidth(). */
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int maxWidth = BasePopupView.this.getMaxWidth();
                if (maxWidth > 0 && width > maxWidth) {
                    width = maxWidth;
                }
                if (mode == MeasureSpec.AT_MOST && popupImplView != null
                        && popupImplView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    mode = MeasureSpec.EXACTLY;
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, mode), heightMeasureSpec);
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // Runs once the content is in the window, so views handed out here are attached.
                onPopupAttached();
            }
        };
        // Taps on the content stay there and do not count as outside taps.
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout of getImplLayoutId() is inflated. */
    protected void onCreate() {
    }

    /** Runs each time the popup is shown, after onCreate. */
    protected void beforeShow() {
    }

    /** Runs when the popup leaves the window, after its lifecycle reached DESTROYED. */
    public void onDestroy() {
    }

    /** Widest the content may be, in px; 0 means no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    /** The root of the inflated layout; null until the popup is first shown. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The activity this popup was made with, or null if its context is not one. */
    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public BasePopupView show() {
        if (getParent() == null) {
            ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
            decorView.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
    }

    /** True from show() until dismiss(). */
    public boolean isShow() {
        return getParent() != null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void onPopupAttached() {
        if (!created) {
            created = true;
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
            popupContentView.addView(popupImplView);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        beforeShow();
        if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setSystemUiVisibility(getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Takes the focus so the back key comes here first.
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches that reach the popup itself fell outside the content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
