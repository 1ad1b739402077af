/*
 * Base binding for item_search_keyword. It exposes no view fields and carries one bindable
 * variable, the SearchKeywordItem held in mM. getM returns the stored item, while setM is abstract
 * so the concrete class can record the change and schedule a rebind. The inflate overloads all
 * reach inflateInternal with R.layout.item_search_keyword, and bind wraps a view that is already
 * inflated; the overloads without a component pass DataBindingUtil's default one.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.search.SearchKeywordItem;

public abstract class ItemSearchKeywordBinding extends ViewDataBinding {
  @Bindable
  protected SearchKeywordItem mM;

  /**
   * Takes no view arguments because the layout gives no view an id, so its views are reachable
   * only inside the concrete class.
   */
  protected ItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable SearchKeywordItem M);

  @Nullable
  public SearchKeywordItem getM() {
    // Returns whatever setM last stored, which may be null.
    return mM;
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSearchKeywordBinding>inflateInternal(inflater, R.layout.item_search_keyword, null, false, component);
  }

  public static ItemSearchKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base bind with this layout id and casts it to this type.
    return (ItemSearchKeywordBinding)bind(component, view, R.layout.item_search_keyword);
  }
}
