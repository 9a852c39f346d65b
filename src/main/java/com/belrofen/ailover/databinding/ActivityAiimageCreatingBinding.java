/*
 * Gives callers typed references to the views of the activity_aiimage_creating layout, along with
 * the child binding for its included title layout. The fields are filled once by a subclass
 * through the protected constructor. The inflate and bind overloads without a component pass the
 * default component to the deprecated overloads, which call the ViewDataBinding library.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalia.baselibrary.views.NumberSeekbar2;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

public abstract class ActivityAiimageCreatingBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSetbg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final NumberSeekbar2 seekBar;

  /**
   * A child binding rather than a view: it holds the views of the included title layout. Its
   * lifecycle owner and pending bindings are driven through this binding, not set up separately.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ViewPager2 viewpager;

  protected ActivityAiimageCreatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, ImageView ivLike, ImageView ivSave, ImageView ivSetbg,
      ImageView ivShare, LinearLayout llFun, NumberSeekbar2 seekBar,
      LayoutTitleViewBinding titleView, ViewPager2 viewpager) {
    // _localFieldCount covers the observed child binding in titleView, so the subclass passes 1
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivLike = ivLike;
    this.ivSave = ivSave;
    this.ivSetbg = ivSetbg;
    this.ivShare = ivShare;
    this.llFun = llFun;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAiimageCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root element's layout_ attributes
    // are not resolved against any container.
    return ViewDataBinding.<ActivityAiimageCreatingBinding>inflateInternal(inflater, R.layout.activity_aiimage_creating, null, false, component);
  }

  @NonNull
  public static ActivityAiimageCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiimageCreatingBinding>inflateInternal(inflater, R.layout.activity_aiimage_creating, root, attachToRoot, component);
  }

  public static ActivityAiimageCreatingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageCreatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created. The cast holds only when view is the
    // root of activity_aiimage_creating.
    return (ActivityAiimageCreatingBinding)bind(component, view, R.layout.activity_aiimage_creating);
  }
}
