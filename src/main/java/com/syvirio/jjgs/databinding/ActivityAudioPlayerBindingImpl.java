/*
 * Creates the concrete binding for activity_audio_player from one pass over the view tree.
 * mapBindings fills six slots: slot 0 is the root FrameLayout, found by its tag, and slots 1 to 5
 * come from the id table. The constructor passes those slots to the parent in its own parameter
 * order and then requests the first rebind. The layout has no variables, so executeBindings only
 * resets the dirty flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.common.lib.widget.HeadView;
import com.syvirio.jjgs.view.CheckableImageView;
import com.syvirio.jjgs.view.InterceptRecycleView;

/**
 * Maps views only; the layout declares no variables.
 */
public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the table; for example, check_play is slot 4 even though checkPlay is
    // the parent's first constructor argument.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.hv_head, 2);
    sViewsWithIds.put(R.id.menu_home, 3);
    sViewsWithIds.put(R.id.check_play, 4);
    sViewsWithIds.put(R.id.menu_mine, 5);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts at -1, every bit set, so hasPendingBindings is true from the start; invalidateAll later
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root at 0 plus the five mapped ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot named in the id table, such as bindings[2] for hv_head and
    // bindings[5] for menu_mine.
    super(bindingComponent, root, 0
        , (CheckableImageView) bindings[4]
        , (HeadView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (InterceptRecycleView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the tag that let mapBindings recognise the root; setRootTag then stores this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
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
      // A nonzero flag means a rebind is still scheduled.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Marks the binding clean; there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
