/*
 * Declares the five typed views of the dialog_buy_vip layout and the static ways to create its
 * binding. The views are a checkbox, a close ImageView, a ShapeTextView, a RecyclerView and a tips
 * TextView. inflate overloads call inflateInternal with R.layout.dialog_buy_vip. bind overloads
 * call the parent's bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The implementation finds each view by id and passes them
 * all in one constructor call. There is no variable to bind.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for dialog_buy_vip, holding the checkbox, close, open, rv, tips views.
 */
public abstract class DialogBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView close;

  /**
   * Typed as ShapeTextView, so the layout must use that widget for this id or the implementation's
   * cast fails.
   */
  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tips;

  /**
   * Parameters are in alphabetical order; the implementation maps each one from its own slot in
   * the bindings array and passes 0 observed fields.
   */
  protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox,
      ImageView close,
      ShapeTextView open,
      RecyclerView rv,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.close = close;
    this.open = open;
    this.rv = rv;
    this.tips = tips;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, component);
  }

  public static DialogBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view built from dialog_buy_vip.
    return (DialogBuyVipBinding)bind(component, view, R.layout.dialog_buy_vip);
  }
}
