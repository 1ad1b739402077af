/*
 * Gives typed access to the indicator, shapeLayout and title views of the item_rank_category
 * layout, and creates that layout. The inflate overloads inflate it through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component on to the deprecated ones that take a
 * component. The fields are final, set once by the subclass constructor, and shapeLayout is a
 * ShapeLinearLayout from the shape library.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Binding for item_rank_category, holding the indicator, shapeLayout, title views.
 */
public abstract class ItemRankCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final CheckedTextView title;

  /**
   * The views arrive in name order (indicator, shapeLayout, title), and a subclass must pass them
   * in that order. _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ItemRankCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator,
      ShapeLinearLayout shapeLayout,
      CheckedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.shapeLayout = shapeLayout;
    this.title = title;
  }

  @NonNull
  public static ItemRankCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankCategoryBinding>inflateInternal(inflater, R.layout.item_rank_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankCategoryBinding>inflateInternal(inflater, R.layout.item_rank_category, null, false, component);
  }

  public static ItemRankCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rank_category layout, because the cast assumes the
    // binding found for it is of this type.
    return (ItemRankCategoryBinding)bind(component, view, R.layout.item_rank_category);
  }
}
