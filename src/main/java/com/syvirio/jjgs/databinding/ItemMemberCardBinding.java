/*
 * Provides typed references to six views of item_member_card and one bindable variable, width,
 * which the implementation applies to the root view. The value lives here in mWidth and is read
 * back through getWidth. Setting it is left to ItemMemberCardBindingImpl.setWidth, which also
 * marks it dirty and schedules a rebind. Inflation and binding go through ViewDataBinding with
 * R.layout.item_member_card.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for item_member_card, with view references plus the width layout variable, which
 * sets the width of the root.
 */
public abstract class ItemMemberCardBinding extends ViewDataBinding {
  /**
   * Comes from id ll_item; width is applied to the implementation's root FrameLayout, not to this
   * view.
   */
  @NonNull
  public final ShapeLinearLayout llItem;

  @NonNull
  public final TextView perpetual;

  /**
   * Filled from id tv_best_choice, slot 6 in the implementation.
   */
  @NonNull
  public final ShapeTextView tvBestChoice;

  /**
   * Taken from id tv_origin_price, slot 4.
   */
  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null, so getWidth returns null before any setWidth call even though a rebind would
   * apply 0.
   */
  @Bindable
  protected Integer mWidth;

  /**
   * Arguments are alphabetical by field, while the implementation numbers the ids in layout order,
   * so each one is picked by index there.
   */
  protected ItemMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout llItem,
      TextView perpetual,
      ShapeTextView tvBestChoice,
      TextView tvOriginPrice,
      TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.perpetual = perpetual;
    this.tvBestChoice = tvBestChoice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * A null width is allowed here; the implementation unboxes it to 0 when binding.
   */
  public abstract void setWidth(@Nullable Integer Width);

  /**
   * Returns the stored variable as last set, not the view's measured width.
   */
  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCardBinding>inflateInternal(inflater, R.layout.item_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCardBinding>inflateInternal(inflater, R.layout.item_member_card, null, false, component);
  }

  public static ItemMemberCardBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_member_card and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberCardBinding)bind(component, view, R.layout.item_member_card);
  }
}
