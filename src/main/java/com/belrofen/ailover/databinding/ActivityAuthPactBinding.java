/*
 * Gives typed access to the views of R.layout.activity_auth_pact: a card image with its label, a
 * next button and the included title bar. The constructor only stores them. Each static bind and
 * inflate method ends in the base class's bind or inflateInternal with that layout id and casts
 * the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAuthPactBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cardFrontImage;

  @NonNull
  public final TextView cardFrontText;

  /**
   * 下一步
   */
  @NonNull
  public final BLTextView nextButton;

  /**
   * 标题
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  /**
   * Only subclasses call this. localFieldCount goes to the base class, which sizes its table of
   * observed fields from it.
   */
  protected ActivityAuthPactBinding(
      Object bindingComponent, View view, int localFieldCount,
      ImageView cardFrontImage, TextView cardFrontText, BLTextView nextButton,
      LayoutTitleViewBinding layoutTitleView) {
    super(bindingComponent, view, localFieldCount);
    this.cardFrontImage = cardFrontImage;
    this.cardFrontText = cardFrontText;
    this.nextButton = nextButton;
    this.layoutTitleView = layoutTitleView;
  }



  /**
   * Wraps a view tree already inflated from activity_auth_pact instead of inflating a new one.
   */
  public static ActivityAuthPactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAuthPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthPactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthPactBinding) bind(bindingComponent, view, R.layout.activity_auth_pact);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthPactBinding) inflateInternal(inflater, R.layout.activity_auth_pact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthPactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching leave the returned root view detached and without parent
    // layout params.
    return (ActivityAuthPactBinding) inflateInternal(inflater, R.layout.activity_auth_pact, null, false, component);
  }
}
