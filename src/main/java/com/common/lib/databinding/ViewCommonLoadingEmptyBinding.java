/*
 * Gives typed access to the empty page's icon, tip and refresh button, and creates or finds that
 * binding for a view. The inflate overloads build R.layout.view_common_loading_empty through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root of that layout, and
 * those without a component use DataBindingUtil's default one. The fields are filled once by a
 * concrete subclass such as ViewCommonLoadingEmptyBindingImpl.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Binding for view_common_loading_empty, the full-page empty view with its refresh button.
 */
public abstract class ViewCommonLoadingEmptyBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl, the first view with an id in the layout.
   */
  @NonNull
  public final ImageView imgLoadingEmptyIcon;

  /**
   * BaseActivity and BaseFragment find this view by its id and set the click that reloads the
   * page; the Impl takes it from slot 3.
   */
  @NonNull
  public final TextView txtLoadingEmptyRefresh;

  /**
   * Slot 2 in the Impl, between the icon and the refresh button.
   */
  @NonNull
  public final TextView txtLoadingEmptyTip;

  /**
   * Parameters follow the fields' alphabetical order, not layout order, so callers must pass the
   * views in this order.
   */
  protected ViewCommonLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoadingEmptyIcon, TextView txtLoadingEmptyRefresh, TextView txtLoadingEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoadingEmptyIcon = imgLoadingEmptyIcon;
    this.txtLoadingEmptyRefresh = txtLoadingEmptyRefresh;
    this.txtLoadingEmptyTip = txtLoadingEmptyTip;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with root null the root element's layout params are
    // dropped.
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached until a caller adds it.
    return ViewDataBinding.<ViewCommonLoadingEmptyBinding>inflateInternal(inflater, R.layout.view_common_loading_empty, null, false, component);
  }

  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view) {
    // Returns a binding already stored on the view's root tag, or else maps a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from view_common_loading_empty.
    return (ViewCommonLoadingEmptyBinding)bind(component, view, R.layout.view_common_loading_empty);
  }
}
