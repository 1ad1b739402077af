/*
 * Gives typed access to sixteen views of the view_text_viewer_lock layout, such as the author and
 * title texts, a rounded cover image, the vipTag image, several ShapeLinearLayout controls, a
 * countdown text, and the welfare and ad-unlock containers. Callers get an instance from an
 * inflate overload, which builds the views, or from bind, which wraps views already created.
 * ViewDataBinding then constructs the concrete subclass that fills every final field. No data
 * variables appear, so content is set through the fields directly.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewTextViewerLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  /**
   * btAd, btAd1, btConfirm, btConfirm2 and btWelfare share the ShapeLinearLayout type, so only
   * their positions in the constructor tell them apart.
   */
  @NonNull
  public final ShapeLinearLayout btAd;

  @NonNull
  public final ShapeLinearLayout btAd1;

  @NonNull
  public final ShapeLinearLayout btConfirm;

  @NonNull
  public final ShapeLinearLayout btConfirm2;

  @NonNull
  public final ShapeLinearLayout btWelfare;

  /**
   * RoundedImageView comes from the makeramen library, and the field keeps that type so its corner
   * settings stay reachable.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final LinearLayout layoutAdUnlock;

  @NonNull
  public final FrameLayout layoutWelfare;

  @NonNull
  public final TextView lockTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ShapeTextView tvConfirm2Tag;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final ImageView vipTag;

  /**
   * The subclass must pass views in this alphabetical order. With five ShapeLinearLayouts and six
   * TextViews in the list, a shifted argument still compiles and binds the wrong view.
   */
  protected ViewTextViewerLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ShapeLinearLayout btAd, ShapeLinearLayout btAd1,
      ShapeLinearLayout btConfirm, ShapeLinearLayout btConfirm2, ShapeLinearLayout btWelfare,
      RoundedImageView cover, LinearLayout layoutAdUnlock, FrameLayout layoutWelfare,
      TextView lockTips, TextView title, TextView tvConfirm, ShapeTextView tvConfirm2Tag,
      TextView tvCountdown, TextView tvWelfare, ImageView vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.btAd = btAd;
    this.btAd1 = btAd1;
    this.btConfirm = btConfirm;
    this.btConfirm2 = btConfirm2;
    this.btWelfare = btWelfare;
    this.cover = cover;
    this.layoutAdUnlock = layoutAdUnlock;
    this.layoutWelfare = layoutWelfare;
    this.lockTips = lockTips;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2Tag = tvConfirm2Tag;
    this.tvCountdown = tvCountdown;
    this.tvWelfare = tvWelfare;
    this.vipTag = vipTag;
  }

  @NonNull
  public static ViewTextViewerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so the binding is built with whatever component DataBindingUtil
    // holds process-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextViewerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewTextViewerLockBinding>inflateInternal(inflater, R.layout.view_text_viewer_lock, parent, attachToParent, component);
  }

  @NonNull
  public static ViewTextViewerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextViewerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextViewerLockBinding>inflateInternal(inflater, R.layout.view_text_viewer_lock, null, false, component);
  }

  public static ViewTextViewerLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextViewerLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the id of view_text_viewer_lock so the subclass for this layout is chosen, then casts
    // the result to this type.
    return (ViewTextViewerLockBinding)bind(component, view, R.layout.view_text_viewer_lock);
  }
}
