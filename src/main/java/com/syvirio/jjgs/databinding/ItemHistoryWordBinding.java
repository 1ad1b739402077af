/*
 * Gives typed access to the one text view of the item_history_word layout. It also offers static
 * calls that either inflate that layout or attach to a copy already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_history_word, and both bind
 * overloads pass that same layout id to ViewDataBinding.bind. The view reference arrives only
 * through the protected constructor, which ItemHistoryWordBindingImpl calls after mapping the
 * root.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for item_history_word, holding the tvWord views.
 */
public abstract class ItemHistoryWordBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 0 in the implementation, which is the layout's root, so this text
   * view is the whole item rather than a child of it.
   */
  @NonNull
  public final ShapeTextView tvWord;

  /**
   * The local field count passed up is 0 because the layout observes no fields.
   */
  protected ItemHistoryWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemHistoryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWordBinding>inflateInternal(inflater, R.layout.item_history_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and its XML layout params are
    // not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWordBinding>inflateInternal(inflater, R.layout.item_history_word, null, false, component);
  }

  public static ItemHistoryWordBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_history_word and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryWordBinding)bind(component, view, R.layout.item_history_word);
  }
}
