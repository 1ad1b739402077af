/*
 * Gives typed access to eight views of layout activity_delete_account: a ViewSwitcher, a
 * RoundedImageView avatar, two TextViews, an EditText and three ShapeTextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_delete_account, and both
 * bind overloads end in ViewDataBinding.bind with that id. Calls that give no component get
 * DataBindingUtil's default. The concrete subclass finds the eight views in one pass and passes
 * them to the protected constructor, which stores them in final fields. Callers can read these
 * fields as soon as a factory returns.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for activity_delete_account, holding the views with ids of that layout.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Parameters are in alphabetical order of field name; the subclass must pass its array slots in
   * this order, not in slot order.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar,
      ShapeTextView cancel,
      EditText etInput,
      ShapeTextView tvContinue,
      ShapeTextView tvDelete,
      TextView tvId,
      TextView tvName,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cancel = cancel;
    this.etInput = etInput;
    this.tvContinue = tvContinue;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvName = tvName;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call and the four-argument one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root only supplies layout parameters and does not receive the
    // new view.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so no container layout parameters are applied to the
    // root.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    // Binds views that were already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id and returns it for this tree.
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
