/*
 * Concrete binding for item_text_viewer. It finds each tagged view once, hands the views to the
 * parent's final fields, and keeps a dirty-flag word that the ViewDataBinding rebind cycle sets
 * and clears. Construction runs mapBindings over the root with the id-to-slot table, casts each
 * slot in the private constructor, then marks the binding dirty and requests a rebind. No
 * expressions are bound, so executeBindings only clears the flag and never writes to a view.
 */
package com.syvirio.jjgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;

public class ItemTextViewerBindingImpl extends ItemTextViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // FrameLayout kept as mboundView0, so the table starts at 1, and the 14 passed to
        // mapBindings is the largest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.scrollViewChildren, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.publishDate, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.contentEnd, 7);
        sViewsWithIds.put(R.id.lock_cover, 8);
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.iv_return, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.check_like, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTextViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTextViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.title was put at slot 3, so bindings[3] is cast to TextView and passed
        // last, which matches the parent's title parameter. A mismatched slot would throw
        // ClassCastException or swap two views of the same type.
        super(bindingComponent, root, 0
            , (com.syvirio.jjgs.view.CheckableImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (com.syvirio.jjgs.view.TextViewerLockView2) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
                return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
