/*
 * Builds the loading binding from an inflated tree. mapBindings walks the tree once and fills a
 * slot array, and the private constructor casts the slots into the typed fields. A single dirty
 * flag records whether a rebind is pending. The layout has no expressions, so executeBindings only
 * clears that flag.
 */
package com.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.R;
import org.libpag.PAGView;

/**
 * Maps views only; the layout declares no variables.
 */
public class ViewCommonLoadingBindingImpl extends ViewCommonLoadingBinding {

  /**
   * Stays null because the layout has no include tags, so there are no nested bindings to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to slot, so mapBindings knows where to store each view it finds.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the views with ids start at slot 1, in document order.
    sViewsWithIds.put(R.id.pag_loading, 1);
    sViewsWithIds.put(R.id.text_tip, 2);
  }
  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to the one bit this binding
   * uses.
   */
  private long mDirtyFlags = -1L;

  public ViewCommonLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 3: the root plus two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewCommonLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself is the LinearLayout field, so slot 0 feeds llProgressBar; the 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (PAGView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag the layout put on the root so mapBindings could find it; setRootTag then
    // stores this binding on the root, so a later bind of the same view returns it.
    this.llProgressBar.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings; until that runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs this write with the clear in executeBindings, so neither is lost.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction the flag is 1, so this returns true; once executeBindings sets it
      // to 0, it returns false.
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
      mDirtyFlags = 0;
    }
  }
}
