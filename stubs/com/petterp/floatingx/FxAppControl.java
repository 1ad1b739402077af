package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.view.FxViewHolder;

/**
 * Stand-in for FloatingX's app-wide control (com.petterp.floatingx): inflates the floating layout
 * once, with the context given to the builder, and moves that one view onto the content of each
 * activity as it resumes (so its state carries from screen to screen), at the chosen gravity and
 * border margins. Activities on the black list show no floating view.
 */
public class FxAppControl implements Application.ActivityLifecycleCallbacks {
    private final AppHelper helper;
    private final View floatingView;
    private final FxViewHolder viewHolder;

    FxAppControl(AppHelper helper) {
        this.helper = helper;
        floatingView = LayoutInflater.from(helper.context).inflate(helper.layoutId, null, false);
        viewHolder = new FxViewHolder(floatingView);
        ((Application) helper.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /** The holder of the floating view's views. */
    @Nullable
    public FxViewHolder getViewHolder() {
        return viewHolder;
    }

    private void attachTo(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || floatingView.getParent() == content) {
            return;
        }
        detach();
        // The layout is added straight onto the activity's content and stays where the gravity and
        // margins put it, unlike FloatingX, which wraps it in its own view that the user can drag.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                helper.gravity.getGravity());
        params.topMargin = (int) helper.marginTop;
        params.leftMargin = (int) helper.marginLeft;
        params.bottomMargin = (int) helper.marginBottom;
        params.rightMargin = (int) helper.marginRight;
        content.addView(floatingView, params);
    }

    private void detach() {
        ViewGroup parent = (ViewGroup) floatingView.getParent();
        if (parent != null) {
            parent.removeView(floatingView);
        }
    }

    private boolean isBlack(Activity activity) {
        return helper.blackList.contains(activity.getClass());
    }

    private boolean isShownIn(Activity activity) {
        return floatingView.getParent() == activity.findViewById(android.R.id.content);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Without enableFx() in the builder the view never appears, since this stub has no show()
        // to turn it on later as FloatingX's control does.
        if (!helper.enableFx || isBlack(activity)) {
            detach();
        } else {
            attachTo(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isShownIn(activity)) {
            detach();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
