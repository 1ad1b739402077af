/*
 * Looks up the twelve id-bearing views of item_keyword plus the root LinearLayout and hands them
 * to ItemKeywordBinding. sViewsWithIds gives each id a slot from 1 to 12. mapBindings fills a
 * 13-slot array with those views and puts the tagged root in slot 0, and the constructor casts
 * each slot to its field type. With no variables, the dirty flag only tracks whether a rebind is
 * pending, and executeBindings just clears it.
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
public class ItemKeywordBindingImpl extends ItemKeywordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers set the indices read in the constructor, so changing one means changing
    // the matching cast there.
    sViewsWithIds.put(R.id.txt, 1);
    sViewsWithIds.put(R.id.cover, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.label, 4);
    sViewsWithIds.put(R.id.brief, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.audio, 7);
    sViewsWithIds.put(R.id.audioCover, 8);
    sViewsWithIds.put(R.id.audioTitle, 9);
    sViewsWithIds.put(R.id.audioLabel, 10);
    // For example, the view with id count_play lands in slot 11, which the constructor passes as
    // countPlay.
    sViewsWithIds.put(R.id.count_play, 11);
    sViewsWithIds.put(R.id.time, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots are needed: 12 ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemKeywordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices jump because arguments follow field order: audio comes from slot 7, audioCover from
    // 8, audioLabel from 10 and audioTitle from 9.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (RoundedImageView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (RoundedImageView) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        );
    // The root is found by its layout tag rather than by id and is kept private.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Registers this binding on the root for later bind or getBinding calls.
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
    // Any id is accepted and nothing is stored, as the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
