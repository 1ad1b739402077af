/*
 * Maps the four id-bearing views of item_member_card_dialog and applies the width variable to the
 * root FrameLayout through CustomBindingAdapter.setLayoutWidth. invalidateAll marks bit 0x2 and
 * setWidth ORs in bit 0x1, and both then request a rebind. executeBindings takes and resets the
 * flags under the lock and updates the root if either bit was set. Only the flag word is guarded
 * by the lock.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.BR;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.utils.CustomBindingAdapter;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binds the width variable to the root FrameLayout's layout width.
 */
public class ItemMemberCardDialogBindingImpl extends ItemMemberCardDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 given here decide which array index each constructor cast reads.
    sViewsWithIds.put(R.id.ll_item, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_best_choice, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMemberCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: four ids plus the tagged root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMemberCardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // In field order the slots read are llItem 1, tvBestChoice 4, tvPrice 3 and tvTitle 2.
    super(bindingComponent, root, 0
        , (ShapeLinearLayout) bindings[1]
        , (ShapeTextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // The width variable is applied to this root and to no other view.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind all"; bit 0x1 means width changed. Both fall inside the 0x3 mask
        // in executeBindings.
        mDirtyFlags = 0x2L;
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
      // Other ids return false; passing something other than an Integer makes the cast throw
      // ClassCastException.
      if (BR.width == variableId) {
        setWidth((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setWidth(@Nullable Integer Width) {
    // Written before the locked flag update, so a rebind that sees bit 0x1 reads this value.
    this.mWidth = Width;
    synchronized(this) {
      // OR preserves a pending 0x2, so neither request is dropped before the next rebind.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers; the view changes only when executeBindings runs.
    notifyPropertyChanged(BR.width);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the flags together lets a setWidth that arrives after this point set
      // a new bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock, so it includes every update whose bit was just consumed.
    Integer width = mWidth;
    int widthInt0 = 0;

    // For example, setWidth(null) leaves flags 0x1, the mask passes, and 0 is applied.
    // invalidateAll alone gives 0x2, which also passes and reapplies the current value.
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns a null width into 0.
        widthInt0 = safeUnbox(width);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Targets the root FrameLayout rather than llItem.
        CustomBindingAdapter.setLayoutWidth(this.mboundView0, widthInt0);
    }
  }
}
