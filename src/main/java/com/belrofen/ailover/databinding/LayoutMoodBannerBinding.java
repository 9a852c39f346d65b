/*
 * Exposes the MyBanner view of layout_mood_banner, plus static inflate and bind methods. Inflation
 * reaches ViewDataBinding.inflateInternal and binding reaches ViewDataBinding.bind, each with
 * R.layout.layout_mood_banner. Both use DataBindingUtil.getDefaultComponent() when the caller
 * gives no component. LayoutMoodBannerBindingImpl fills banner from its mapped views through the
 * constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;
import com.belrofen.ailover.ui.view.MyBanner;

public abstract class LayoutMoodBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl passes slot 1, the view with id banner.
   */
  @NonNull
  public final MyBanner banner;

  protected LayoutMoodBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static LayoutMoodBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMoodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMoodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMoodBannerBinding>inflateInternal(inflater, R.layout.layout_mood_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMoodBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMoodBannerBinding>inflateInternal(inflater, R.layout.layout_mood_banner, null, false, component);
  }

  public static LayoutMoodBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoodBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_mood_banner.
    return (LayoutMoodBannerBinding)bind(component, view, R.layout.layout_mood_banner);
  }
}
