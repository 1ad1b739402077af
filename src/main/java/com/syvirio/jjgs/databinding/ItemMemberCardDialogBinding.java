/*
 * Gives typed references to four views of item_member_card_dialog and holds one bindable variable,
 * width, which the implementation applies to the root view. mWidth keeps the value and getWidth
 * reads it. ItemMemberCardDialogBindingImpl.setWidth writes it and also flags it dirty and asks
 * for a rebind. Inflate and bind both pass R.layout.item_member_card_dialog into ViewDataBinding.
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
 * Binding for item_member_card_dialog, with view references plus the width layout variable, which
 * sets the width of the root.
 */
public abstract class ItemMemberCardDialogBinding extends ViewDataBinding {
  /**
   * Filled from id ll_item; the width variable is applied to the root FrameLayout, not to this
   * view.
   */
  @NonNull
  public final ShapeLinearLayout llItem;

  /**
   * Taken from id tv_best_choice, slot 4 in the implementation.
   */
  @NonNull
  public final ShapeTextView tvBestChoice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setWidth is first called, so getWidth returns null then even though a rebind would
   * apply 0.
   */
  @Bindable
  protected Integer mWidth;

  /**
   * Parameters are in alphabetical field order, which differs from the slot numbers given to the
   * ids, so the implementation reads each by index.
   */
  protected ItemMemberCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout llItem,
      ShapeTextView tvBestChoice,
      TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvBestChoice = tvBestChoice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * A null width is allowed here; the implementation unboxes it to 0 when binding.
   */
  public abstract void setWidth(@Nullable Integer Width);

  /**
   * Gives back the variable as last set, not any measured size of the view.
   */
  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static ItemMemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's current default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCardDialogBinding>inflateInternal(inflater, R.layout.item_member_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCardDialogBinding>inflateInternal(inflater, R.layout.item_member_card_dialog, null, false, component);
  }

  public static ItemMemberCardDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_member_card_dialog, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberCardDialogBinding)bind(component, view, R.layout.item_member_card_dialog);
  }
}
