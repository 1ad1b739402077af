/*
 * Gives typed access to the rank screen's two lists, one named category and one named
 * recyclerView, and creates that object by inflating activity_rank or by wrapping a view already
 * inflated from it. Each inflate and bind overload forwards to ViewDataBinding with that layout
 * id, and the short forms add the default component.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;

/**
 * Binding for activity_rank, holding the category, recyclerView views.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {
  /**
   * Both fields are RecyclerViews, so the compiler cannot catch it if the two are swapped.
   */
  @NonNull
  public final RecyclerView category;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView category,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments must come in the order category, then recyclerView.
    this.category = category;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller attaches it.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for an activity_rank root.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
