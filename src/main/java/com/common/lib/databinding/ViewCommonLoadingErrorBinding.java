/*
 * Gives typed access to the network error page's tip and refresh button, and creates or finds that
 * binding for a view. inflate builds R.layout.view_common_loading_error through
 * ViewDataBinding.inflateInternal, and bind wraps a root already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one. A concrete subclass such as
 * ViewCommonLoadingErrorBindingImpl supplies the two views.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Binding for view_common_loading_error, the full-page error view with its refresh button.
 */
public abstract class ViewCommonLoadingErrorBinding extends ViewDataBinding {
  /**
   * BaseActivity and BaseFragment look this view up by id and make its click call onRefresh; the
   * Impl takes it from slot 2.
   */
  @NonNull
  public final TextView txtLoadingErrorRefresh;

  /**
   * Slot 1 in the Impl, as the tip comes first in the layout.
   */
  @NonNull
  public final TextView txtLoadingErrorTip;

  /**
   * Views are passed in the fields' order, refresh before tip, which is the reverse of their
   * layout order.
   */
  protected ViewCommonLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLoadingErrorRefresh, TextView txtLoadingErrorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLoadingErrorRefresh = txtLoadingErrorRefresh;
    this.txtLoadingErrorTip = txtLoadingErrorTip;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a null root means the root element's layout params
    // are not applied.
    return ViewDataBinding.<ViewCommonLoadingErrorBinding>inflateInternal(inflater, R.layout.view_common_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached.
    return ViewDataBinding.<ViewCommonLoadingErrorBinding>inflateInternal(inflater, R.layout.view_common_loading_error, null, false, component);
  }

  public static ViewCommonLoadingErrorBinding bind(@NonNull View view) {
    // Reuses a binding already on the view's root tag if present.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from view_common_loading_error.
    return (ViewCommonLoadingErrorBinding)bind(component, view, R.layout.view_common_loading_error);
  }
}
