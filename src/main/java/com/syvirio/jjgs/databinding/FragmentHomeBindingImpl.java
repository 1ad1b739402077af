/*
 * Binds the fragment_home views and keeps the toolbar's top margin equal to the status bar height.
 * The constructor maps the tree into fourteen slots, casts them into the superclass fields, clears
 * the toolbar's and root's tags, and requests a pass. executeBindings copies and clears
 * mDirtyFlags under the lock, then, while bit 0 is set, reads BarUtils.getStatusBarHeight() and
 * hands it to CustomBindingAdapter.setLayoutMarginTop for the toolbar.
 */
package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.blankj.utilcode.util.BarUtils;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 does not appear here. The toolbar carries a binding expression, so mapBindings finds
    // it by its binding tag instead. The array holds the root at 0, the toolbar at 1 and these
    // twelve ids at 2 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_toolbar, 2);
    sViewsWithIds.put(R.id.ll_search, 3);
    sViewsWithIds.put(R.id.tv_history, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.vipTip, 8);
    sViewsWithIds.put(R.id.goVip, 9);
    sViewsWithIds.put(R.id.vipTipsClose, 10);
    sViewsWithIds.put(R.id.layout_special_offer, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
    sViewsWithIds.put(R.id.bt_buy, 13);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots = root + toolbar + 12 ids. For example, R.id.bt_buy lands in bindings[13], which is
    // passed first to the super constructor as btBuy.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[13]
        , (android.widget.FrameLayout) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The toolbar's tag only served to locate it during mapping. Clearing it leaves the view
    // untagged for app code.
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets bit 0, so the first pass is guaranteed to read the status bar height and apply the
    // margin.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll is the only source of bit 0 here. Calling it again re-reads the height and
        // re-applies the margin on the next pass.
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
    long dirtyFlags = 0;
    int statusBarHeight = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means an invalidateAll that arrives mid-pass sets a
      // fresh bit and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With dirtyFlags 0x1 the height is read. With 0, statusBarHeight stays 0, but the adapter
    // call below is skipped as well, so that 0 is never applied.
    if ((dirtyFlags & 0x1L) != 0) {

        // read BarUtils.getStatusBarHeight()
        statusBarHeight = BarUtils.getStatusBarHeight();
    }
    // Both blocks test the same bit, so the margin is set only in a pass that also read a fresh
    // height.
    if ((dirtyFlags & 0x1L) != 0) {
        // push the toolbar below the status bar
        com.syvirio.jjgs.utils.CustomBindingAdapter.setLayoutMarginTop(this.toolbar, statusBarHeight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
