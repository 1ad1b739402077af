/*
 * Gives typed access to the views of the fragment_mine layout and to its two bindable variables, a
 * UserInfo and a MineFragment.MineItemListener. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The subclass writes the two
 * variables through the abstract setters, and the getters here just return the protected fields it
 * fills.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.main.mine.MineFragment;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOpenVip;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llVipTips;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOpenVip;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The subclass setter fills this field and getUserInfo reads it back.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected MineFragment.MineItemListener mOnItemListener;

  /**
   * The subclass looks up the views and passes them in, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOpenVip, RoundedImageView ivAvatar, LinearLayout llAbout, LinearLayout llClear,
      LinearLayout llLike, LinearLayout llPost, LinearLayout llRecord, LinearLayout llVipTips,
      TextView tvCountdown, ShapeTextView tvLogout, TextView tvName, ShapeTextView tvOpenVip,
      TextView tvVipDate, TextView tvVipDesc, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenVip = flOpenVip;
    this.ivAvatar = ivAvatar;
    this.llAbout = llAbout;
    this.llClear = llClear;
    this.llLike = llLike;
    this.llPost = llPost;
    this.llRecord = llRecord;
    this.llVipTips = llVipTips;
    this.tvCountdown = tvCountdown;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvVipDate = tvVipDate;
    this.tvVipDesc = tvVipDesc;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * This is abstract, so the subclass decides whether a new value also schedules a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setOnItemListener(@Nullable MineFragment.MineItemListener onItemListener);

  @Nullable
  public MineFragment.MineItemListener getOnItemListener() {
    return mOnItemListener;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so no parent layout params are applied until the caller places
   * the root view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must come from fragment_mine, because the lookup is keyed on R.layout.fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
