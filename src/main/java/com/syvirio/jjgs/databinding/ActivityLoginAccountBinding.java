/*
 * Gives typed access to the account-login screen's confirm button and its account and password
 * fields. It creates that object either by inflating the activity_login_account layout or by
 * wrapping a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding call that takes this layout's id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for activity_login_account, holding the btConfirm, edAccount, edPwd views.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPwd;

  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btConfirm,
      EditText edAccount,
      EditText edPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments arrive in field order (button, account, password), not layout order, so a subclass
    // that swaps the two EditText arguments still compiles but points edAccount at the password
    // box.
    this.btConfirm = btConfirm;
    this.edAccount = edAccount;
    this.edPwd = edPwd;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none was installed; the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved; the caller
    // attaches the returned root, for example through setContentView.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login_account.
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
