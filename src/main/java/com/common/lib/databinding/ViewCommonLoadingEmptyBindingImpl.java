/*
 * Builds the empty page binding. mapBindings fills four slots from the inflated tree, and the
 * private constructor casts them into the public fields plus a private reference to the root. A
 * single dirty flag tracks a pending rebind. Because the layout has no expressions, a rebind only
 * clears that flag.
 */
package com.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;

/**
 * Maps views only; the layout declares no variables.
 */
public class ViewCommonLoadingEmptyBindingImpl extends ViewCommonLoadingEmptyBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots in layout order: icon 1, tip 2, refresh 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the views with ids start at slot 1, in document order.
    sViewsWithIds.put(R.id.img_loading_empty_icon, 1);
    sViewsWithIds.put(R.id.txt_loading_empty_tip, 2);
    sViewsWithIds.put(R.id.txt_loading_empty_refresh, 3);
  }
  /**
   * The root has no id of its own, so it is kept here rather than in a public field.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set; invalidateAll in the constructor leaves just bit 1.
   */
  private long mDirtyFlags = -1L;

  public ViewCommonLoadingEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 4: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewCommonLoadingEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into field order: icon is slot 1, refresh slot 3, tip slot 2, because the
    // slots follow the layout and the parameters follow the fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag mapBindings used to find the root; setRootTag then stores this binding there
    // for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings, so hasPendingBindings returns true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: 1 after construction gives true; 0 after executeBindings gives false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
