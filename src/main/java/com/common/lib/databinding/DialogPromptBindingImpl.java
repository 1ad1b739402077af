/*
 * Concrete binding for dialog_prompt. The public constructor has mapBindings fill a seven-slot
 * array from the root's view tree, placing the six views with ids through sViewsWithIds. The
 * private constructor hands slots 1 to 6 to the parent's fields and keeps slot 0, the root, in
 * mboundView0. mDirtyFlags, guarded by synchronized(this), marks a pending rebind; executeBindings
 * only clears it.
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

/**
 * Maps views only; the layout declares no variables.
 */
public class DialogPromptBindingImpl extends DialogPromptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the views with ids start at slot 1, in document order.
    sViewsWithIds.put(R.id.txt_dialog_prompt_title, 1);
    sViewsWithIds.put(R.id.txt_dialog_prompt_content, 2);
    sViewsWithIds.put(R.id.ll_dialog_prompt_btn_area, 3);
    sViewsWithIds.put(R.id.btn_dialog_prompt_cancel, 4);
    sViewsWithIds.put(R.id.btn_dialog_prompt_divider, 5);
    sViewsWithIds.put(R.id.btn_dialog_prompt_ok, 6);
  }
  /**
   * The root LinearLayout, which the parent exposes under no field.
   */
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogPromptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 7: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the parent's field order, so slot 4 (R.id.btn_dialog_prompt_cancel)
    // comes first and slot 1, the title, comes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag records this binding there.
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
      // Nonzero means invalidateAll has run since the last executeBindings, or construction
      // started with all bits set.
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
