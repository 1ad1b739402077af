/*
 * Exposes the clear-history image and the words RecyclerView of the search_history_header layout
 * as typed, final fields. Callers get an instance from an inflate overload, which builds the
 * views, or from bind, which wraps views already created. ViewDataBinding creates the concrete
 * subclass that fills both fields.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;

public abstract class SearchHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final RecyclerView rvWords;

  /**
   * The parameter order, image then list, must match the order in which the subclass passes its
   * cast views.
   */
  protected SearchHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearHistory, RecyclerView rvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistory = clearHistory;
    this.rvWords = rvWords;
  }

  @NonNull
  public static SearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a binding whose root is attached to parent only when attachToParent is true; parent
    // may be null.
    return ViewDataBinding.<SearchHistoryHeaderBinding>inflateInternal(inflater, R.layout.search_history_header, parent, attachToParent, component);
  }

  @NonNull
  public static SearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryHeaderBinding>inflateInternal(inflater, R.layout.search_history_header, null, false, component);
  }

  public static SearchHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding builds for the search_history_header layout id to
    // this type.
    return (SearchHistoryHeaderBinding)bind(component, view, R.layout.search_history_header);
  }
}
