/*
 * Gives typed, non-null handles to the six views of the dialog_unlock_by_view_ad layout, plus the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_unlock_by_view_ad, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. The concrete subclass that results fills
 * the final fields once, through the protected constructor, so they never change afterwards.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class DialogUnlockByViewAdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout btAd;

  @NonNull
  public final ShapeLinearLayout btConfirm;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Subclasses must pass
   * views in exactly this parameter order; btAd and btConfirm share a type, so swapping them still
   * compiles but crosses the two buttons.
   */
  protected DialogUnlockByViewAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout btAd, ShapeLinearLayout btConfirm, FrameLayout flAdContainer,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAd = btAd;
    this.btConfirm = btConfirm;
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnlockByViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockByViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockByViewAdBinding>inflateInternal(inflater, R.layout.dialog_unlock_by_view_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockByViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockByViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return ViewDataBinding.<DialogUnlockByViewAdBinding>inflateInternal(inflater, R.layout.dialog_unlock_by_view_ad, null, false, component);
  }

  public static DialogUnlockByViewAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockByViewAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding found for it was
    // built from dialog_unlock_by_view_ad.
    return (DialogUnlockByViewAdBinding)bind(component, view, R.layout.dialog_unlock_by_view_ad);
  }
}
