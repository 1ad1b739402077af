/*
 * Gives typed access to the five views of the view_text_viewer_lock2 layout: a checkbox, the open
 * text, the percent and tips texts, and a RecyclerView. Callers inflate the layout through a
 * static inflate overload or wrap an existing view with bind. In both cases ViewDataBinding
 * creates the concrete subclass, which finds the views and passes them to the constructor here.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvirio.jjgs.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ViewTextViewerLock2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * ShapeTextView comes from the com.hjq.shape library, so this field exposes that library's type
   * rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tips;

  /**
   * Parameters run in alphabetical field order. percent and tips are both TextViews, so passing
   * them swapped would still compile and bind the wrong views.
   */
  protected ViewTextViewerLock2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ShapeTextView open, TextView percent, RecyclerView rv,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.open = open;
    this.percent = percent;
    this.rv = rv;
    this.tips = tips;
  }

  @NonNull
  public static ViewTextViewerLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextViewerLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewTextViewerLock2Binding>inflateInternal(inflater, R.layout.view_text_viewer_lock2, parent, attachToParent, component);
  }

  @NonNull
  public static ViewTextViewerLock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTextViewerLock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so placing the returned root is up to the caller.
    return ViewDataBinding.<ViewTextViewerLock2Binding>inflateInternal(inflater, R.layout.view_text_viewer_lock2, null, false, component);
  }

  public static ViewTextViewerLock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextViewerLock2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTextViewerLock2Binding)bind(component, view, R.layout.view_text_viewer_lock2);
  }
}
