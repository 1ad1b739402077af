/*
 * Gives typed, non-null references to the thirteen views of the item_text_viewer layout, including
 * the scroll container, the text fields, the header controls and the lock cover. Instances come
 * from the static inflate methods, which create the view tree from the layout, or from bind, which
 * wraps a view tree that already exists. Each path ends in ViewDataBinding, which builds the
 * concrete subclass that fills these final fields. No data variables are declared, so callers
 * write view content directly through the fields.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.view.CheckableImageView;
import com.syvirio.jjgs.view.TextViewerLockView2;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ItemTextViewerBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentEnd;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeLinearLayout llHeader;

  @NonNull
  public final TextViewerLockView2 lockCover;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewChildren;

  @NonNull
  public final TextView title;

  /**
   * Stores the views a subclass has already looked up. The parameters follow alphabetical field
   * order, so a subclass must pass each view in that same position. Otherwise fields of the same
   * type, such as the six TextViews, are silently swapped.
   */
  protected ItemTextViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView checkLike, TextView content, TextView contentEnd, TextView desc,
      TextView headerTitle, ImageView ivReturn, ImageView ivShare, ShapeLinearLayout llHeader,
      TextViewerLockView2 lockCover, TextView publishDate, NestedScrollView scrollView,
      LinearLayout scrollViewChildren, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLike = checkLike;
    this.content = content;
    this.contentEnd = contentEnd;
    this.desc = desc;
    this.headerTitle = headerTitle;
    this.ivReturn = ivReturn;
    this.ivShare = ivShare;
    this.llHeader = llHeader;
    this.lockCover = lockCover;
    this.publishDate = publishDate;
    this.scrollView = scrollView;
    this.scrollViewChildren = scrollViewChildren;
    this.title = title;
  }

  @NonNull
  public static ItemTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so the caller need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextViewerBinding>inflateInternal(inflater, R.layout.item_text_viewer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTextViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on no parent and no attach, which leaves the caller to add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextViewerBinding>inflateInternal(inflater, R.layout.item_text_viewer, null, false, component);
  }

  public static ItemTextViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the matching subclass for this view, then
    // narrows the result to this type.
    return (ItemTextViewerBinding)bind(component, view, R.layout.item_text_viewer);
  }
}
