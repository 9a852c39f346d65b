/*
 * Declares the typed handle to the activity_my_aipreview layout. Its public final fields expose a
 * play area, circular head image, sex icon, title back icon, root and title bar layouts, a tag
 * flow layout, a confirm button and text views for name, play, privacy, salutation, description
 * and title. A subclass sets these fields once after mapping the view tree. The short bind and
 * inflate forms add DataBindingUtil's default component and delegate to the component-taking
 * forms. Those hand this layout's id to ViewDataBinding and cast the binding it returns.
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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAipreviewBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout brlPlay;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * The layout's root view itself, exposed as a field; the implementation fills it from slot 0 of
   * the mapped array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitleTop;

  /**
   * Uses the project's own TagFlowLayout type rather than a platform view.
   */
  @NonNull
  public final TagFlowLayout tflTable;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSalutation;

  @NonNull
  public final BLTextView tvSetDescription;

  @NonNull
  public final TextView tvTitleText;

  /**
   * The parameter order here fixes the order in which the subclass must pass its cast views.
   */
  protected ActivityMyAipreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout brlPlay, CircleImageView ivHead, ImageView ivSex, ImageView ivTitleLeft,
      RelativeLayout rlRoot, RelativeLayout rlTitleTop, TagFlowLayout tflTable, BLTextView tvConfirm,
      TextView tvName, TextView tvPlay, TextView tvPrivacy, TextView tvSalutation,
      BLTextView tvSetDescription, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brlPlay = brlPlay;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivTitleLeft = ivTitleLeft;
    this.rlRoot = rlRoot;
    this.rlTitleTop = rlTitleTop;
    this.tflTable = tflTable;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvPrivacy = tvPrivacy;
    this.tvSalutation = tvSalutation;
    this.tvSetDescription = tvSetDescription;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Expects a view inflated from activity_my_aipreview, the layout id the component-taking
   * overload passes to ViewDataBinding.bind.
   */
  public static ActivityMyAipreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAipreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAipreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; the returned binding's root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAipreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMyAipreviewBinding)bind(bindingComponent, view, R.layout.activity_my_aipreview);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAipreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_aipreview under the given parent and component, and the
    // cast narrows the result to this type.
    return (ActivityMyAipreviewBinding)inflateInternal(inflater, R.layout.activity_my_aipreview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAipreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the inflated root is detached and gets no parent-derived layout
    // parameters.
    return (ActivityMyAipreviewBinding)inflateInternal(inflater, R.layout.activity_my_aipreview, null, false, component);
  }
}
