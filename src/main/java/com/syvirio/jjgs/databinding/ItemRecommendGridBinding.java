/*
 * Holds typed references to four views of item_recommend_grid (cover image, number, title, tvHot)
 * and two bindable variables: a name string and an Integer width. The getters read the protected
 * fields directly, while the setters are abstract so the concrete class can mark dirty bits and
 * request a rebind when a value changes. Instances are made by the inflate overloads, which all
 * reach ViewDataBinding.inflateInternal with this layout id, or by bind on an existing view. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRecommendGridBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHot;

  /**
   * Last value given to setTxtName; null until set.
   */
  @Bindable
  protected String mTxtName;

  /**
   * Boxed so it can be null; the concrete class unboxes null to 0 before applying it as the root's
   * width.
   */
  @Bindable
  protected Integer mWidth;

  protected ItemRecommendGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView number, TextView title, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.number = number;
    this.title = title;
    this.tvHot = tvHot;
  }

  public abstract void setTxtName(@Nullable String TxtName);

  @Nullable
  public String getTxtName() {
    return mTxtName;
  }

  public abstract void setWidth(@Nullable Integer Width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendGridBinding>inflateInternal(inflater, R.layout.item_recommend_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached and the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<ItemRecommendGridBinding>inflateInternal(inflater, R.layout.item_recommend_grid, null, false, component);
  }

  public static ItemRecommendGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base bind produces; the result is cast to this type.
    return (ItemRecommendGridBinding)bind(component, view, R.layout.item_recommend_grid);
  }
}
