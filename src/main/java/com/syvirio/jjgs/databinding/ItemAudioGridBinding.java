/*
 * Gives typed access to the item_audio_grid layout, whose only exposed view is the title TextView
 * and which declares no variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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

public abstract class ItemAudioGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * title is assigned only here, so callers set the item text through this reference after
   * inflating or binding.
   */
  protected ItemAudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, a parent with attachToRoot false gives the row its parent's layout params
    // without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioGridBinding>inflateInternal(inflater, R.layout.item_audio_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioGridBinding>inflateInternal(inflater, R.layout.item_audio_grid, null, false, component);
  }

  /**
   * The view must come from item_audio_grid, because the lookup is keyed on that layout id.
   */
  public static ItemAudioGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioGridBinding)bind(component, view, R.layout.item_audio_grid);
  }
}
