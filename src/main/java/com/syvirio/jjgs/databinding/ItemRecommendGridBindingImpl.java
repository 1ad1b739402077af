/*
 * Binds item_recommend_grid, where only width reaches a view: it sets the root LinearLayout's
 * width through CustomBindingAdapter.setLayoutWidth. setWidth stores the value, sets dirty bit
 * 0x2, notifies observers of BR.width and requests a rebind. invalidateAll sets bit 0x4, and
 * executeBindings takes and clears the flags under the lock and applies the width when either bit
 * is present. setTxtName only stores the string; it marks nothing dirty and updates no view.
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

import com.common.lib.BR;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.utils.CustomBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemRecommendGridBindingImpl extends ItemRecommendGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.number, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tv_hot, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemRecommendGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four views with ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecommendGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything; it lies inside the 0x6 mask, so the first pass after
        // construction applies the width even if setWidth was never called.
        mDirtyFlags = 0x4L;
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
      // Ids come from com.common.lib.BR; an unmatched id leaves variableSet false so the caller
      // learns the variable does not belong here, and a value of the wrong type fails the cast.
      if (BR.txtName == variableId) {
        setTxtName((String) variable);
      }
      else if (BR.width == variableId) {
        setWidth((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTxtName(@Nullable String TxtName) {
    this.mTxtName = TxtName;
  }
  public void setWidth(@Nullable Integer Width) {
    this.mWidth = Width;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // a change that arrives during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.width);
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
    Integer width = mWidth;
    // Example: after setWidth(null), dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, safeUnbox(null)
    // gives 0, and setLayoutWidth receives 0.
    int widthInt0 = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        widthInt0 = safeUnbox(width);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        CustomBindingAdapter.setLayoutWidth(this.mboundView0, widthInt0);
    }
  }
}
