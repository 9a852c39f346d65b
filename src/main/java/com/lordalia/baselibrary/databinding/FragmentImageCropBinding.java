/*
 * Gives typed, final references to the eight views of the fragment_image_crop layout and carries
 * one bindable viewState property. The views include the crop view, the aspect-ratio list, two
 * size buttons, and apply and cancel icons. Static factories inflate the layout or bind an
 * existing copy, each ending in ViewDataBinding's bind or inflateInternal with this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. getViewState
 * simply returns mViewState, while setting it is left to the implementing subclass through
 * setViewState.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalia.baselibrary.R;
import com.lordalia.baselibrary.croppylib.cropview.CropView;
import com.lordalia.baselibrary.croppylib.recyview.AspectRatioRecyclerView;
import com.lordalia.baselibrary.croppylib.state.CropFragmentViewState;

public abstract class FragmentImageCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView buttonSizeHeight;

  @NonNull
  public final AppCompatTextView buttonSizeWidth;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final AppCompatImageView imageViewApply;

  @NonNull
  public final AppCompatImageView imageViewCancel;

  @NonNull
  public final AspectRatioRecyclerView recyclerViewAspectRatios;

  @Bindable
  protected CropFragmentViewState mViewState;

  /**
   * Only the views are passed in; mViewState is not set here, so a new binding starts with no view
   * state.
   */
  protected FragmentImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatTextView buttonSizeHeight,
      AppCompatTextView buttonSizeWidth, CoordinatorLayout coordinatorLayout, CropView cropView,
      AppCompatImageView imageViewApply, AppCompatImageView imageViewCancel,
      AspectRatioRecyclerView recyclerViewAspectRatios) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonSizeHeight = buttonSizeHeight;
    this.buttonSizeWidth = buttonSizeWidth;
    this.coordinatorLayout = coordinatorLayout;
    this.cropView = cropView;
    this.imageViewApply = imageViewApply;
    this.imageViewCancel = imageViewCancel;
    this.recyclerViewAspectRatios = recyclerViewAspectRatios;
  }

  /**
   * view has to be the root of a fragment_image_crop layout; the default component is passed on.
   */
  public static FragmentImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageCropBinding)bind(component, view, R.layout.fragment_image_crop);
  }

  @Deprecated
  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImageCropBinding)inflateInternal(inflater, R.layout.fragment_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentImageCropBinding)inflateInternal(inflater, R.layout.fragment_image_crop, null, false, component);
  }

  /**
   * Returns whatever state was last stored, or null when none has been.
   */
  @Nullable
  public CropFragmentViewState getViewState() {
    return mViewState;
  }

  /**
   * Accepts null; the implementing subclass decides how the new state reaches the views.
   */
  public abstract void setViewState(@Nullable CropFragmentViewState viewState);
}
