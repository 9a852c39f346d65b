/*
 * Exposes every view of the item_mood_v2 layout as a final, non-null field and provides the static
 * inflate and bind factories for that layout. Subclasses pass the views in through the constructor
 * by position, and each field is assigned once there. The factories without a component argument
 * add DataBindingUtil's default component and then reach ViewDataBinding's inflateInternal or
 * bind. No bindable variable is declared, so this type only gives typed access to the views.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.FlowImageLayout;

public abstract class ItemMoodV2Binding extends ViewDataBinding {
  @NonNull
  public final FlowImageLayout imgLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final BLImageView goodIcon;

  /**
   * A GlideImageView from the base library, unlike the plain ImageView fields beside it.
   */
  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout addCommentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This layout wraps the like icon and count in a LinearLayout of its own, separate from
   * bottomLayout.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final RelativeLayout imageVideoLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout oneLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likesNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * A BLTextView, so callers that need its extra methods get them without a cast.
   */
  @NonNull
  public final BLTextView chatText;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFillTop;

  /**
   * Subclasses pass views by position, so this parameter order is the contract even though it
   * differs from the field order. For example, blurView comes first and viewFillTop last.
   */
  protected ItemMoodV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, FlowImageLayout imgLayout, ImageView commentIcon, ImageView dotIcon,
      BLImageView goodIcon, GlideImageView ivHead, ImageView ivOne, ImageView playIcon,
      LinearLayout addCommentLayout, LinearLayout bottomLayout, LinearLayout likeLayout,
      RelativeLayout imageVideoLayout, RelativeLayout middleLayout, RelativeLayout oneLayout,
      BLTextView chatText, TextView commentText, TextView contentText, TextView likesNumText,
      TextView nameText, TextView timeText, View viewFillTop) {
    // The super call must come first. It receives the local field count, which subclasses pass as
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the matching argument, so a wrong argument order in a subclass
    // silently puts a view in the wrong field.
    this.blurView = blurView;
    this.imgLayout = imgLayout;
    this.commentIcon = commentIcon;
    this.dotIcon = dotIcon;
    this.goodIcon = goodIcon;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.playIcon = playIcon;
    this.addCommentLayout = addCommentLayout;
    this.bottomLayout = bottomLayout;
    this.likeLayout = likeLayout;
    this.imageVideoLayout = imageVideoLayout;
    this.middleLayout = middleLayout;
    this.oneLayout = oneLayout;
    this.chatText = chatText;
    this.commentText = commentText;
    this.contentText = contentText;
    this.likesNumText = likesNumText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.viewFillTop = viewFillTop;
  }

  @NonNull
  public static ItemMoodV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the row unattached and without parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ItemMoodV2Binding>inflateInternal(inflater, R.layout.item_mood_v2, null, false, component);
  }

  @NonNull
  public static ItemMoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the parentless overload, the parent here can supply layout params to the inflated
    // root.
    return ViewDataBinding.<ItemMoodV2Binding>inflateInternal(inflater, R.layout.item_mood_v2, parent, attachToParent, component);
  }

  public static ItemMoodV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_mood_v2, so the view passed in should come from that
    // layout.
    return (ItemMoodV2Binding)bind(component, view, R.layout.item_mood_v2);
  }
}
