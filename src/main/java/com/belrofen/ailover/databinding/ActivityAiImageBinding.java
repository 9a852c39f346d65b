/*
 * Exposes the views of the AI-image layout, which has image previews with loading spinners, a text
 * input and confirm and reuse buttons, as final typed fields. Static factories either inflate
 * R.layout.activity_ai_image or bind to a view already inflated from it, and every one ends in
 * ViewDataBinding's bind or inflateInternal. The concrete subclass finds the views and passes them
 * to the protected constructor, which only stores them.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * Callers reach views through these fields; the abstract type lets them ignore how the subclass
 * located each view.
 */
public abstract class ActivityAiImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edImage;

  @NonNull
  public final ImageView ivCorp;

  @NonNull
  public final GlideImageView ivHead;

  /**
   * SpinKitView is the loading-indicator view from the SpinKit library; it has its own field so
   * that callers can show or hide it independently of the images.
   */
  @NonNull
  public final SpinKitView ivHeadLoad;

  @NonNull
  public final GlideImageView ivHome;

  @NonNull
  public final SpinKitView ivHomeLoad;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout llImage;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final BLTextView tvName;

  @NonNull
  public final BLTextView tvReuse;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Parameters follow alphabetical order of field name; the first one, etImage, is stored in the
   * field edImage and is taken by the subclass from slot 7.
   */
  protected ActivityAiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etImage, ImageView ivCorp, GlideImageView ivHead, SpinKitView ivHeadLoad,
      GlideImageView ivHome, SpinKitView ivHomeLoad, ImageView ivSex, ImageView ivTitleLeft,
      LinearLayout llBottom, BLLinearLayout llImage, RelativeLayout rlTitleTop, BLTextView tvConfirm,
      TextView tvDescribe, BLTextView tvName, BLTextView tvReuse, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edImage = etImage;
    this.ivCorp = ivCorp;
    this.ivHead = ivHead;
    this.ivHeadLoad = ivHeadLoad;
    this.ivHome = ivHome;
    this.ivHomeLoad = ivHomeLoad;
    this.ivSex = ivSex;
    this.ivTitleLeft = ivTitleLeft;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.rlTitleTop = rlTitleTop;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvReuse = tvReuse;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Binds to an already inflated view tree, using the default binding component.
   */
  public static ActivityAiImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot decides whether it is also
   * added as that root's child.
   */
  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the others call them with DataBindingUtil's
   * default component.
   */
  @Deprecated
  public static ActivityAiImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiImageBinding)bind(component, view, R.layout.activity_ai_image);
  }

  @Deprecated
  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_image, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAiImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_image, null, false, component);
  }
}
