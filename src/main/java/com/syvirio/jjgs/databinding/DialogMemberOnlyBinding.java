/*
 * Declares the three typed views of the dialog_member_only layout and the static ways to obtain
 * its binding. The views are a ShapeTextView, a FrameLayout and an ImageView. inflate overloads
 * call inflateInternal with R.layout.dialog_member_only. bind overloads call the parent's bind
 * with that id. Overloads without a component use DataBindingUtil.getDefaultComponent(). An
 * implementation class has to supply the three views through the protected constructor. The layout
 * declares no variable, so there is no setter.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for dialog_member_only, holding the btConfirm, flAdContainer, ivClose views.
 */
public abstract class DialogMemberOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views must arrive in parameter order (btConfirm, flAdContainer, ivClose), whatever their slot
   * order in the bindings array.
   */
  protected DialogMemberOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btConfirm,
      FrameLayout flAdContainer,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberOnlyBinding>inflateInternal(inflater, R.layout.dialog_member_only, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the returned root itself.
    return ViewDataBinding.<DialogMemberOnlyBinding>inflateInternal(inflater, R.layout.dialog_member_only, null, false, component);
  }

  public static DialogMemberOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view built from
    // dialog_member_only.
    return (DialogMemberOnlyBinding)bind(component, view, R.layout.dialog_member_only);
  }
}
