/*
 * Builds the dialog_buy_vip binding. mapBindings fills six slots: the FrameLayout root in slot 0
 * and five views found by id in slots 1 to 5. The constructor casts each slot to its widget type
 * and passes them to the parent in parameter order. It keeps the root in mboundView0, clears the
 * root's layout tag, tags the root with this binding and invalidates. Because no expressions
 * exist, executeBindings only resets the dirty flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Maps views only; the layout declares no variables.
 */
public class DialogBuyVipBindingImpl extends DialogBuyVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of the views in the layout: rv, open, checkbox, tips, then close.
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.open, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
    sViewsWithIds.put(R.id.tips, 4);
    sViewsWithIds.put(R.id.close, 5);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogBuyVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mapped by parameter: checkbox comes from slot 3, close from 5, open from 2, rv from 1 and
    // tips from 4.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[3]
        , (ImageView) bindings[5]
        , (ShapeTextView) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        );
    // The cast requires the dialog's root to be a FrameLayout.
    this.mboundView0 = (FrameLayout) bindings[0];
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
      // The flag drops to 0 here, so hasPendingBindings turns false once the first rebind has run.
      mDirtyFlags = 0;
    }
  }
}
