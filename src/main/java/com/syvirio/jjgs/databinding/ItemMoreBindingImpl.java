/*
 * Fills the ItemMoreBinding view fields and carries no data to bind. The public constructor has
 * mapBindings walk the view tree into an array indexed by sViewsWithIds, and the private one then
 * picks the views out of that array. mDirtyFlags records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Maps views only; the layout declares no variables.
 */
public class ItemMoreBindingImpl extends ItemMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root, so the ids take 1 to 4 and the array needs 5 slots, the count the
    // constructor passes to mapBindings.
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.brief, 3);
    sViewsWithIds.put(R.id.tag, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the data binding library can find the binding again from
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag. The initial -1 also reads as pending until executeBindings sets
        // the flags to 0.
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
      mDirtyFlags = 0;
    }
  }
}
