/*
 * Gives typed access to the views of the item_rank_category_list layout: a rounded cover image and
 * four text views. Instances come from two routes: the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or the bind overloads, which wrap a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the concrete class is picked by the data binding
 * library and not by this class.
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

public abstract class ItemRankCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHot;

  /**
   * Only stores the view references it is handed; a subclass must pass them in the order cover,
   * desc, number, title, tvHot, and _localFieldCount tells the base class how many observable
   * fields it watches.
   */
  protected ItemRankCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView desc, TextView number, TextView title, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.desc = desc;
    this.number = number;
    this.title = title;
    this.tvHot = tvHot;
  }

  @NonNull
  public static ItemRankCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankCategoryListBinding>inflateInternal(inflater, R.layout.item_rank_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemRankCategoryListBinding>inflateInternal(inflater, R.layout.item_rank_category_list, null, false, component);
  }

  public static ItemRankCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up through the base bind using this layout's id and casts the result to this
    // type.
    return (ItemRankCategoryListBinding)bind(component, view, R.layout.item_rank_category_list);
  }
}
