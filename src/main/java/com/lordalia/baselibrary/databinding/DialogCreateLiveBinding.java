/*
 * Holds typed references to twenty views of the dialog_create_live layout: two EditTexts, three
 * ImageViews, six RelativeLayouts and nine TextViews. Static factories either inflate that layout
 * or attach to a view already inflated from it. All inflate overloads reach inflateInternal, and
 * both bind overloads reach the base bind, each with R.layout.dialog_create_live. When the caller
 * gives no component, DataBindingUtil's default component is used. The root RelativeLayout is not
 * among the fields; the subclass keeps it privately.
 */
package com.lordalia.baselibrary.databinding;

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

import com.lordalia.baselibrary.R;

public abstract class DialogCreateLiveBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once by the constructor, from views the subclass has already
   * cast.
   */
  @NonNull
  public final EditText edGreetings;

  @NonNull
  public final EditText edIdentity;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RelativeLayout rlCharacter;

  @NonNull
  public final RelativeLayout rlGreetings;

  @NonNull
  public final RelativeLayout rlIdentity;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTwo;

  /**
   * The twenty view parameters run in field-name order, edGreetings first and tvTwo last. A
   * subclass passing array slots must follow that order, not the layout order.
   */
  protected DialogCreateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGreetings, EditText edIdentity, ImageView ivHead, ImageView ivSex,
      ImageView ivTitleBack, RelativeLayout rlCharacter, RelativeLayout rlGreetings,
      RelativeLayout rlIdentity, RelativeLayout rlLanguage, RelativeLayout rlText,
      RelativeLayout rlTop, TextView tvBirth, TextView tvCharacter, TextView tvLanguage,
      TextView tvName, TextView tvNumber, TextView tvNumber2, TextView tvOne, TextView tvSave,
      TextView tvTwo) {
    // The local field count is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edGreetings = edGreetings;
    this.edIdentity = edIdentity;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivTitleBack = ivTitleBack;
    this.rlCharacter = rlCharacter;
    this.rlGreetings = rlGreetings;
    this.rlIdentity = rlIdentity;
    this.rlLanguage = rlLanguage;
    this.rlText = rlText;
    this.rlTop = rlTop;
    this.tvBirth = tvBirth;
    this.tvCharacter = tvCharacter;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvOne = tvOne;
    this.tvSave = tvSave;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with the default component; the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_create_live and returns the binding built for it.
    // This cast holds only if that binding is this class or a subclass.
    return (DialogCreateLiveBinding)inflateInternal(inflater, R.layout.dialog_create_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout_ attributes on the XML root are not
    // applied until the view is added to a parent.
    return (DialogCreateLiveBinding)inflateInternal(inflater, R.layout.dialog_create_live, null, false, component);
  }

  public static DialogCreateLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating; the layout id tells the lookup which binding
    // class to construct.
    return (DialogCreateLiveBinding)bind(component, view, R.layout.dialog_create_live);
  }
}
