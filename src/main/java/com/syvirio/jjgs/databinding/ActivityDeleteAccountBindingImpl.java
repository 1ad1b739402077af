/*
 * Creates the concrete binding for activity_delete_account. mapBindings walks the tree once and
 * fills nine slots: the root FrameLayout at 0, found by its tag, and the eight mapped views at 1
 * to 8. The constructor reorders those slots into the parent's parameter order and stores the
 * root. It then moves the binding tag onto the root and requests a first rebind. The layout
 * declares no variables, so executeBindings only resets the dirty flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Maps views only; the layout declares no variables.
 */
public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered in table order, not in the parent's field order; for example,
    // view_switcher is 1 but is the last constructor argument.
    sViewsWithIds.put(R.id.view_switcher, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.tv_continue, 5);
    sViewsWithIds.put(R.id.et_input, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
    sViewsWithIds.put(R.id.cancel, 8);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts as -1, with every bit set, so the binding counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids at 1 to 8; a smaller count would make
    // bindings[8] out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the remapping: cancel is the second argument and comes from slot 8, while etInput
    // comes from slot 6.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (ShapeTextView) bindings[8]
        , (EditText) bindings[6]
        , (ShapeTextView) bindings[5]
        , (ShapeTextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ViewSwitcher) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the tag mapBindings used to recognise the root; setRootTag then stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings.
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
      // True while a rebind is owed, meaning from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
