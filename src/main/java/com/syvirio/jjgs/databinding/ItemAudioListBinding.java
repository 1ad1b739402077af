/*
 * Gives typed access to the item_audio_list layout, exposing a play-count TextView, a
 * RoundedImageView cover, a time TextView and a title TextView, and it declares no variables. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAudioListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countPlay;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The arguments are assigned in the order the subclass passes them. Three of them are TextViews,
   * so swapping two would still compile but would put the wrong view in a field.
   */
  protected ItemAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countPlay, RoundedImageView cover, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPlay = countPlay;
    this.cover = cover;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and in that case the item gets no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, R.layout.item_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, R.layout.item_audio_list, null, false, component);
  }

  /**
   * The view must come from item_audio_list, because the lookup is keyed on that layout id.
   */
  public static ItemAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_audio_list, because the binding created for that
    // layout extends this class.
    return (ItemAudioListBinding)bind(component, view, R.layout.item_audio_list);
  }
}
