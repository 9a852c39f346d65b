/*
 * Declares typed handles for the activity_edit_text layout: a title bar with a left image and
 * right text, a content editor, a number label and two divider views. A subclass fills every field
 * once through the constructor, and callers reach an instance through the static inflate and bind
 * helpers.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final BLTextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  /**
   * The parameters are positional: contentEdit fills edContent, and the two plain View arguments
   * become bottomLine and topLine in that order, so swapping them would swap the dividers without
   * any compile error.
   */
  protected ActivityEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, ImageView leftImage, RelativeLayout rootLayout,
      RelativeLayout titleLayout, TextView numberText, BLTextView rightText, TextView titleText,
      View bottomLine, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = contentEdit;
    this.leftImage = leftImage;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.numberText = numberText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_text, null, false, component);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_text, root, attachToRoot, component);
  }

  public static ActivityEditTextBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_edit_text, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns an existing binding tagged on the view or creates one; the cast
    // narrows it to this type.
    return (ActivityEditTextBinding)bind(component, view, R.layout.activity_edit_text);
  }
}
