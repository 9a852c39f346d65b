/*
 * Gives typed access to the teenager dialog's four views and provides the static entry points that
 * create a binding. The inflate overloads inflate R.layout.dialog_teenager and return its binding,
 * and bind wraps a view that is already inflated. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, so every path ends in inflateInternal
 * or the base bind.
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
import com.belrofen.ailover.R;
import com.noober.background.view.BLTextView;

public abstract class DialogTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTopImage;

  @NonNull
  public final BLTextView knowButton;

  @NonNull
  public final TextView openText;

  @NonNull
  public final ImageView topImage;

  /**
   * The views arrive already found; this only stores them, and the four fields never change
   * afterwards.
   */
  protected DialogTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTopImage, BLTextView knowButton, TextView openText, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopImage = bgTopImage;
    this.knowButton = knowButton;
    this.openText = openText;
    this.topImage = topImage;
  }

  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeenagerBinding>inflateInternal(inflater, R.layout.dialog_teenager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the caller must attach
   * the root view itself.
   */
  @NonNull
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeenagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTeenagerBinding>inflateInternal(inflater, R.layout.dialog_teenager, null, false, component);
  }

  /**
   * Expects the root of a dialog_teenager layout; the result is cast from the base bind.
   */
  public static DialogTeenagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeenagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeenagerBinding)bind(component, view, R.layout.dialog_teenager);
  }
}
