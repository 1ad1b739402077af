/*
 * Implements the binding for activity_about. A static table maps each view id to a slot, and
 * mapBindings fills an array of 11 slots from the view tree, with the root in slot 0. The private
 * constructor then hands those slots to the base class. The dirty flag is the only state, and
 * running the bindings just clears it.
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

/**
 * Maps views only; the layout declares no variables.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the bindings array. The 11 passed to mapBindings counts these 10 ids plus
    // the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_app_version_top, 1);
    sViewsWithIds.put(R.id.ll_update, 2);
    sViewsWithIds.put(R.id.tv_app_version, 3);
    sViewsWithIds.put(R.id.ll_agreement, 4);
    sViewsWithIds.put(R.id.ll_privacy, 5);
    sViewsWithIds.put(R.id.line_qq, 6);
    sViewsWithIds.put(R.id.ll_qq, 7);
    sViewsWithIds.put(R.id.tv_qq, 8);
    sViewsWithIds.put(R.id.line_delete, 9);
    sViewsWithIds.put(R.id.ll_delete, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observable fields to watch. Each cast must match the slot table;
    // for example, slot 9 is line_delete and becomes lineDelete.
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (View) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so it can be found again for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending rebind. requestRebind schedules executeBindings, which sets
        // the flag back to 0.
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
