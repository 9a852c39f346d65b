/*
 * Exposes the views of the activity_aipreview_v2 layout as typed public fields, and offers static
 * factories that either inflate that layout or attach to a view that already holds it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and each bind
 * overload ends in ViewDataBinding.bind. The data binding library therefore picks the concrete
 * binding from that id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from the
 * subclass that maps the inflated views, and each field is set once there and never reassigned.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAipreviewV2Binding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout bllInfo;

  @NonNull
  public final CheckBox cbPhotoAuthority;

  @NonNull
  public final ImageView ivAuthority;

  /**
   * Typed as GlideImageView rather than ImageView, so callers can use that class's methods without
   * a cast.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The layout's root view; the subclass fills it from index 0 of the mapped view array, which
   * holds the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llInfoExamineFail;

  @NonNull
  public final LinearLayout llInfoExamineIng;

  @NonNull
  public final RelativeLayout rlAiPhoto;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoExamineSuccess;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoAuthority;

  @NonNull
  public final TextView tvPrivateId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceType;

  /**
   * Receives every view already cast to its type and stores each one in the matching final field.
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * subclass passes 0.
   */
  protected ActivityAipreviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout bllInfo, CheckBox cbPhotoAuthority, ImageView ivAuthority,
      GlideImageView ivAvatar, ImageView ivBack, ImageView ivSex, ImageView ivUser,
      ImageView ivVoice, LinearLayout rootLayout, LinearLayout llInfoExamineFail,
      LinearLayout llInfoExamineIng, RelativeLayout rlAiPhoto, RelativeLayout rlInfo,
      RelativeLayout rlTitle, RelativeLayout rlVoice, BLTextView tvChat, TextView tvCreateDate,
      BLTextView tvDelete, TextView tvFailReason, TextView tvInfo, TextView tvInfoExamineSuccess,
      TextView tvName, TextView tvPhotoAuthority, TextView tvPrivateId, TextView tvState,
      TextView tvState2, TextView tvTag, TextView tvVoice, TextView tvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bllInfo = bllInfo;
    this.cbPhotoAuthority = cbPhotoAuthority;
    this.ivAuthority = ivAuthority;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivSex = ivSex;
    this.ivUser = ivUser;
    this.ivVoice = ivVoice;
    this.rootLayout = rootLayout;
    this.llInfoExamineFail = llInfoExamineFail;
    this.llInfoExamineIng = llInfoExamineIng;
    this.rlAiPhoto = rlAiPhoto;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.rlVoice = rlVoice;
    this.tvChat = tvChat;
    this.tvCreateDate = tvCreateDate;
    this.tvDelete = tvDelete;
    this.tvFailReason = tvFailReason;
    this.tvInfo = tvInfo;
    this.tvInfoExamineSuccess = tvInfoExamineSuccess;
    this.tvName = tvName;
    this.tvPhotoAuthority = tvPhotoAuthority;
    this.tvPrivateId = tvPrivateId;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvTag = tvTag;
    this.tvVoice = tvVoice;
    this.tvVoiceType = tvVoiceType;
  }

  /**
   * Inflates a detached copy of the layout by delegating to the component overload, which passes a
   * null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAipreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is added to it as a child.
   */
  @NonNull
  public static ActivityAipreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAipreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAipreviewV2Binding>inflateInternal(inflater, R.layout.activity_aipreview_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAipreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAipreviewV2Binding>inflateInternal(inflater, R.layout.activity_aipreview_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout: the base bind call resolves the binding for
   * R.layout.activity_aipreview_v2, and the result is cast to this type.
   */
  public static ActivityAipreviewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAipreviewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAipreviewV2Binding)bind(component, view, R.layout.activity_aipreview_v2);
  }
}
