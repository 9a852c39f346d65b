/*
 * Holds typed references to the nineteen views of the activity_user_guide1 layout and offers the
 * static inflate and bind entry points for it. Every overload resolves to a ViewDataBinding call
 * with R.layout.activity_user_guide1, which builds the concrete subclass. The protected
 * constructor copies the views it receives into final fields. The root LinearLayout is exposed as
 * rootLayout, so callers can reach it typed without casting getRoot.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityUserGuide1Binding extends ViewDataBinding {
  /**
   * The only editable view in this holder; the typed-in name is read through this field.
   */
  @NonNull
  public final BLEditText etName;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final BLImageView ivMan;

  @NonNull
  public final BLImageView ivWoman;

  /**
   * The layout's root view, which the subclass takes from index 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BLRelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final BLRelativeLayout rlMan;

  @NonNull
  public final BLRelativeLayout rlWoman;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final BLTextView tvJump;

  /**
   * Filled from the view mapped under R.id.tv_man, which is index 13 in the implementation.
   */
  @NonNull
  public final BLTextView tvManLabel;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the view mapped under R.id.tv_woman, which is index 16 in the implementation.
   */
  @NonNull
  public final BLTextView tvWomanLabel;

  /**
   * All nineteen views arrive already found and cast by the subclass. The base class only stores
   * them, in the order of the parameters.
   */
  protected ActivityUserGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etName, ImageView ivDefault, GlideImageView ivHead, BLImageView ivMan,
      BLImageView ivWoman, LinearLayout rootLayout, BLRelativeLayout rlBirth, RelativeLayout rlHead,
      BLRelativeLayout rlMan, BLRelativeLayout rlWoman, TextView tvBirth, TextView tvBirthday,
      BLTextView tvJump, BLTextView tvManLabel, BLTextView tvNext, TextView tvNickname,
      TextView tvSex, TextView tvTitle, BLTextView tvWomanLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivDefault = ivDefault;
    this.ivHead = ivHead;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.rootLayout = rootLayout;
    this.rlBirth = rlBirth;
    this.rlHead = rlHead;
    this.rlMan = rlMan;
    this.rlWoman = rlWoman;
    this.tvBirth = tvBirth;
    this.tvBirthday = tvBirthday;
    this.tvJump = tvJump;
    this.tvManLabel = tvManLabel;
    this.tvNext = tvNext;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvWomanLabel = tvWomanLabel;
  }

  @NonNull
  public static ActivityUserGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root view is not added to root; root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout parameters are taken from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide1, null, false, component);
  }

  public static ActivityUserGuide1Binding bind(@NonNull View view) {
    // For a view already inflated from activity_user_guide1; that view must be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so it is narrowed here; the layout id picks the
    // implementation.
    return (ActivityUserGuide1Binding)bind(component, view, R.layout.activity_user_guide1);
  }
}
