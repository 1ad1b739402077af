/*
 * Exposes the thirteen views of the fragment_home layout as final fields. These include a
 * RecyclerView inside a SmartRefreshLayout, a toolbar and several tip and offer containers. The
 * inflate overloads and bind overloads forward to inflateInternal and bind with
 * R.layout.fragment_home. The concrete subclass fills the fields through the protected
 * constructor, and it is also where the one bound expression, the toolbar's top margin, gets
 * applied.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btBuy;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ShapeTextView goVip;

  @NonNull
  public final LinearLayout layoutSpecialOffer;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout title;

  /**
   * Unlike the other fields, this view is also written by the binding pass in
   * FragmentHomeBindingImpl, which sets its top margin from the status bar height.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView tvHistory;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout vipTip;

  @NonNull
  public final ImageView vipTipsClose;

  /**
   * Thirteen views must arrive in exactly this order. Several pairs share a type (btBuy and goVip,
   * flToolbar and vipTip, title and toolbar, tvHistory and vipTipsClose), so a swap still compiles
   * but points a field at the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btBuy, FrameLayout flToolbar, ShapeTextView goVip,
      LinearLayout layoutSpecialOffer, ShapeLinearLayout llSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout title, LinearLayout toolbar,
      ImageView tvHistory, TextView tvTime, FrameLayout vipTip, ImageView vipTipsClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.flToolbar = flToolbar;
    this.goVip = goVip;
    this.layoutSpecialOffer = layoutSpecialOffer;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvTime = tvTime;
    this.vipTip = vipTip;
    this.vipTipsClose = vipTipsClose;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A fragment usually passes its container with
    // attachToRoot false and returns getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // view must be the root inflated from fragment_home; the tag lookup and the cast depend on
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
