/*
 * Concrete binding for a layout whose FrameLayout root has fifteen id'd views in slots 1 to 15.
 * mapBindings gathers them with the root into a sixteen-slot array. The private constructor casts
 * each slot into the superclass, giving slot 0 to its root field rather than keeping a private
 * mboundView0. The binding is marked dirty once, and executeBindings, having no variables or
 * observed fields, only clears the flag.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;
import com.syvirio.jjgs.view.CheckableImageView;
import com.syvirio.jjgs.view.SeekBarView;

/**
 * Maps views only; the layout declares no variables.
 */
public class ItemAudioPlayerBindingImpl extends ItemAudioPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.author, 2);
    sViewsWithIds.put(R.id.view_switcher, 3);
    sViewsWithIds.put(R.id.cover, 4);
    sViewsWithIds.put(R.id.fl_ad_container, 5);
    sViewsWithIds.put(R.id.vipTip, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.typeSwitcher, 9);
    sViewsWithIds.put(R.id.check_like, 10);
    sViewsWithIds.put(R.id.tv_like_num, 11);
    sViewsWithIds.put(R.id.iv_share, 12);
    sViewsWithIds.put(R.id.tv_progress, 13);
    sViewsWithIds.put(R.id.seekbar, 14);
    sViewsWithIds.put(R.id.tv_progress_max, 15);
  }
  private long mDirtyFlags = -1L;

  public ItemAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root in slot 0 plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: slot 0 becomes the root field, and slot 9
    // (typeSwitcher) is passed before slot 3 (view_switcher).
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CheckableImageView) bindings[10]
        , (TextView) bindings[8]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[12]
        , (FrameLayout) bindings[0]
        , (ScrollView) bindings[7]
        , (SeekBarView) bindings[14]
        , (TextView) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (ViewSwitcher) bindings[9]
        , (ViewSwitcher) bindings[3]
        , (ShapeTextView) bindings[6]
        );
    // this.root is the field set by super from slot 0, and the bare root is the constructor
    // parameter; both are the same view. Clearing its tag removes the layout tag that mapBindings
    // read, before setRootTag stores this binding.
    this.root.setTag(null);
    setRootTag(root);
    // Until the scheduled rebind runs, hasPendingBindings reports true.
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
    // Returns true for any id without storing anything.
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
