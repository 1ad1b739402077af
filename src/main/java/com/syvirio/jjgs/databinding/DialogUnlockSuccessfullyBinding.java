/*
 * Exposes the five views of the dialog_unlock_successfully layout as final fields, and offers
 * inflate and bind factories that return this type. The layout-id-only overloads fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * inflateInternal or bind with R.layout.dialog_unlock_successfully. The subclass that gets built
 * hands the located views to the constructor, and nothing here reassigns them later.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class DialogUnlockSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout btCancel;

  @NonNull
  public final ShapeLinearLayout btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is fixed by the subclass call. btCancel and btConfirm share ShapeLinearLayout,
   * and tvContent and tvTitle share TextView, so an order slip would compile and silently mix them
   * up.
   */
  protected DialogUnlockSuccessfullyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout btCancel, ShapeLinearLayout btConfirm,
      ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUnlockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no custom component use this overload; the component travels on to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_unlock_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached and still has
    // to be handed to the dialog or container that shows it.
    return ViewDataBinding.<DialogUnlockSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_unlock_successfully, null, false, component);
  }

  public static DialogUnlockSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockSuccessfullyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails unless view is the root of a dialog_unlock_successfully inflation, because the lookup
    // is keyed by the layout's root tag and the result is cast to this type.
    return (DialogUnlockSuccessfullyBinding)bind(component, view, R.layout.dialog_unlock_successfully);
  }
}
