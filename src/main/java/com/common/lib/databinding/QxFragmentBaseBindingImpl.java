/*
 * Concrete binding for qx_fragment_base. mapBindings walks the root's view tree into a seven-slot
 * array, placing views through sViewsWithIds. The private constructor casts the slots into the
 * parent's fields, wraps the three stubs in proxies and keeps the root in mboundView0. A pending
 * rebind is marked in mDirtyFlags under synchronized(this): invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it and runs the binding of any stub already inflated.
 */
package com.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.common.lib.R;

/**
 * Maps views only; the layout declares no variables.
 */
public class QxFragmentBaseBindingImpl extends QxFragmentBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The same R.id values as in activity_base map to other slots here, for instance R.id.container
   * to 3 rather than 5, since each layout numbers its own views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the views with ids start at slot 1, in document order.
    sViewsWithIds.put(R.id.topBg, 1);
    sViewsWithIds.put(R.id.view_tb, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.vs_loading, 4);
    sViewsWithIds.put(R.id.vs_empty, 5);
    sViewsWithIds.put(R.id.vs_error_refresh, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public QxFragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 7: the root plus six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private QxFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] is container, and bindings[4] to [6] are the loading, empty and error stubs,
    // matched to the table above.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , new ViewStubProxy((ViewStub) bindings[5])
        , new ViewStubProxy((ViewStub) bindings[6])
        , new ViewStubProxy((ViewStub) bindings[4])
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each proxy learns its containing binding, so a stub inflated later is bound with this
    // binding's component.
    this.vsLoading.setContainingBinding(this);
    this.vsEmpty.setContainingBinding(this);
    this.vsErrorRefresh.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it here.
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
    // A stub that has been inflated carries its own binding, which is run along with this one.
    if (vsLoading.getBinding() != null) {
      executeBindingsOn(vsLoading.getBinding());
    }
    if (vsEmpty.getBinding() != null) {
      executeBindingsOn(vsEmpty.getBinding());
    }
    if (vsErrorRefresh.getBinding() != null) {
      executeBindingsOn(vsErrorRefresh.getBinding());
    }
  }
}
