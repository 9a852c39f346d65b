/*
 * Holds the views of the custom_edittext_bottom_popup layout, a text field, a styled container and
 * a styled send text view under a constraint root, and provides the inflate and bind entry points
 * for it. The non-deprecated overloads supply DataBindingUtil's default component and forward to
 * deprecated ones. Those pass the layout id to ViewDataBinding, which creates the concrete binding
 * that fills these final fields.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class CustomEdittextBottomPopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final BLRelativeLayout rlMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BLTextView tvSend;

  /**
   * rootLayout comes first here although it is declared third among the fields, so a subclass must
   * pass its arguments in this constructor order, not in field order.
   */
  protected CustomEdittextBottomPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText etComment,
      BLRelativeLayout rlMain, BLTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etComment = etComment;
    this.rlMain = rlMain;
    this.tvSend = tvSend;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomEdittextBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEdittextBottomPopupBinding>inflateInternal(inflater, R.layout.custom_edittext_bottom_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEdittextBottomPopupBinding>inflateInternal(inflater, R.layout.custom_edittext_bottom_popup, null, false, component);
  }

  @Deprecated
  public static CustomEdittextBottomPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view, and the result is
    // cast to this type.
    return (CustomEdittextBottomPopupBinding)bind(component, view, R.layout.custom_edittext_bottom_popup);
  }
}
