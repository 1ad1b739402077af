/*
 * Builds the dialog_video_unlock binding. It maps three ids plus the root into a four-slot array,
 * casts the slots into the superclass fields, and handles the single variable m. setVariable
 * routes BR.m to setM and rejects every other id. setM only records the reference, and
 * executeBindings, the only consumer of the dirty flags, resets them without reading m. All flag
 * access is synchronized on this.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.lib.BR;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;

public class DialogVideoUnlockBindingImpl extends DialogVideoUnlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // With slot 0 reserved for the root, close, lookAd and adText take slots 1 to 3. The super
    // call then reorders them, passing bindings[3] first as adText.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.lookAd, 2);
    sViewsWithIds.put(R.id.adText, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogVideoUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 is one root slot plus three id slots. If a mapped id is missing from the inflated
    // tree, its slot is left null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogVideoUnlockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is cleared, then replaced by the binding reference through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses 0x2, not 0x1, as its invalidate value. It is still nonzero, so
        // hasPendingBindings reports true until the pass runs.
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
    // 1 is the generated id of the "m" variable
    if (BR.m == variableId) {
      setM((com.syvirio.jjgs.dialog.vip.PaymentMethodDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable PaymentMethodDialog M) {
    // Stores the reference and nothing else. No dirty bit, requestRebind call or property
    // notification follows, so setting m never starts a pass, and executeBindings does not read
    // mM.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears whatever bits were set; no view state is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
