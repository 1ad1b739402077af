/*
 * Gives typed access to the ViewStub with id vs_error_refresh in layout activity_launch, wrapped
 * in a ViewStubProxy. The proxy keeps the reference usable both before and after the stub
 * inflates. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_launch, and both bind overloads end in ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil's default. The concrete subclass wraps the
 * stub and passes the proxy to the protected constructor.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.syvirio.jjgs.R;

/**
 * Binding for activity_launch, holding the vsErrorRefresh stub through a ViewStubProxy.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  /**
   * Stores the proxy the subclass built; until the stub inflates, the proxy exposes the ViewStub
   * itself, and afterwards it exposes the inflated root.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsErrorRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsErrorRefresh = vsErrorRefresh;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    // Binds an already-inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a tree inflated from activity_launch.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
