/*
 * Holds six view references of the dialog_prompt layout as final fields and offers the static
 * inflate and bind factories for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind in ViewDataBinding.bind, both with R.layout.dialog_prompt. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The root LinearLayout gets no field here.
 */
package com.common.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Binding for dialog_prompt: title, message and the cancel / ok button row.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogPromptCancel;

  @NonNull
  public final View btnDialogPromptDivider;

  @NonNull
  public final TextView btnDialogPromptOk;

  @NonNull
  public final LinearLayout llDialogPromptBtnArea;

  @NonNull
  public final TextView txtDialogPromptContent;

  @NonNull
  public final TextView txtDialogPromptTitle;

  /**
   * Arguments come in field-name order; DialogPromptBindingImpl passes 0 observables and the six
   * mapped views.
   */
  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogPromptCancel, View btnDialogPromptDivider, TextView btnDialogPromptOk,
      LinearLayout llDialogPromptBtnArea, TextView txtDialogPromptContent,
      TextView txtDialogPromptTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogPromptCancel = btnDialogPromptCancel;
    this.btnDialogPromptDivider = btnDialogPromptDivider;
    this.btnDialogPromptOk = btnDialogPromptOk;
    this.llDialogPromptBtnArea = llDialogPromptBtnArea;
    this.txtDialogPromptContent = txtDialogPromptContent;
    this.txtDialogPromptTitle = txtDialogPromptTitle;
  }

  /**
   * Inflates through the default component.
   */
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from dialog_prompt.
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
