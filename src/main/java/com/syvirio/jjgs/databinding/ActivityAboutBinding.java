/*
 * Gives typed access to the views of the activity_about layout. The inflate methods inflate that
 * layout, while the bind methods attach to a view that is already inflated. Both go through
 * ViewDataBinding, which finds the concrete binding for R.layout.activity_about. Every field is
 * final and is set once, by the constructor.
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
 * Binding for activity_about, holding the views with ids of that layout.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id, for example lineDelete for line_delete. The
   * field is non-null only as long as the layout keeps that id.
   */
  @NonNull
  public final View lineDelete;

  @NonNull
  public final View lineQq;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionTop;

  @NonNull
  public final TextView tvQq;

  /**
   * Subclasses pass the views in exactly this order. Swapping two views of the same type still
   * compiles but puts the wrong view in a field.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineDelete,
      View lineQq,
      LinearLayout llAgreement,
      LinearLayout llDelete,
      LinearLayout llPrivacy,
      LinearLayout llQq,
      LinearLayout llUpdate,
      TextView tvAppVersion,
      TextView tvAppVersionTop,
      TextView tvQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDelete = lineDelete;
    this.lineQq = lineQq;
    this.llAgreement = llAgreement;
    this.llDelete = llDelete;
    this.llPrivacy = llPrivacy;
    this.llQq = llQq;
    this.llUpdate = llUpdate;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTop = tvAppVersionTop;
    this.tvQq = tvQq;
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate; this overload uses the default
   * binding component.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout parameters from the XML are not applied.
    // The caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_about layout, because the binding is chosen by
    // that layout's id.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
