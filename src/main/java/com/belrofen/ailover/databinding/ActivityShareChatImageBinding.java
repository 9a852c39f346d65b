/*
 * Declares the view fields of the chat-image share layout and the static ways to bind or inflate
 * it. Each path names R.layout.activity_share_chat_image and casts the result to this type. The
 * constructor just stores the twenty views it is handed, with no included child binding among
 * them.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ActivityShareChatImageBinding extends ViewDataBinding {
  /**
   * Typed as the library view class rather than ImageView, so callers need no cast to reach it.
   */
  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final ImageView showBackgroundImage;

  /**
   * Typed as BLLinearLayout, as with avatarImage, so the exact class is available without a cast.
   */
  @NonNull
  public final BLLinearLayout bottomShareLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout showContainer;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chatWithText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView weiboText;

  /**
   * Parameter order is the contract with the implementation's cast list. Eleven of the twenty
   * arguments are TextView or ImageView, so reordering one side would swap views of the same type
   * without any cast failure.
   */
  protected ActivityShareChatImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlideImageView avatarImage, ImageView backgroundImage,
      ImageView contentImage, ImageView shadowImage, ImageView showBackgroundImage,
      BLLinearLayout bottomShareLayout, LinearLayout contentLayout, LinearLayout showLayout,
      LinearLayout topLayout, RelativeLayout showContainer, ScrollView contentScrollView,
      TextView cancelText, TextView chatWithText, TextView copyText, TextView friendText,
      TextView qqText, TextView tipText, TextView titleText, TextView wechatText,
      TextView weiboText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.contentImage = contentImage;
    this.shadowImage = shadowImage;
    this.showBackgroundImage = showBackgroundImage;
    this.bottomShareLayout = bottomShareLayout;
    this.contentLayout = contentLayout;
    this.showLayout = showLayout;
    this.topLayout = topLayout;
    this.showContainer = showContainer;
    this.contentScrollView = contentScrollView;
    this.cancelText = cancelText;
    this.chatWithText = chatWithText;
    this.copyText = copyText;
    this.friendText = friendText;
    this.qqText = qqText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.wechatText = wechatText;
    this.weiboText = weiboText;
  }

  /**
   * Binds an existing view hierarchy using the default component.
   */
  public static ActivityShareChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_share_chat_image.
    return (ActivityShareChatImageBinding)bind(component, view, R.layout.activity_share_chat_image);
  }

  @Deprecated
  @NonNull
  public static ActivityShareChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged and may be null.
    return (ActivityShareChatImageBinding)inflateInternal(inflater, R.layout.activity_share_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (ActivityShareChatImageBinding)inflateInternal(inflater, R.layout.activity_share_chat_image, null, false, component);
  }
}
