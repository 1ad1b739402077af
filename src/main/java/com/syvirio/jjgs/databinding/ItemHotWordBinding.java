/*
 * Gives typed access to the single text view of the item_hot_word layout, plus static ways to
 * inflate that layout or bind an existing copy. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_hot_word, and the bind overloads hand the
 * same id to ViewDataBinding.bind. ItemHotWordBindingImpl supplies the view through the protected
 * constructor after mapping the layout's root.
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
 * Binding for item_hot_word, holding the tvWord views.
 */
public abstract class ItemHotWordBinding extends ViewDataBinding {
  /**
   * Set from slot 0 of the implementation's mapped array, the root itself, so the whole item is
   * this one text view.
   */
  @NonNull
  public final ShapeTextView tvWord;

  /**
   * Subclasses pass 0 local fields, as nothing in the layout is observed.
   */
  protected ItemHotWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component for the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotWordBinding>inflateInternal(inflater, R.layout.item_hot_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotWordBinding>inflateInternal(inflater, R.layout.item_hot_word, null, false, component);
  }

  public static ItemHotWordBinding bind(@NonNull View view) {
    // The view must be the root of an item_hot_word inflation, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotWordBinding)bind(component, view, R.layout.item_hot_word);
  }
}
