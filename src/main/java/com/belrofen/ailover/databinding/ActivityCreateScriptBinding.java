/*
 * Declares typed references to the views of the activity_create_script layout and the static
 * factories that create its binding. The protected constructor receives views already found by a
 * subclass and keeps each one in a final field. The factories either inflate the layout or bind a
 * view inflated elsewhere, always through the data binding base class. The public shortcuts supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that accept a
 * component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityCreateScriptBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText contentEdit;

  @NonNull
  public final BLEditText greetingEdit;

  @NonNull
  public final BLEditText titleEdit;

  @NonNull
  public final BLRadioButton privateRadio;

  @NonNull
  public final BLRadioButton publicRadio;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final BLTextView commitText;

  @NonNull
  public final TextView contentCountText;

  /**
   * The base class needs _localFieldCount to size its table of observed fields. The nine views are
   * kept exactly as passed, so a subclass that swaps two arguments of the same type gets them
   * swapped in the fields.
   */
  protected ActivityCreateScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText contentEdit, BLEditText greetingEdit, BLEditText titleEdit,
      BLRadioButton privateRadio, BLRadioButton publicRadio, RelativeLayout bottomLayout,
      LayoutTitleViewBinding titleView, BLTextView commitText, TextView contentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.greetingEdit = greetingEdit;
    this.titleEdit = titleEdit;
    this.privateRadio = privateRadio;
    this.publicRadio = publicRadio;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.commitText = commitText;
    this.contentCountText = contentCountText;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCreateScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the cast depends on that
    // match.
    return (ActivityCreateScriptBinding)bind(component, view, R.layout.activity_create_script);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step through the base class, keyed by the same layout id.
    return (ActivityCreateScriptBinding)inflateInternal(inflater, R.layout.activity_create_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the tree is not attached anywhere, so the caller must place the
    // binding's root view itself.
    return (ActivityCreateScriptBinding)inflateInternal(inflater, R.layout.activity_create_script, null, false, component);
  }
}
