/*
 * Holds typed, non-null references to the views of the dialog_ai_image layout and offers static
 * ways to get them, either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_ai_image, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * views arrive through the protected constructor, which DialogAiImageBindingImpl calls after
 * finding them in the view tree.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.bottomdialog.GiftIndicatorView;
import com.belrofen.ailover.view.bottomdialog.ImagePagerView;

public abstract class DialogAiImageBinding extends ViewDataBinding {
  @NonNull
  public final GiftIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout rootLayout;

  @NonNull
  public final ImagePagerView pagerView;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so a subclass must resolve every view before calling this.
   * _localFieldCount goes to the base class unchanged, and DialogAiImageBindingImpl passes 0.
   */
  protected DialogAiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView indicatorView, LinearLayout llBottom, BLLinearLayout rootLayout,
      ImagePagerView pagerView, BLTextView tvCancel, BLTextView tvConfirm, TextView tvInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.llBottom = llBottom;
    this.rootLayout = rootLayout;
    this.pagerView = pagerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAiImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through untouched; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view outside any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_image, null, false, component);
  }

  public static DialogAiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this type.
    return (DialogAiImageBinding)bind(component, view, R.layout.dialog_ai_image);
  }
}
