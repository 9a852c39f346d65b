/*
 * Holds typed references for the activity_aiimage_share layout: the shared image, two
 * RelativeLayouts around the content, a BLLinearLayout share row and seven TextViews for the
 * title, the share targets, copy and cancel. The static factories inflate that layout or attach to
 * a view already inflated from it. Each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aiimage_share, so the library picks the subclass that supplies the views. The
 * fields are final and set only by the constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ActivityAiimageShareBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final BLLinearLayout bottomShareLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout contentBottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView weiboText;

  /**
   * Invoked by the subclass with views it already found; the parameter order here, not the slot
   * order, decides which view lands in which field.
   */
  protected ActivityAiimageShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView image, BLLinearLayout bottomShareLayout, RelativeLayout contentLayout,
      RelativeLayout contentBottomLayout, TextView cancelText, TextView copyText,
      TextView friendText, TextView qqText, TextView titleText, TextView wechatText,
      TextView weiboText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.bottomShareLayout = bottomShareLayout;
    this.contentLayout = contentLayout;
    this.contentBottomLayout = contentBottomLayout;
    this.cancelText = cancelText;
    this.copyText = copyText;
    this.friendText = friendText;
    this.qqText = qqText;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.weiboText = weiboText;
  }

  @NonNull
  public static ActivityAiimageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil's default, which stays null until one is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root when attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityAiimageShareBinding>inflateInternal(inflater, R.layout.activity_aiimage_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiimageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and lacks parent layout parameters.
    return ViewDataBinding.<ActivityAiimageShareBinding>inflateInternal(inflater, R.layout.activity_aiimage_share, null, false, component);
  }

  public static ActivityAiimageShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of a tree inflated from activity_aiimage_share.
    return (ActivityAiimageShareBinding)bind(component, view, R.layout.activity_aiimage_share);
  }
}
