/*
 * Gives typed access to three views of item_story_list: the brief text, a rounded cover image and
 * the title text. The layout declares no variables, so the class only holds these references and
 * builds instances. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_story_list, and bind wraps a view that is already inflated. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemStoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Views must arrive in the order brief, cover, title; the concrete class reads them from slots
   * 3, 1, 2 to match.
   */
  protected ItemStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief, RoundedImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.cover = cover;
    this.title = title;
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryListBinding>inflateInternal(inflater, R.layout.item_story_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ItemStoryListBinding>inflateInternal(inflater, R.layout.item_story_list, null, false, component);
  }

  public static ItemStoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding with this layout id, and the result is cast to this type.
    return (ItemStoryListBinding)bind(component, view, R.layout.item_story_list);
  }
}
