package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.BR;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.module.search.SearchViewModel;
import com.syvirio.jjgs.utils.CustomBindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds bind_visibility of the three lists to vm.index: refreshLayout shows for 0, keywordRv for
 * 1 and recyclerView for 2. The dirty bits are 0x1 (vm.index changed), 0x2 (vm changed) and 0x4
 * (full invalidate).
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are the tagged lists (binding_1 to binding_3); the views with ids only follow
    // in document order.
    sViewsWithIds.put(R.id.bt_back, 4);
    sViewsWithIds.put(R.id.et_input, 5);
    sViewsWithIds.put(R.id.iv_clear, 6);
    sViewsWithIds.put(R.id.tv_search, 7);
    sViewsWithIds.put(R.id.recommendRv, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 9: the root, three tagged lists and five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: vm.index, observed as a LiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[7]
        );
    this.keywordRv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.vm == variableId) {
      setVm((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SearchViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIndex((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIndex(MutableLiveData<Integer> VmIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel vm = mVm;
    MutableLiveData<Integer> vmIndex = null;
    Integer vmIndexGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmIndexGetValue = 0;
    boolean vmIndexInt0 = false;
    boolean vmIndexInt1 = false;
    boolean vmIndexInt2 = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
            // read vm.index
            vmIndex = vm.index;
        }
        // A new vm, or a new index LiveData, moves the observer; a null one just drops it.
        updateLiveDataRegistration(0, vmIndex);


        if (vmIndex != null) {
            // read vm.index.getValue()
            vmIndexGetValue = vmIndex.getValue();
        }


        // safeUnbox turns a null vm or index into 0, so the index view shows by default.
        androidxDatabindingViewDataBindingSafeUnboxVmIndexGetValue = safeUnbox(vmIndexGetValue);


        // read vm.index.getValue() == 0
        vmIndexInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmIndexGetValue) == (0);
        // read vm.index.getValue() == 1
        vmIndexInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmIndexGetValue) == (1);
        // read vm.index.getValue() == 2
        vmIndexInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmIndexGetValue) == (2);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        CustomBindingAdapter.setVisibility(this.keywordRv, vmIndexInt1);
        CustomBindingAdapter.setVisibility(this.recyclerView, vmIndexInt2);
        CustomBindingAdapter.setVisibility(this.refreshLayout, vmIndexInt0);
    }
  }
}
