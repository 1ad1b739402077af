/*
 * Declares the two typed views of the activity_text_viewer layout, a RecyclerView and a
 * FrameLayout, and the static ways to obtain the binding. Each inflate overload reaches
 * inflateInternal with R.layout.activity_text_viewer. Each bind overload reaches the parent's bind
 * with that id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * implementation class finds both views and hands them to the protected constructor. There is no
 * variable to set.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;

/**
 * Binding for activity_text_viewer, holding the recyclerView, tipMask views.
 */
public abstract class ActivityTextViewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout tipMask;

  /**
   * The implementation passes 0 local fields, with recyclerView from slot 1 and tipMask from slot
   * 2 of its bindings array.
   */
  protected ActivityTextViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      FrameLayout tipMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tipMask = tipMask;
  }

  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextViewerBinding>inflateInternal(inflater, R.layout.activity_text_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityTextViewerBinding>inflateInternal(inflater, R.layout.activity_text_viewer, null, false, component);
  }

  public static ActivityTextViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only for a view built from
    // activity_text_viewer.
    return (ActivityTextViewerBinding)bind(component, view, R.layout.activity_text_viewer);
  }
}
