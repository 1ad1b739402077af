/*
 * Declares the four TextViews of the dialog_authorize layout and the static ways to get the
 * binding. inflate overloads call inflateInternal with R.layout.dialog_authorize. bind overloads
 * call the parent's bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The implementation locates the four views by id and
 * passes them to the protected constructor in the order the parameters are declared. The layout
 * has no variable, so no setter exists.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;

/**
 * Binding for dialog_authorize, holding the btCancel, btConfirm, tvContent, tvTitle views.
 */
public abstract class DialogAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation passes 0 observed fields. Its argument order differs from its slot order:
   * tvTitle is slot 1 and btConfirm is slot 4.
   */
  protected DialogAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizeBinding>inflateInternal(inflater, R.layout.dialog_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the view, for example to a
    // dialog.
    return ViewDataBinding.<DialogAuthorizeBinding>inflateInternal(inflater, R.layout.dialog_authorize, null, false, component);
  }

  public static DialogAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when the view came from
    // dialog_authorize.
    return (DialogAuthorizeBinding)bind(component, view, R.layout.dialog_authorize);
  }
}
