/*
 * Gives typed access to the views of R.layout.activity_auth_face: a photo grid, a count label, a
 * next button and the included title bar, each held in a final field. Each static bind and inflate
 * method ends in the base class's bind or inflateInternal with that layout id, and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.MyBGASortableNinePhotoLayout;

public abstract class ActivityAuthFaceBinding extends ViewDataBinding {

  /**
   * 图片列表
   */
  @NonNull
  public final MyBGASortableNinePhotoLayout photosLayout;

  /**
   * 图片数量
   */
  @NonNull
  public final TextView countText;

  /**
   * 下一步
   */
  @NonNull
  public final BLTextView nextButton;

  /**
   * 标题栏
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  /**
   * Only subclasses call this. localFieldCount goes straight to the base class, which sizes its
   * table of observed fields from it.
   */
  protected ActivityAuthFaceBinding(
      Object bindingComponent, View view, int localFieldCount,
      MyBGASortableNinePhotoLayout photosLayout, TextView countText, BLTextView nextButton,
      LayoutTitleViewBinding layoutTitleView) {
    super(bindingComponent, view, localFieldCount);
    this.photosLayout = photosLayout;
    this.countText = countText;
    this.nextButton = nextButton;
    this.layoutTitleView = layoutTitleView;
  }



  /**
   * Wraps a view tree already inflated from activity_auth_face instead of inflating a new one.
   */
  public static ActivityAuthFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthFaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthFaceBinding) bind(bindingComponent, view, R.layout.activity_auth_face);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthFaceBinding) inflateInternal(inflater, R.layout.activity_auth_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned root view is detached and has no
    // parent layout params.
    return (ActivityAuthFaceBinding) inflateInternal(inflater, R.layout.activity_auth_face, null, false, component);
  }
}
