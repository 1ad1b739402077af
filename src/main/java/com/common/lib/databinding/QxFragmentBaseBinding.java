/*
 * Holds six view references of the qx_fragment_base layout as final fields, three of them stub
 * proxies, and offers the static inflate and bind factories for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.qx_fragment_base, and every bind in
 * ViewDataBinding.bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor, called by
 * QxFragmentBaseBindingImpl, sets each field once.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.common.lib.R;

/**
 * Binding for qx_fragment_base, the frame every BaseFragment page is built in.
 */
public abstract class QxFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View viewTb;

  /**
   * A proxy rather than a view: the stub's inflated view and its binding can be read from it only
   * after inflation.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  /**
   * The root FrameLayout has no parameter here; QxFragmentBaseBindingImpl keeps it itself.
   */
  protected QxFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView topBg, View viewTb, ViewStubProxy vsEmpty,
      ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBg = topBg;
    this.viewTb = viewTb;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static QxFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QxFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated frame is added to root.
    return ViewDataBinding.<QxFragmentBaseBinding>inflateInternal(inflater, R.layout.qx_fragment_base, root, attachToRoot, component);
  }

  @NonNull
  public static QxFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QxFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QxFragmentBaseBinding>inflateInternal(inflater, R.layout.qx_fragment_base, null, false, component);
  }

  public static QxFragmentBaseBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil.setDefaultComponent sets.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QxFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from qx_fragment_base.
    return (QxFragmentBaseBinding)bind(component, view, R.layout.qx_fragment_base);
  }
}
