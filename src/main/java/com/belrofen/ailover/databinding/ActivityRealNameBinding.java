/*
 * Declares typed, non-null handles to the views of R.layout.activity_real_name: two EditText
 * inputs, two TextView labels, two BLRelativeLayout rows, a BLTextView button and the binding of
 * an included title bar. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, so the concrete subclass comes from the
 * data binding mapper and is not built by callers. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView icEmail;

  @NonNull
  public final TextView icNumber;

  @NonNull
  public final BLRelativeLayout rlConfirmPsw;

  @NonNull
  public final BLRelativeLayout rlEmail;

  @NonNull
  public final BLTextView tvRealSubmit;

  /**
   * This field is the binding object of the included layout, not a View, so its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount tells the
   * base class how many observable slots it must track.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etName, TextView icEmail, TextView icNumber,
      BLRelativeLayout rlConfirmPsw, BLRelativeLayout rlEmail, BLTextView tvRealSubmit,
      LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etName = etName;
    this.icEmail = icEmail;
    this.icNumber = icNumber;
    this.rlConfirmPsw = rlConfirmPsw;
    this.rlEmail = rlEmail;
    this.tvRealSubmit = tvRealSubmit;
    this.titleView = titleView;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the mapper builds for this view, and
    // the result is then cast to this type.
    return (ActivityRealNameBinding) ViewDataBinding.bind(component, view, R.layout.activity_real_name);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params for the new root view.
    return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent ViewGroup, the inflater creates no layout params from the root element's
    // layout_ attributes.
    return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }
}
