/*
 * Gives typed access to the title bar's back icon, title text and right-side icons and text, and
 * creates or finds that binding for a view. The inflate overloads build R.layout.view_common_title
 * through ViewDataBinding.inflateInternal. bind wraps a root already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default. The five fields are set once by a
 * concrete subclass such as ViewCommonTitleBindingImpl.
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
 * Binding for view_common_title, the title bar that HeadView hosts.
 */
public abstract class ViewCommonTitleBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl, the first view with an id.
   */
  @NonNull
  public final ImageView imgCommonTitleBack;

  /**
   * Slot 4 in the Impl; it comes after right2 in the layout.
   */
  @NonNull
  public final ImageView imgCommonTitleRight1;

  /**
   * Slot 3 in the Impl, placed before right1 in the layout.
   */
  @NonNull
  public final ImageView imgCommonTitleRight2;

  /**
   * Slot 2 in the Impl.
   */
  @NonNull
  public final TextView txtCommonTitle;

  /**
   * Slot 5 in the Impl, the last view with an id.
   */
  @NonNull
  public final TextView txtCommonTitleRight1;

  /**
   * Takes the views in field order, images then texts, not in their layout order.
   */
  protected ViewCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCommonTitleBack, ImageView imgCommonTitleRight1, ImageView imgCommonTitleRight2,
      TextView txtCommonTitle, TextView txtCommonTitleRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.imgCommonTitleRight1 = imgCommonTitleRight1;
    this.imgCommonTitleRight2 = imgCommonTitleRight2;
    this.txtCommonTitle = txtCommonTitle;
    this.txtCommonTitleRight1 = txtCommonTitleRight1;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bar to root; a null root leaves the root element's layout params
    // unapplied.
    return ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, R.layout.view_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the bar comes back detached until a caller adds it.
    return ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, R.layout.view_common_title, null, false, component);
  }

  public static ViewCommonTitleBinding bind(@NonNull View view) {
    // Reuses a binding already on the view's root tag, or else maps a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from view_common_title.
    return (ViewCommonTitleBinding)bind(component, view, R.layout.view_common_title);
  }
}
