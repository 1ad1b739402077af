/*
 * Gives typed access to the main screen's fragment container, its home, play and mine tabs, and
 * the progress ring and cover image. The binding is created by inflating activity_main or by
 * wrapping a view already inflated from it. Each inflate and bind overload forwards to
 * ViewDataBinding with this layout's id, and the short forms add the default component. The six
 * fields are assigned once in the constructor.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syvirio.jjgs.view.CheckableFrameLayout;

/**
 * Binding for activity_main, holding the views with ids of that layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The progress ring typed as the CircularProgressBar view class.
   */
  @NonNull
  public final CircularProgressBar circleProgressBar;

  @NonNull
  public final RoundedImageView cover;

  /**
   * Typed only as a FrameLayout; it is the container view for the screen's fragments.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * radHome and radMine use the project's CheckableFrameLayout, while radPlay stays a plain
   * FrameLayout, so only two of the three tabs are typed as checkable.
   */
  @NonNull
  public final CheckableFrameLayout radHome;

  @NonNull
  public final CheckableFrameLayout radMine;

  @NonNull
  public final FrameLayout radPlay;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circleProgressBar,
      RoundedImageView cover,
      FrameLayout fragmentContainer,
      CheckableFrameLayout radHome,
      CheckableFrameLayout radMine,
      FrameLayout radPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are taken in field (alphabetical) order; a subclass must keep the two
    // CheckableFrameLayout arguments in home-then-mine order, because swapping them still
    // type-checks.
    this.circleProgressBar = circleProgressBar;
    this.cover = cover;
    this.fragmentContainer = fragmentContainer;
    this.radHome = radHome;
    this.radMine = radMine;
    this.radPlay = radPlay;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed and passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved until the caller attaches the
    // view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_main; other layouts fail the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
