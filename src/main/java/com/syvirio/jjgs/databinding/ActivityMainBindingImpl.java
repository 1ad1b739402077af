/*
 * Completes the main-screen binding by collecting six id-bearing views from the inflated tree into
 * typed fields when it is constructed. The layout declares no variables, so the rebind cycle only
 * moves a dirty flag between set and cleared.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.syvirio.jjgs.view.CheckableFrameLayout;

/**
 * Maps views only; the layout declares no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order: fragment_container is 1, and cover is 5, which becomes the
    // RoundedImageView field.
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.rad_home, 2);
    sViewsWithIds.put(R.id.rad_play, 3);
    sViewsWithIds.put(R.id.circleProgressBar, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.rad_mine, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 counts as dirty. The constructor's invalidateAll sets it to 1, and the first
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field order and slot order differ: circleProgressBar comes from bindings[4] and radPlay from
    // bindings[3].
    super(bindingComponent, root, 0
        , (CircularProgressBar) bindings[4]
        , (RoundedImageView) bindings[5]
        , (FrameLayout) bindings[1]
        , (CheckableFrameLayout) bindings[2]
        , (CheckableFrameLayout) bindings[6]
        , (FrameLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's inflation tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it inline.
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
    // Every id reports success, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this is never the reason for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag so hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
