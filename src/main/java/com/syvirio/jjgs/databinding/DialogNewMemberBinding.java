/*
 * Declares the typed view fields of dialog_new_member and the static factories that produce a
 * binding for it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * the base bind, each with R.layout.dialog_new_member; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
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

/**
 * Binding for dialog_new_member, holding the views with ids of that layout views.
 */
public abstract class DialogNewMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final ShapeLinearLayout btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView timeH;

  @NonNull
  public final TextView timeM;

  @NonNull
  public final TextView timeS;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in this parameter order, each cast from its own slot; swapping two
   * arguments would put a view in the wrong field or fail the cast.
   */
  protected DialogNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      ShapeLinearLayout btConfirm,
      ImageView ivClose,
      TextView timeH,
      TextView timeM,
      TextView timeS,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.timeH = timeH;
    this.timeM = timeM;
    this.timeS = timeS;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters; with attachToRoot false the caller
    // still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewMemberBinding>inflateInternal(inflater, R.layout.dialog_new_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no layout parameters from a parent until it is
    // added.
    return ViewDataBinding.<DialogNewMemberBinding>inflateInternal(inflater, R.layout.dialog_new_member, null, false, component);
  }

  public static DialogNewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_new_member, such as one from a plain
    // LayoutInflater call.
    return (DialogNewMemberBinding)bind(component, view, R.layout.dialog_new_member);
  }
}
