/*
 * Completes the form binding by collecting the eight id-bearing views from the inflated tree into
 * typed fields when it is constructed. The layout's root is a ScrollView. There are no variables
 * or observed fields, so the rebind pass only clears a dirty flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;

/**
 * Maps views only; the layout declares no variables.
 */
public class ActivityPostBindingImpl extends ActivityPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots alternate input then error in layout order: the name input is 1 and its error view is
    // 2, down to the content input at 7 and its error view at 8.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.error_name, 2);
    sViewsWithIds.put(R.id.tv_tel, 3);
    sViewsWithIds.put(R.id.error_tel, 4);
    sViewsWithIds.put(R.id.tv_email, 5);
    sViewsWithIds.put(R.id.error_email, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.error_content, 8);
  }
  /**
   * Holds slot 0, whose root element in this layout is a ScrollView rather than a LinearLayout.
   */
  @NonNull
  private final ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Error views come from even slots and inputs from odd slots; for example, errorContent is
    // bindings[8] and tvName is bindings[1].
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (EditText) bindings[7]
        , (EditText) bindings[5]
        , (EditText) bindings[1]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's inflation tag, then setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests an asynchronous executeBindings after the flag is raised.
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
    // Returns true for any id; nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the entire pass.
      mDirtyFlags = 0;
    }
  }
}
