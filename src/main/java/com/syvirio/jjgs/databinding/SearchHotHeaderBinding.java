/*
 * Holds the single RecyclerView of the search_hot_header layout as a typed field, so callers reach
 * it without a lookup by id. Instances come from an inflate overload or from bind on an existing
 * view, and ViewDataBinding builds the concrete subclass that sets the field.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;

public abstract class SearchHotHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHot;

  /**
   * The subclass passes the list view it found; the field is final, so it cannot be replaced
   * later.
   */
  protected SearchHotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
  }

  @NonNull
  public static SearchHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends either here or at the no-parent variant below, and both are
    // keyed to the search_hot_header layout.
    return ViewDataBinding.<SearchHotHeaderBinding>inflateInternal(inflater, R.layout.search_hot_header, parent, attachToParent, component);
  }

  @NonNull
  public static SearchHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHotHeaderBinding>inflateInternal(inflater, R.layout.search_hot_header, null, false, component);
  }

  public static SearchHotHeaderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the wrap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHotHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHotHeaderBinding)bind(component, view, R.layout.search_hot_header);
  }
}
