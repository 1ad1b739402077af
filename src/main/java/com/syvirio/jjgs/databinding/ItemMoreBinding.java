/*
 * Gives typed access to the four id'd views of the item_more layout, brief, cover, tag and title,
 * and creates that layout. The inflate overloads inflate it through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take a
 * component. The fields are final and set once by the subclass constructor, which supplies each
 * view.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_more, holding the brief, cover, tag, title views.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in name order (brief, cover, tag, title), and a subclass must pass them in
   * that order. _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief,
      RoundedImageView cover,
      TextView tag,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.cover = cover;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_more layout, because the cast assumes the binding found
    // for it is of this type.
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
