/*
 * Holds typed references for the thirteen id'd views of the activity_aiimage_v2 layout: two
 * GlideImageViews, two ImageViews, a top title bar, an image row with head and home containers, a
 * bottom row and four text views. The static factories either inflate that layout or attach to a
 * view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aiimage_v2, and the library picks the subclass that fills these final fields
 * in the constructor.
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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAiimageV2Binding extends ViewDataBinding {
  @NonNull
  public final GlideImageView headImage;

  @NonNull
  public final GlideImageView homeImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLLinearLayout imageLayout;

  @NonNull
  public final BLRelativeLayout headLayout;

  @NonNull
  public final BLRelativeLayout homeLayout;

  @NonNull
  public final RelativeLayout titleTopLayout;

  @NonNull
  public final BLTextView nameText;

  @NonNull
  public final BLTextView nextText;

  @NonNull
  public final BLTextView reuseText;

  @NonNull
  public final TextView titleText;

  /**
   * Used only by the subclass, which passes views it already found; _localFieldCount sizes the
   * parent's observed slots.
   */
  protected ActivityAiimageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView headImage, GlideImageView homeImage, ImageView sexImage,
      ImageView titleLeftImage, LinearLayout bottomLayout, BLLinearLayout imageLayout,
      BLRelativeLayout headLayout, BLRelativeLayout homeLayout, RelativeLayout titleTopLayout,
      BLTextView nameText, BLTextView nextText, BLTextView reuseText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.homeImage = homeImage;
    this.sexImage = sexImage;
    this.titleLeftImage = titleLeftImage;
    this.bottomLayout = bottomLayout;
    this.imageLayout = imageLayout;
    this.headLayout = headLayout;
    this.homeLayout = homeLayout;
    this.titleTopLayout = titleTopLayout;
    this.nameText = nameText;
    this.nextText = nextText;
    this.reuseText = reuseText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAiimageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAiimageV2Binding>inflateInternal(inflater, R.layout.activity_aiimage_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiimageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityAiimageV2Binding>inflateInternal(inflater, R.layout.activity_aiimage_v2, null, false, component);
  }

  public static ActivityAiimageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view roots a tree inflated from activity_aiimage_v2.
    return (ActivityAiimageV2Binding)bind(component, view, R.layout.activity_aiimage_v2);
  }
}
