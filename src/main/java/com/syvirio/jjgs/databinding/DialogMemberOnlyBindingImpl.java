/*
 * Builds the binding for a dialog layout whose root is a FrameLayout with three id'd views. The
 * public constructor has mapBindings walk the view tree into an array, and the private one casts
 * the slots into the superclass fields and marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears that flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Maps views only; the layout declares no variables.
 */
public class DialogMemberOnlyBindingImpl extends DialogMemberOnlyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the mapBindings array is the root, so ids start at 1; the casts in the private
    // constructor must use the same numbers.
    sViewsWithIds.put(R.id.fl_ad_container, 1);
    sViewsWithIds.put(R.id.bt_confirm, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogMemberOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 counts the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogMemberOnlyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, so nothing is observed and onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (ShapeTextView) bindings[2]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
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
