/*
 * Gives typed access to the five views of layout activity_audio_player: a CheckableImageView, a
 * HeadView, two LinearLayout menus and an InterceptRecycleView. Inflation and binding both pass
 * R.layout.activity_audio_player to ViewDataBinding. inflateInternal creates a new tree, and bind
 * attaches to a tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil's default. The concrete subclass looks up the views and passes them to the
 * protected constructor, which stores them in final fields. Callers may read the fields right
 * after any factory returns.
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
import com.common.lib.widget.HeadView;
import com.syvirio.jjgs.view.CheckableImageView;
import com.syvirio.jjgs.view.InterceptRecycleView;

/**
 * Binding for activity_audio_player, holding the checkPlay, hvHead, menuHome, menuMine, recyclerView views.
 */
public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkPlay;

  @NonNull
  public final HeadView hvHead;

  @NonNull
  public final LinearLayout menuHome;

  @NonNull
  public final LinearLayout menuMine;

  @NonNull
  public final InterceptRecycleView recyclerView;

  /**
   * The parameter order here is the order the subclass must use when it passes its array slots,
   * not the order the slots are numbered in.
   */
  protected ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView checkPlay,
      HeadView hvHead,
      LinearLayout menuHome,
      LinearLayout menuMine,
      InterceptRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPlay = checkPlay;
    this.hvHead = hvHead;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    // Binds an existing tree using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view tree.
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}
