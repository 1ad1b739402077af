/*
 * Gives typed access to the header_audio_list layout, which exposes one BannerViewPager and
 * declares no variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, with or without a parent view, and the bind overloads wrap a
 * view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.syvirio.jjgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvirio.jjgs.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HeaderAudioListBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * bannerView is assigned only here, so callers set up the pager through this reference after
   * inflating.
   */
  protected HeaderAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static HeaderAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAudioListBinding>inflateInternal(inflater, R.layout.header_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAudioListBinding>inflateInternal(inflater, R.layout.header_audio_list, null, false, component);
  }

  /**
   * The view must come from header_audio_list, because the lookup is keyed on that layout id.
   */
  public static HeaderAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAudioListBinding)bind(component, view, R.layout.header_audio_list);
  }
}
