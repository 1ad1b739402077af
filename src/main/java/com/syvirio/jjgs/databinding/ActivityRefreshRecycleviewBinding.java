/*
 * Gives typed access to a list screen built from a RecyclerView inside a SmartRefreshLayout. The
 * binding is created by inflating activity_refresh_recycleview or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding call with that
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent(). Both
 * view fields are fixed at construction.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_refresh_recycleview, holding the recyclerView, refreshLayout views.
 */
public abstract class ActivityRefreshRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container typed as SmartRefreshLayout, so its pull-to-refresh methods can be
   * called without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityRefreshRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments come in field order: the list first, then the refresh layout.
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.activity_refresh_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached with unresolved layout params.
    return ViewDataBinding.<ActivityRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.activity_refresh_recycleview, null, false, component);
  }

  public static ActivityRefreshRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefreshRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_refresh_recycleview inflation; another layout's view
    // fails the cast.
    return (ActivityRefreshRecycleviewBinding)bind(component, view, R.layout.activity_refresh_recycleview);
  }
}
