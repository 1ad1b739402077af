/*
 * Holds typed references to the views of the loading layout and offers two ways to get a binding:
 * inflate, which builds the layout together with its binding, or bind, which wraps a view already
 * inflated from that layout. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_common_loading, using DataBindingUtil's default component when none is given. The
 * object returned is a concrete subclass such as ViewCommonLoadingBindingImpl, which fills the
 * fields through this constructor.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;
import org.libpag.PAGView;

/**
 * Binding for view_common_loading, the full-page loading view.
 */
public abstract class ViewCommonLoadingBinding extends ViewDataBinding {
  /**
   * Root of the layout: the Impl fills it from slot 0 of the mapped views, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout llProgressBar;

  /**
   * libpag animation view, the one view here that shows motion while loading.
   */
  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final TextView textTip;

  /**
   * Fields are final and set only here. _localFieldCount is the number of observable fields the
   * binding watches; the Impl passes 0.
   */
  protected ViewCommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgressBar, PAGView pagLoading, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgressBar = llProgressBar;
    this.pagLoading = pagLoading;
    this.textTip = textTip;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so this behaves the same as the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. With a null root the layout params
   * declared on the layout's root element are not applied.
   */
  @Deprecated
  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonLoadingBinding>inflateInternal(inflater, R.layout.view_common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and gets layout params only when a
    // caller adds it to a parent.
    return ViewDataBinding.<ViewCommonLoadingBinding>inflateInternal(inflater, R.layout.view_common_loading, null, false, component);
  }

  public static ViewCommonLoadingBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view's root tag if there is one; otherwise it maps
    // the views and creates a new binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from view_common_loading.
    return (ViewCommonLoadingBinding)bind(component, view, R.layout.view_common_loading);
  }
}
