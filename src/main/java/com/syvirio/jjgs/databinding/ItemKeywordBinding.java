/*
 * Exposes the twelve id-bearing views of the item_keyword layout as public final fields. It also
 * offers static ways to inflate that layout or bind to an existing copy. ItemKeywordBindingImpl
 * looks the views up by id and passes them through the protected constructor. The inflate
 * overloads pass R.layout.item_keyword to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind. The layout declares no variables, so the binding gives only
 * view references.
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
 * Binding for item_keyword, holding the views with ids of that layout views.
 */
public abstract class ItemKeywordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audio;

  @NonNull
  public final RoundedImageView audioCover;

  @NonNull
  public final TextView audioLabel;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView brief;

  /**
   * Comes from the view whose id is count_play; the field name drops the underscore.
   */
  @NonNull
  public final TextView countPlay;

  @NonNull
  public final RoundedImageView cover;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Filled from id txt, slot 1 in the implementation.
   */
  @NonNull
  public final LinearLayout txt;

  /**
   * Parameters follow alphabetical field order, not the slot numbers given to the ids, so the
   * implementation picks each argument by index.
   */
  protected ItemKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audio,
      RoundedImageView audioCover,
      TextView audioLabel,
      TextView audioTitle,
      TextView brief,
      TextView countPlay,
      RoundedImageView cover,
      View divider,
      TextView label,
      TextView time,
      TextView title,
      LinearLayout txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.audioCover = audioCover;
    this.audioLabel = audioLabel;
    this.audioTitle = audioTitle;
    this.brief = brief;
    this.countPlay = countPlay;
    this.cover = cover;
    this.divider = divider;
    this.label = label;
    this.time = time;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeywordBinding>inflateInternal(inflater, R.layout.item_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's XML layout params are not applied to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeywordBinding>inflateInternal(inflater, R.layout.item_keyword, null, false, component);
  }

  public static ItemKeywordBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_keyword and casts the looked-up binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeywordBinding)bind(component, view, R.layout.item_keyword);
  }
}
