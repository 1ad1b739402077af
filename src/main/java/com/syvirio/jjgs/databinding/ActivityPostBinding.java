/*
 * Gives typed access to a form screen with name, phone, email and content inputs, each paired with
 * a text view for its error message. The binding is created by inflating activity_post or by
 * wrapping a view already inflated from it. All inflate and bind overloads reach ViewDataBinding
 * with that layout id, and the short forms use the default component. The eight fields are set
 * once and never reassigned.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;

/**
 * Binding for activity_post, holding the views with ids of that layout.
 */
public abstract class ActivityPostBinding extends ViewDataBinding {
  /**
   * The four error views share the TextView type with none of the inputs, but the four inputs
   * share the EditText type, so mixing up two inputs is not caught when compiling.
   */
  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorEmail;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final TextView errorTel;

  /**
   * tvContent is the EditText paired with errorContent; the same tv/error naming pairs the other
   * three inputs with their error views.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvTel;

  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorContent,
      TextView errorEmail,
      TextView errorName,
      TextView errorTel,
      EditText tvContent,
      EditText tvEmail,
      EditText tvName,
      EditText tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor takes the four error views first and then the four inputs, each group in
    // alphabetical order (content, email, name, tel).
    this.errorContent = errorContent;
    this.errorEmail = errorEmail;
    this.errorName = errorName;
    this.errorTel = errorTel;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is passed through as-is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached; the caller attaches it.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_post.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
