/*
 * Declares the typed views and the bindable variable m of dialog_payment_method, plus factories
 * that inflate or bind that layout. The variable lives in mM: getM reads it, while setM is left to
 * the subclass, which stores it, marks the binding dirty and requests a rebind. Inflate overloads
 * end in inflateInternal and bind overloads in the base bind, each with
 * R.layout.dialog_payment_method and the default component when none is given.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for dialog_payment_method, holding the alipay, close, open, wxpay views plus the
 * variable m, the PaymentMethodDialog whose type picks the checked payment row.
 */
public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final LinearLayout wxpay;

  @Bindable
  protected PaymentMethodDialog mM;

  /**
   * The local field count comes from the subclass and is the number of observables it watches.
   */
  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipay,
      ImageView close,
      ShapeTextView open,
      LinearLayout wxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.close = close;
    this.open = open;
    this.wxpay = wxpay;
  }

  /**
   * Implemented by the subclass, which observes m.type from then on.
   */
  public abstract void setM(@Nullable PaymentMethodDialog m);

  /**
   * Null until setM has been called, and again after setM(null).
   */
  @Nullable
  public PaymentMethodDialog getM() {
    return mM;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller attaches the returned root itself.
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
  }

  public static DialogPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_payment_method instead of inflating a new one.
    return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
  }
}
