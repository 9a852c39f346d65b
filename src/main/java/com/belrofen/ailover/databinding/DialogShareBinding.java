/*
 * Exposes the share dialog's nine views as public final fields, set once by the protected
 * constructor; a subclass finds the views and hands them in.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_share: the share targets, copy, cancel and their title and divider.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Receives the view with id tv_wechat_friend, while wechatText below receives tv_wechat_circle.
   */
  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView weiboText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelText;

  /**
   * Parameters follow layout order with the root first, so the subclass passes slots 0 to 8 in
   * sequence; swapping two TextViews would still compile but bind the wrong view.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView shareTitleText, TextView friendText, TextView wechatText, TextView weiboText, TextView qqText, TextView copyText, View divider, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareTitleText = shareTitleText;
    this.friendText = friendText;
    this.wechatText = wechatText;
    this.weiboText = weiboText;
    this.qqText = qqText;
    this.copyText = copyText;
    this.divider = divider;
    this.cancelText = cancelText;
  }
}
