/*
 * Declares the seventeen views of the dialog_aiimage_state layout as public final fields. They
 * include an XBanner, two GlideImageView images, a GifImageView, two LinearLayout and two
 * RelativeLayout containers, three TextView and five BLTextView labels, and a plain View. These
 * are references only: nothing here shows or hides them, so callers decide which containers are
 * visible. Static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_aiimage_state, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given, and the bind overloads reach ViewDataBinding.bind with the same id.
 * DialogAiimageStateBindingImpl finds the views and feeds them to the constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogAiimageStateBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final GlideImageView ivHalf;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final LinearLayout llIng2;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final RelativeLayout rlIng;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BLTextView tvLastStep;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvRecreateIng;

  @NonNull
  public final BLTextView tvReedit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final BLTextView tvUse;

  @NonNull
  public final TextView tvUseLocal;

  @NonNull
  public final View viewTop;

  /**
   * Parameters run alphabetically by field name, with viewTop last. Several share a type (five
   * BLTextView, three TextView), so a misordered call would still compile and bind the wrong view.
   */
  protected DialogAiimageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, GlideImageView ivHalf, GlideImageView ivHead, GifImageView ivLoading,
      LinearLayout llIng2, LinearLayout llSuccess, RelativeLayout rlFailed, RelativeLayout rlIng,
      TextView tvCancel, BLTextView tvLastStep, BLTextView tvNext, BLTextView tvRecreateIng,
      BLTextView tvReedit, TextView tvSave, BLTextView tvUse, TextView tvUseLocal, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHalf = ivHalf;
    this.ivHead = ivHead;
    this.ivLoading = ivLoading;
    this.llIng2 = llIng2;
    this.llSuccess = llSuccess;
    this.rlFailed = rlFailed;
    this.rlIng = rlIng;
    this.tvCancel = tvCancel;
    this.tvLastStep = tvLastStep;
    this.tvNext = tvNext;
    this.tvRecreateIng = tvRecreateIng;
    this.tvReedit = tvReedit;
    this.tvSave = tvSave;
    this.tvUse = tvUse;
    this.tvUseLocal = tvUseLocal;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogAiimageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiimageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiimageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiimageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the view outside any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_state, null, false, component);
  }

  public static DialogAiimageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiimageStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for R.layout.dialog_aiimage_state to this type.
    return (DialogAiimageStateBinding)bind(component, view, R.layout.dialog_aiimage_state);
  }
}
