/*
 * Shows a search keyword: each time bindings run, the TextView in slot 1 receives the Spannable
 * from the current SearchKeywordItem. setM, called directly or through setVariable with BR.m,
 * stores the item, sets bit 0x1, notifies BR.m and requests a rebind. invalidateAll sets bit 0x2,
 * and executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * getKeywordSpannable and passes the result to TextViewBindingAdapter.setText.
 */
package com.syvirio.jjgs.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.lib.BR;
import com.syvirio.jjgs.module.search.SearchKeywordItem;

public class ItemSearchKeywordBindingImpl extends ItemSearchKeywordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view has an id, so mapBindings places the root in slot 0 and the bound TextView in slot
    // 1, which is why it is asked for 2 slots.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  private long mDirtyFlags = -1L;

  public ItemSearchKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and falls in the 0x3 mask, so the text is set on the
        // first pass even before setM is called.
        mDirtyFlags = 0x2L;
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
      // Only BR.m is accepted; any other id returns false, and a non-SearchKeywordItem value fails
      // the cast.
      if (BR.m == variableId) {
        setM((SearchKeywordItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setM(@Nullable SearchKeywordItem M) {
    this.mM = M;
    // Set under the lock that executeBindings uses to snapshot and clear, so a change made
    // mid-pass is not lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchKeywordItem m = mM;
    // Example: after setM(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; m is null, so
    // mKeywordSpannable stays null and setText is called with null.
    Spannable mKeywordSpannable = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (m != null) {
            mKeywordSpannable = m.getKeywordSpannable();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, mKeywordSpannable);
    }
  }
}
