/*
 * Wires the rows and header views of fragment_mine to a MineFragment.MineItemListener through four
 * small click adapters. The constructor maps the layout into an array of 18 slots, hands the typed
 * views to the parent, keeps three views for itself, and calls invalidateAll so a first
 * executeBindings pass is scheduled. The shared state is mDirtyFlags, where bit 0x2 marks a new
 * listener and 0x4 marks a full refresh. executeBindings reads and clears these bits under the
 * lock, reattaches click listeners when either bit is set, and hides mboundView3 on a full
 * refresh. Each adapter is created once and reused, and it only forwards a click to one listener
 * method.
 */
package com.syvirio.jjgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.BR;
import com.syvirio.jjgs.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This maps a view id to its slot in the bindings array, and slots 9 to 17 are found this way.
   * Slots 0 to 8 are found through their view tags, which the constructor then clears with
   * setTag(null).
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_vip_date, 11);
    sViewsWithIds.put(R.id.ll_vip_tips, 12);
    sViewsWithIds.put(R.id.tv_vip_title, 13);
    sViewsWithIds.put(R.id.tv_vip_desc, 14);
    sViewsWithIds.put(R.id.tv_open_vip, 15);
    sViewsWithIds.put(R.id.tv_countdown, 16);
    sViewsWithIds.put(R.id.tv_logout, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * This is slot 1, and once a listener is set its clicks go to onClickUserInfo.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * This is slot 3; its clicks go to onClickTest, and every full refresh sets it to GONE.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  private OnClickListenerImpl mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener;
  /**
   * These are cached adapters, one per listener method, and a new listener only replaces the value
   * held inside them.
   */
  private OnClickListenerImpl1 mOnItemListenerOnClickTestAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count (indices 0 to 17), covering both the tagged views and the sViewsWithIds
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is consistent with onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (com.hjq.shape.view.ShapeTextView) bindings[17]
      , (android.widget.TextView) bindings[10]
      , (com.hjq.shape.view.ShapeTextView) bindings[15]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      );
    this.flOpenVip.setTag(null);
    this.llAbout.setTag(null);
    this.llClear.setTag(null);
    this.llLike.setTag(null);
    this.llPost.setTag(null);
    this.llRecord.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // This records the binding on the root view so that a later bind on that view can find it.
    setRootTag(root);
    // Flag 0x4 makes the first pass attach listeners, which are null while no listener is set, and
    // hide mboundView3.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This uses plain assignment because 0x4 already drives every step that 0x2 drives, so a
        // pending 0x2 bit adds nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until a pass clears the flags, and the initial -1 also
      // counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.userInfo or BR.onItemListener returns false, which tells the caller
    // this layout has no such variable.
    boolean variableSet = true;
    if (BR.userInfo == variableId) {
      setUserInfo((com.syvirio.jjgs.persistence.model.UserInfo) variable);
    }
    else if (BR.onItemListener == variableId) {
      setOnItemListener((com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
   * never reads mUserInfo.
   */
  public void setUserInfo(@Nullable com.syvirio.jjgs.persistence.model.UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
  }

  public void setOnItemListener(@Nullable com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebuild the click wiring, and the OR keeps any pending 0x4
      // full refresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemListener);
    // The pass runs later rather than here, so several setter calls before it run as one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under one lock means a setter running during this pass sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local, so the whole pass uses the same listener value.
    com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener onItemListener = mOnItemListener;
    // The locals start as null, so a null listener leaves every wired view with no click listener.
    OnClickListenerImpl3 mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener = null;
    OnClickListenerImpl mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 mOnItemListenerOnClickTestAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener = null;

    // Bits 0x6 cover a new listener (0x2) or a full refresh (0x4). For example, after only
    // setOnItemListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so this branch runs while the
    // visibility step below is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        if (onItemListener != null) {
            // read onItemListener::onClickUserInfo
            OnClickListenerImpl onItemListenerOnClickUserInfoAndroidViewViewOnClickListenerNewOnItemListener = this.mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener;
            // The adapter is created on the first pass that has a non-null listener and is reused
            // after that.
            if (onItemListenerOnClickUserInfoAndroidViewViewOnClickListenerNewOnItemListener == null) {
                onItemListenerOnClickUserInfoAndroidViewViewOnClickListenerNewOnItemListener = new OnClickListenerImpl();
                this.mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener = onItemListenerOnClickUserInfoAndroidViewViewOnClickListenerNewOnItemListener;
            }
            // setValue returns the adapter itself here, because the listener was already checked
            // to be non-null.
            mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener = onItemListenerOnClickUserInfoAndroidViewViewOnClickListenerNewOnItemListener.setValue(onItemListener);
            // read onItemListener::onClickTest
            OnClickListenerImpl1 onItemListenerOnClickTestAndroidViewViewOnClickListenerNewOnItemListener = this.mOnItemListenerOnClickTestAndroidViewViewOnClickListener;
            if (onItemListenerOnClickTestAndroidViewViewOnClickListenerNewOnItemListener == null) {
                onItemListenerOnClickTestAndroidViewViewOnClickListenerNewOnItemListener = new OnClickListenerImpl1();
                this.mOnItemListenerOnClickTestAndroidViewViewOnClickListener = onItemListenerOnClickTestAndroidViewViewOnClickListenerNewOnItemListener;
            }
            mOnItemListenerOnClickTestAndroidViewViewOnClickListener = onItemListenerOnClickTestAndroidViewViewOnClickListenerNewOnItemListener.setValue(onItemListener);
            // read onItemListener::onMenuItemClick
            OnClickListenerImpl2 onItemListenerOnMenuItemClickAndroidViewViewOnClickListenerNewOnItemListener = this.mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener;
            if (onItemListenerOnMenuItemClickAndroidViewViewOnClickListenerNewOnItemListener == null) {
                onItemListenerOnMenuItemClickAndroidViewViewOnClickListenerNewOnItemListener = new OnClickListenerImpl2();
                this.mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener = onItemListenerOnMenuItemClickAndroidViewViewOnClickListenerNewOnItemListener;
            }
            mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener = onItemListenerOnMenuItemClickAndroidViewViewOnClickListenerNewOnItemListener.setValue(onItemListener);
            // read onItemListener::onClickVipTips
            OnClickListenerImpl3 onItemListenerOnClickVipTipsAndroidViewViewOnClickListenerNewOnItemListener = this.mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener;
            if (onItemListenerOnClickVipTipsAndroidViewViewOnClickListenerNewOnItemListener == null) {
                onItemListenerOnClickVipTipsAndroidViewViewOnClickListenerNewOnItemListener = new OnClickListenerImpl3();
                this.mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener = onItemListenerOnClickVipTipsAndroidViewViewOnClickListenerNewOnItemListener;
            }
            mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener = onItemListenerOnClickVipTipsAndroidViewViewOnClickListenerNewOnItemListener.setValue(onItemListener);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        if((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= 0x8L;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // flOpenVip goes to onClickVipTips, while the five menu rows share one adapter, so
        // onMenuItemClick gets only the clicked row to tell them apart.
        this.flOpenVip.setOnClickListener(mOnItemListenerOnClickVipTipsAndroidViewViewOnClickListener);
        this.llAbout.setOnClickListener(mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener);
        this.llClear.setOnClickListener(mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener);
        this.llLike.setOnClickListener(mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener);
        this.llPost.setOnClickListener(mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener);
        this.llRecord.setOnClickListener(mOnItemListenerOnMenuItemClickAndroidViewViewOnClickListener);
        this.mboundView1.setOnClickListener(mOnItemListenerOnClickUserInfoAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(mOnItemListenerOnClickTestAndroidViewViewOnClickListener);
    }
    // This runs only on a full refresh, so mboundView3 is hidden at construction and after
    // invalidateAll, but not when only the listener changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView3.setVisibility(android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl3 implements View.OnClickListener {
    /**
     * This holds the listener whose onClickVipTips receives each click on flOpenVip.
     */
    private com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value;

    // returns null when there is no listener, so the view gets none
    public OnClickListenerImpl3 setValue(com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this adapter is attached, because a null listener leaves the
      // view with a null click listener instead.
      this.value.onClickVipTips(arg0);
    }
  }

  /**
   * llAbout, llClear, llLike, llPost and llRecord all share this adapter, and each click passes
   * the tapped row to onMenuItemClick.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value;

    /**
     * Like the other adapters, setValue returns null for a null listener and returns itself
     * otherwise.
     */
    public OnClickListenerImpl2 setValue(com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onMenuItemClick(arg0);
    }
  }

  /**
   * This is attached only to mboundView3, which each full refresh hides, so onClickTest is reached
   * only while that view is shown.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value;

    public OnClickListenerImpl1 setValue(com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClickTest(arg0);
    }
  }

  /**
   * This is attached to mboundView1 and forwards each click to onClickUserInfo.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value;

    public OnClickListenerImpl setValue(com.syvirio.jjgs.module.main.mine.MineFragment.MineItemListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClickUserInfo(arg0);
    }
  }
}
