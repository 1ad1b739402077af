/*
 * Binds header_audio_list, which has no variables, so the dirty flag only records whether the
 * first pass has run. The constructor takes the root AspectRatioLayout from slot 0 and the banner
 * from slot 1. invalidateAll then sets bit 0x1 and requests a pass, and executeBindings simply
 * clears the flag.
 */
package com.syvirio.jjgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvirio.jjgs.R;

public class HeaderAudioListBindingImpl extends HeaderAudioListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The banner is found by id and placed in slot 1, while slot 0 holds the root.
    sViewsWithIds.put(R.id.banner_view, 1);
  }
  // views
  @NonNull
  private final com.takwolf.android.aspectratiolayout.AspectRatioLayout mboundView0;
  // dirty flags
  private long mDirtyFlags = -1L;

  public HeaderAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count, one for the root and one for the banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeaderAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zhpan.bannerview.BannerViewPager) bindings[1]
      );
    this.mboundView0 = (com.takwolf.android.aspectratiolayout.AspectRatioLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This schedules the first pass, after which hasPendingBindings reports false.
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
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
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
      // There is nothing to apply, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
