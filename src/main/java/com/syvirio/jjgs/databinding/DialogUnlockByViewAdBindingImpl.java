/*
 * Connects the dialog_unlock_by_view_ad views to their binding fields and runs a rebind cycle with
 * nothing to evaluate. The public constructor scans the inflated tree once with mapBindings, and
 * the private one casts the array slots into the superclass fields. mDirtyFlags, guarded by
 * synchronized(this), is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;

public class DialogUnlockByViewAdBindingImpl extends DialogUnlockByViewAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id names its slot in the bindings array. Slot 0 is kept for the root, so these six ids
    // take slots 1 to 6; for example, R.id.bt_ad lands in bindings[3], which becomes btAd.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.bt_ad, 3);
    sViewsWithIds.put(R.id.bt_confirm, 4);
    sViewsWithIds.put(R.id.fl_ad_container, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogUnlockByViewAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root plus the six mapped ids. A slot whose id is absent from the inflated
    // tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogUnlockByViewAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag drops the layout marker once mapping is done. setRootTag then stores
    // this binding on root, so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. This replaces the initial all-ones value, so a pending pass
        // reads as exactly 0x1.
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
      // No expressions are bound, so a pass only clears the flags, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
