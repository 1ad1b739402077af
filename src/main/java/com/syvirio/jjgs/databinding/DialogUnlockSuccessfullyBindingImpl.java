/*
 * Wires the dialog_unlock_successfully views into DialogUnlockSuccessfullyBinding and keeps the
 * rebind bookkeeping, although there are no expressions to run. Construction maps the tree into an
 * array of six, casts each slot into a field, tags the root with this binding and requests a first
 * pass. Each later pass only resets mDirtyFlags under the object lock.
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

public class DialogUnlockSuccessfullyBindingImpl extends DialogUnlockSuccessfullyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and these five ids fill slots 1 to 5. For example, R.id.bt_cancel maps
    // to 3, so bindings[3] is passed as btCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.bt_cancel, 3);
    sViewsWithIds.put(R.id.bt_confirm, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogUnlockSuccessfullyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: one root plus five ids. mapBindings walks the tree a single time to fill them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogUnlockSuccessfullyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the layout marker from the root; setRootTag then stores this binding on it for later
    // lookups by bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1, so the binding reports pending work until the scheduled pass clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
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
      // Nothing depends on the flags, so the pass is only a reset; a concurrent invalidateAll just
      // sets bit 0 again and schedules another pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
