/*
 * Gives typed access to four views of layout activity_like_recycleview: two CheckedTextViews, a
 * RecyclerView and the SmartRefreshLayout that contains it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_like_recycleview, and each bind overload
 * ends in ViewDataBinding.bind with that id. Overloads that omit the component use
 * DataBindingUtil's default. The concrete subclass finds the four views in one walk of the tree
 * and passes them to the protected constructor, which stores them in final fields that callers
 * read directly.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_like_recycleview, holding the ctvAudio, ctvText, recyclerView, refreshLayout views.
 */
public abstract class ActivityLikeRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvAudio;

  @NonNull
  public final CheckedTextView ctvText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments come in field-name order; the subclass maps its array slots onto this order.
   */
  protected ActivityLikeRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvAudio,
      CheckedTextView ctvText,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAudio = ctvAudio;
    this.ctvText = ctvText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityLikeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityLikeRecycleviewBinding>inflateInternal(inflater, R.layout.activity_like_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with the default component so the two-argument overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root gets no container layout parameters because the parent is null.
    return ViewDataBinding.<ActivityLikeRecycleviewBinding>inflateInternal(inflater, R.layout.activity_like_recycleview, null, false, component);
  }

  public static ActivityLikeRecycleviewBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id and returns it.
    return (ActivityLikeRecycleviewBinding)bind(component, view, R.layout.activity_like_recycleview);
  }
}
