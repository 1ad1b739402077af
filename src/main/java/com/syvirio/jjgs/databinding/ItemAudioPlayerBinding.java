/*
 * Declares the typed view fields of item_audio_player and the static factories that inflate or
 * bind it. Sixteen views, among them two ViewSwitchers, a ScrollView and a SeekBarView, come in
 * through the protected constructor from the subclass, which casts them from its slot array.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in the base bind,
 * each with R.layout.item_audio_player and DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;
import com.syvirio.jjgs.view.CheckableImageView;
import com.syvirio.jjgs.view.SeekBarView;

/**
 * Binding for item_audio_player, holding the views with ids of that layout views.
 */
public abstract class ItemAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final CheckableImageView checkLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivShare;

  /**
   * Filled by the subclass with slot 0, the root view, so it refers to the same view as getRoot(),
   * typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBarView seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressMax;

  @NonNull
  public final ViewSwitcher typeSwitcher;

  /**
   * Separate from typeSwitcher: the subclass fills this one from slot 3 and typeSwitcher from slot
   * 9.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ShapeTextView vipTip;

  /**
   * Parameters follow the field names in alphabetical order, not the slot numbers the subclass
   * uses.
   */
  protected ItemAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author,
      CheckableImageView checkLike,
      TextView content,
      ImageView cover,
      FrameLayout flAdContainer,
      ImageView ivShare,
      FrameLayout root,
      ScrollView scrollView,
      SeekBarView seekbar,
      TextView title,
      TextView tvLikeNum,
      TextView tvProgress,
      TextView tvProgressMax,
      ViewSwitcher typeSwitcher,
      ViewSwitcher viewSwitcher,
      ShapeTextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.checkLike = checkLike;
    this.content = content;
    this.cover = cover;
    this.flAdContainer = flAdContainer;
    this.ivShare = ivShare;
    this.root = root;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.title = title;
    this.tvLikeNum = tvLikeNum;
    this.tvProgress = tvProgress;
    this.tvProgressMax = tvProgressMax;
    this.typeSwitcher = typeSwitcher;
    this.viewSwitcher = viewSwitcher;
    this.vipTip = vipTip;
  }

  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioPlayerBinding>inflateInternal(inflater, R.layout.item_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller attaches the returned view itself.
    return ViewDataBinding.<ItemAudioPlayerBinding>inflateInternal(inflater, R.layout.item_audio_player, null, false, component);
  }

  public static ItemAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_audio_player instead of inflating a new one.
    return (ItemAudioPlayerBinding)bind(component, view, R.layout.item_audio_player);
  }
}
