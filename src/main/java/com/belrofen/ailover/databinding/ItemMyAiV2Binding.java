/*
 * Declares typed fields for each view of the item_my_ai_v2 layout and the static inflate and bind
 * factories for that layout. Subclasses hand the views in by position, and each field is assigned
 * once in the constructor. The overloads without a component argument forward with
 * DataBindingUtil's default component, ending in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_my_ai_v2. No bindable variable is declared.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemMyAiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The first of two LinearLayout fields; the constructor takes it ahead of bottomLayout, so the
   * two cannot be told apart by type.
   */
  @NonNull
  public final LinearLayout llAuditState;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nameText;

  /**
   * tvFailReason and tvFailReasonText are both TextViews and are adjacent in the constructor, so
   * their argument order alone decides which view each field holds.
   */
  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvFailReasonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView extraText;

  /**
   * dividerTop and viewDividerState are plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View viewDividerState;

  /**
   * Declared last among the fields, but passed as the second constructor argument.
   */
  @NonNull
  public final GlideImageView coverImage;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order:
   * leftIcon comes first, coverImage second, and viewDividerState last.
   */
  protected ItemMyAiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, GlideImageView coverImage, ImageView rightIcon, LinearLayout llAuditState,
      LinearLayout bottomLayout, TextView nameText, TextView tvFailReason, TextView tvFailReasonText,
      TextView countText, TextView tagText, TextView tvState, TextView extraText,
      View dividerTop, View viewDividerState) {
    // Runs before any field is assigned and receives the local field count from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.coverImage = coverImage;
    this.rightIcon = rightIcon;
    this.llAuditState = llAuditState;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.tvFailReason = tvFailReason;
    this.tvFailReasonText = tvFailReasonText;
    this.countText = countText;
    this.tagText = tagText;
    this.tvState = tvState;
    this.extraText = extraText;
    this.dividerTop = dividerTop;
    this.viewDividerState = viewDividerState;
  }

  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<ItemMyAiV2Binding>inflateInternal(inflater, R.layout.item_my_ai_v2, null, false, component);
  }

  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given, the inflated root can take its layout params even when attachToParent
    // is false.
    return ViewDataBinding.<ItemMyAiV2Binding>inflateInternal(inflater, R.layout.item_my_ai_v2, parent, attachToParent, component);
  }

  public static ItemMyAiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_my_ai_v2, because bind is keyed by that layout id.
    return (ItemMyAiV2Binding)bind(component, view, R.layout.item_my_ai_v2);
  }
}
