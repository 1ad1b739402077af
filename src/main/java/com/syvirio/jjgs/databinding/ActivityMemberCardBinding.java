/*
 * Gives typed access to the member-card screen's list, agreement checkbox, bottom tip text and
 * confirm button. The binding comes either from inflating activity_member_card or from wrapping a
 * view already inflated from it. Every inflate and bind path forwards to ViewDataBinding with that
 * layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent(). The fields
 * never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for activity_member_card, holding the btConfirm, checkbox, recyclerView, tvBottomTips views.
 */
public abstract class ActivityMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btConfirm;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The card list; its adapter and layout manager are not set here and must be assigned by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomTips;

  protected ActivityMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btConfirm,
      CheckBox checkbox,
      RecyclerView recyclerView,
      TextView tvBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are taken in field order, so the RecyclerView is the third view argument, not the
    // first.
    this.btConfirm = btConfirm;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.tvBottomTips = tvBottomTips;
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; that is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCardBinding>inflateInternal(inflater, R.layout.activity_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller decides where to attach it.
    return ViewDataBinding.<ActivityMemberCardBinding>inflateInternal(inflater, R.layout.activity_member_card, null, false, component);
  }

  public static ActivityMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_member_card inflation; any other view fails the cast.
    return (ActivityMemberCardBinding)bind(component, view, R.layout.activity_member_card);
  }
}
