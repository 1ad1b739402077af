/*
 * Gives typed access to the main login screen's confirm control, alternate-login button, checkbox
 * and bottom tip text. The binding is built either by inflating activity_login or by wrapping a
 * view already inflated from it. All inflate and bind overloads route to ViewDataBinding with that
 * layout id, and the short overloads supply the default component. The four view fields are fixed
 * at construction.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for activity_login, holding the btConfirm, btMobile, checkbox, tvBottomTips views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as a ShapeLinearLayout rather than a text view, so only layout and view methods are
   * available on it.
   */
  @NonNull
  public final ShapeLinearLayout btConfirm;

  @NonNull
  public final ShapeTextView btMobile;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBottomTips;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout btConfirm,
      ShapeTextView btMobile,
      CheckBox checkbox,
      TextView tvBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor takes views in field order, so a subclass must pass the layout container
    // first, then the ShapeTextView, then the CheckBox, then the TextView.
    this.btConfirm = btConfirm;
    this.btMobile = btMobile;
    this.checkbox = checkbox;
    this.tvBottomTips = tvBottomTips;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout root pick up layout params from that container even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller must place the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
