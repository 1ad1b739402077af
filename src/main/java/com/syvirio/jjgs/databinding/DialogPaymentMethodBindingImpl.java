package com.syvirio.jjgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.common.lib.BR;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.syvirio.jjgs.utils.CustomBindingAdapter;
import com.hjq.shape.view.ShapeTextView;

/**
 * Observes m.type (local field 0) and shows m.check_current on the check mark of the chosen row
 * (type 0 alipay, 1 wxpay) and m.check_default on the other one. The dirty bits are 0x1 (m.type
 * changed), 0x2 (m changed) and 0x4 (full invalidate).
 */
public class DialogPaymentMethodBindingImpl extends DialogPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are the tagged check marks (binding_1, binding_2); the ids follow them.
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.alipay, 4);
    sViewsWithIds.put(R.id.wxpay, 5);
    sViewsWithIds.put(R.id.open, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  // dirty flags
  private long mDirtyFlags = -1L;

  public DialogPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the LiveData m.type.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[3]
        , (ShapeTextView) bindings[6]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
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
    if (BR.m == variableId) {
      setM((PaymentMethodDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable PaymentMethodDialog M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMType((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMType(MutableLiveData<Integer> MType, int fieldId) {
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
    PaymentMethodDialog m = mM;
    MutableLiveData<Integer> mType = null;
    Integer mTypeGetValue = null;
    int safeUnboxMTypeGetValue = 0;
    int mCheckCurrent = 0;
    int mCheckDefault = 0;
    int alipayCheck = 0;
    int wxpayCheck = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        if (m != null) {
            // read m.type, m.check_current, m.check_default
            mType = m.type;
            mCheckCurrent = m.check_current;
            mCheckDefault = m.check_default;
        }
        // Observes the new m.type (and stops observing the old one) with the lifecycle owner set
        // on this binding.
        updateLiveDataRegistration(0, mType);
        if (mType != null) {
            mTypeGetValue = mType.getValue();
        }
        safeUnboxMTypeGetValue = safeUnbox(mTypeGetValue);
        // @{m.type == 0 ? m.check_current : m.check_default} and the same for type 1.
        alipayCheck = safeUnboxMTypeGetValue == 0 ? mCheckCurrent : mCheckDefault;
        wxpayCheck = safeUnboxMTypeGetValue == 1 ? mCheckCurrent : mCheckDefault;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // bind_image_resource: a 0 resource (no m yet) leaves the image as it is.
        CustomBindingAdapter.setImageResource(this.mboundView1, alipayCheck);
        CustomBindingAdapter.setImageResource(this.mboundView2, wxpayCheck);
    }
  }
}
