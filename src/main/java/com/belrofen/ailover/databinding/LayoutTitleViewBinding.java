/*
 * Exposes five views of layout_title_view: two ImageViews, a RelativeLayout and two TextViews. It
 * also offers static inflate and bind methods. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind for
 * R.layout.layout_title_view. Both use DataBindingUtil.getDefaultComponent() when no component is
 * passed. LayoutTitleViewBindingImpl casts its mapped slots into these fields through the
 * constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class LayoutTitleViewBinding extends ViewDataBinding {
  /**
   * Holds the view with id iv_title_left, slot 2.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * Holds the view with id iv_title_right, slot 4.
   */
  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds rl_title_top, slot 1, which is not slot 0; the Impl keeps slot 0 separately as a
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Holds tv_right_text, slot 5.
   */
  @NonNull
  public final TextView rightText;

  /**
   * Holds tv_title_text, slot 3.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The two ImageView and two TextView parameters share types. Swapping either pair still
   * compiles, but puts the left icon or the title text in the wrong field.
   */
  protected LayoutTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, RelativeLayout titleBar, TextView rightText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleBar = titleBar;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleViewBinding>inflateInternal(inflater, R.layout.layout_title_view, null, false, component);
  }

  public static LayoutTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleViewBinding)bind(component, view, R.layout.layout_title_view);
  }
}
