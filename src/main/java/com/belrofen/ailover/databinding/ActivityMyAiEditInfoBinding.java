/*
 * Exposes typed references for activity_my_ai_edit_info: an avatar image, nine RelativeLayout
 * sections, a TagFlowLayout, thirteen value TextViews and the binding of an included title layout.
 * A generated subclass fills these final fields once through the protected constructor, so they
 * stay fixed for the life of the binding. The static inflate and bind overloads either inflate the
 * layout or attach to an existing tree. Those without a component supply DataBindingUtil's default
 * component and delegate to the versions that take one, which pass the layout id to
 * ViewDataBinding.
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

import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAiEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * This is the child binding of the included title layout, not a View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlSection1;

  @NonNull
  public final RelativeLayout rlSection2;

  @NonNull
  public final RelativeLayout rlSection3;

  @NonNull
  public final RelativeLayout rlSection4;

  @NonNull
  public final RelativeLayout rlSection5;

  @NonNull
  public final RelativeLayout rlSection6;

  @NonNull
  public final RelativeLayout rlSection7;

  @NonNull
  public final RelativeLayout rlSection8;

  @NonNull
  public final RelativeLayout rlSection9;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue11;

  @NonNull
  public final TextView tvValue12;

  @NonNull
  public final TextView tvValue13;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  /**
   * Arguments are positional and their order differs from the field order: tvValue10 to tvValue13
   * follow tvValue9, and layoutTitle comes last. A subclass passing views in field order would
   * therefore put views into the wrong fields.
   */
  protected ActivityMyAiEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, RelativeLayout rlSection1, RelativeLayout rlSection2,
      RelativeLayout rlSection3, RelativeLayout rlSection4, RelativeLayout rlSection5,
      RelativeLayout rlSection6, RelativeLayout rlSection7, RelativeLayout rlSection8,
      RelativeLayout rlSection9, TagFlowLayout tagFlowLayout, TextView tvValue1,
      TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5,
      TextView tvValue6, TextView tvValue7, TextView tvValue8, TextView tvValue9,
      TextView tvValue10, TextView tvValue11, TextView tvValue12, TextView tvValue13,
      LayoutTitleViewBinding layoutTitle) {
    // The count of observed local fields goes straight to ViewDataBinding, which sizes its
    // per-field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlSection1 = rlSection1;
    this.rlSection2 = rlSection2;
    this.rlSection3 = rlSection3;
    this.rlSection4 = rlSection4;
    this.rlSection5 = rlSection5;
    this.rlSection6 = rlSection6;
    this.rlSection7 = rlSection7;
    this.rlSection8 = rlSection8;
    this.rlSection9 = rlSection9;
    this.tagFlowLayout = tagFlowLayout;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvValue10 = tvValue10;
    this.tvValue11 = tvValue11;
    this.tvValue12 = tvValue12;
    this.tvValue13 = tvValue13;
    // layoutTitle is assigned last to match its position as the final constructor argument.
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityMyAiEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyAiEditInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_ai_edit_info tree, otherwise the bind
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAiEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and returns the generated subclass, cast here to
    // this abstract type.
    return ViewDataBinding.<ActivityMyAiEditInfoBinding>inflateInternal(inflater, R.layout.activity_my_ai_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAiEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAiEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so a view from another layout fails here.
    return (ActivityMyAiEditInfoBinding)bind(component, view, R.layout.activity_my_ai_edit_info);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAiEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityMyAiEditInfoBinding>inflateInternal(inflater, R.layout.activity_my_ai_edit_info, null, false, component);
  }
}
