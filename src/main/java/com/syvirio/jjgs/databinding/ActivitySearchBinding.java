/*
 * Declares the typed views and the vm variable of the activity_search layout, and the static entry
 * points that create the binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_search, and each bind overload ends in the parent's bind with the same layout
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The implementation
 * fills the view fields through the protected constructor and implements setVm, which stores mVm,
 * marks the binding dirty and requests a rebind. getVm only returns that stored field.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.search.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_search. The vm variable drives which of the three lists shows: the index
 * (refreshLayout with recommendRv), the keyword list (keywordRv) or the results (recyclerView).
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView keywordRv;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields; the search implementation passes 1, for the
   * vm.index LiveData.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, EditText etInput, ImageView ivClear, RecyclerView keywordRv,
      RecyclerView recommendRv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.keywordRv = keywordRv;
    this.recommendRv = recommendRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * The index LiveData of the view model is observed only while a lifecycle owner is set on this
   * binding; without one the lists keep the state of the last rebind.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root view has no layout params
    // from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_search; the cast holds only when the
    // view came from that layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
