/*
 * Holds the three views of the dialog_video_unlock layout, plus the layout variable m, which is a
 * PaymentMethodDialog. The inflate and bind factories go through ViewDataBinding with
 * R.layout.dialog_video_unlock. The subclass supplies both the views and the setter for m, and
 * getM reads the protected field back.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogVideoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView adText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout lookAd;

  @Bindable
  protected PaymentMethodDialog mM;

  /**
   * adText, close and lookAd are passed in this order by the subclass; each has a distinct type,
   * so a misordering here fails to compile.
   */
  protected DialogVideoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView adText, ImageView close, ShapeLinearLayout lookAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adText = adText;
    this.close = close;
    this.lookAd = lookAd;
  }

  /**
   * Can be called before or after inflation. getM returns the last value stored, or null if setM
   * was never called.
   */
  public abstract void setM(@Nullable PaymentMethodDialog m);

  @Nullable
  public PaymentMethodDialog getM() {
    return mM;
  }

  @NonNull
  public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then inflates into root or only borrows its
    // layout params, depending on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoUnlockBinding>inflateInternal(inflater, R.layout.dialog_video_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation. The caller attaches the returned root, and its layout attributes are
    // not resolved here.
    return ViewDataBinding.<DialogVideoUnlockBinding>inflateInternal(inflater, R.layout.dialog_video_unlock, null, false, component);
  }

  public static DialogVideoUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup by root tag and the cast to
    // DialogVideoUnlockBinding fail.
    return (DialogVideoUnlockBinding)bind(component, view, R.layout.dialog_video_unlock);
  }
}
