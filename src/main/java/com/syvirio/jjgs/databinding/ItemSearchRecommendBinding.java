/*
 * Gives typed access to four views of item_search_recommend: a rounded cover image and the brief,
 * tag and title text views. There are no bindable variables, so this class only stores view
 * references. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * A subclass must supply the views in the order brief, cover, tag, title, which differs from
   * their slot order in the concrete class.
   */
  protected ItemSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief, RoundedImageView cover, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.cover = cover;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRecommendBinding>inflateInternal(inflater, R.layout.item_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<ItemSearchRecommendBinding>inflateInternal(inflater, R.layout.item_search_recommend, null, false, component);
  }

  public static ItemSearchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding with this layout id, and the result is cast to this type.
    return (ItemSearchRecommendBinding)bind(component, view, R.layout.item_search_recommend);
  }
}
