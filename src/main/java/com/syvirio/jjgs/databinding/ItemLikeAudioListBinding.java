/*
 * Exposes four id-bearing views of the item_like_audio_list layout: cover, time, title and
 * tvProgress. It also has static calls to inflate that layout or bind an existing copy of it.
 * ItemLikeAudioListBindingImpl maps those views by id and hands them up through the protected
 * constructor. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.item_like_audio_list, and the bind paths give that id to ViewDataBinding.bind. No
 * variables are declared, so only view references are held.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_like_audio_list, holding the cover, time, title, tvProgress views.
 */
public abstract class ItemLikeAudioListBinding extends ViewDataBinding {
  /**
   * A RoundedImageView taken from id cover, slot 1 in the implementation.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Filled from the view whose id is tv_progress.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Arguments come in alphabetical order: cover, time, title, tvProgress. The implementation
   * numbers the ids cover 1, title 2, time 3 and tv_progress 4, so time and title swap places
   * between the two orders.
   */
  protected ItemLikeAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover,
      TextView time,
      TextView title,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.time = time;
    this.title = title;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ItemLikeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's current default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeAudioListBinding>inflateInternal(inflater, R.layout.item_like_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeAudioListBinding>inflateInternal(inflater, R.layout.item_like_audio_list, null, false, component);
  }

  public static ItemLikeAudioListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_like_audio_list, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeAudioListBinding)bind(component, view, R.layout.item_like_audio_list);
  }
}
