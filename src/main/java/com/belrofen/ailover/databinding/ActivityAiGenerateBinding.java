/*
 * Exposes every view with an id in the AI-generation form layout as a final typed field: image
 * pickers, name and description inputs, option rows, a list and the bottom buttons. Static
 * factories inflate R.layout.activity_ai_generate or bind to a view already inflated from it, and
 * all of them end in ViewDataBinding's bind or inflateInternal. The subclass locates the views and
 * passes them to the protected constructor. This class keeps no other state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * Callers reach views through these fields instead of findViewById, so a field only exists while
 * the layout gives that view an id.
 */
public abstract class ActivityAiGenerateBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a reference read from a field stays
   * valid for the whole life of the binding.
   */
  @NonNull
  public final BLEditText etDescribe;

  @NonNull
  public final BLEditText etGreeting;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Despite its name, this field is typed RecyclerView, so it needs a layout manager and an
   * adapter before it shows anything.
   */
  @NonNull
  public final RecyclerView idFlowlayout;

  @NonNull
  public final GlideImageView ivBody;

  @NonNull
  public final ImageView ivBodyCamera;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final ImageView ivHeadCamera;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout llGreeting;

  @NonNull
  public final BLLinearLayout llIdBg;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final BLRelativeLayout rlName;

  @NonNull
  public final BLRelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final AppCompatTextView tvAiType;

  @NonNull
  public final TextView tvCreateGuide;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvDisposition;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvGreetingCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * The BL-prefixed types come from the noober background library, which builds view backgrounds
   * from XML attributes; code that changes these views' backgrounds at runtime replaces what those
   * attributes set.
   */
  @NonNull
  public final BLTextView tvMan;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvOpen;

  @NonNull
  public final BLTextView tvPrivate;

  @NonNull
  public final BLTextView tvSaveDraft;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final BLTextView tvWoman;

  /**
   * Parameters are in alphabetical order of field name, not layout order; for example, etDescribe
   * comes first although the subclass takes it from slot 23, so any reordering here must be
   * matched in the subclass's argument list.
   */
  protected ActivityAiGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etDescribe, BLEditText etGreeting, AppCompatEditText etName,
      RecyclerView idFlowlayout, GlideImageView ivBody, ImageView ivBodyCamera,
      GlideImageView ivHead, ImageView ivHeadCamera, ImageView ivMan, ImageView ivOpen,
      ImageView ivPrivate, ImageView ivTitleLeft, ImageView ivWoman, LinearLayout llBottom,
      BLLinearLayout llGreeting, BLLinearLayout llIdBg, RelativeLayout rlDivider,
      BLRelativeLayout rlName, BLRelativeLayout rlSex, RelativeLayout rlTitleTop,
      AppCompatTextView tvAiType, TextView tvCreateGuide, TextView tvDescCount,
      TextView tvDescribe, AppCompatTextView tvDisposition, TextView tvGreeting,
      TextView tvGreetingCount, TextView tvLabel, AppCompatTextView tvLanguage, BLTextView tvMan,
      BLTextView tvNext, BLTextView tvOpen, BLTextView tvPrivate, BLTextView tvSaveDraft,
      TextView tvTitleText, BLTextView tvWoman) {
    // _localFieldCount is 0 when called from the subclass, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etGreeting = etGreeting;
    this.etName = etName;
    this.idFlowlayout = idFlowlayout;
    this.ivBody = ivBody;
    this.ivBodyCamera = ivBodyCamera;
    this.ivHead = ivHead;
    this.ivHeadCamera = ivHeadCamera;
    this.ivMan = ivMan;
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.ivTitleLeft = ivTitleLeft;
    this.ivWoman = ivWoman;
    this.llBottom = llBottom;
    this.llGreeting = llGreeting;
    this.llIdBg = llIdBg;
    this.rlDivider = rlDivider;
    this.rlName = rlName;
    this.rlSex = rlSex;
    this.rlTitleTop = rlTitleTop;
    this.tvAiType = tvAiType;
    this.tvCreateGuide = tvCreateGuide;
    this.tvDescCount = tvDescCount;
    this.tvDescribe = tvDescribe;
    this.tvDisposition = tvDisposition;
    this.tvGreeting = tvGreeting;
    this.tvGreetingCount = tvGreetingCount;
    this.tvLabel = tvLabel;
    this.tvLanguage = tvLanguage;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvOpen = tvOpen;
    this.tvPrivate = tvPrivate;
    this.tvSaveDraft = tvSaveDraft;
    this.tvTitleText = tvTitleText;
    this.tvWoman = tvWoman;
  }

  /**
   * Binds to a view tree that is already inflated, using the default binding component.
   */
  public static ActivityAiGenerateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the new view is
   * also added to root.
   */
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the newer overloads call into them
   * with DataBindingUtil's default component.
   */
  @Deprecated
  public static ActivityAiGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiGenerateBinding)bind(component, view, R.layout.activity_ai_generate);
  }

  @Deprecated
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiGenerateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_generate, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the caller must attach the returned
   * root itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAiGenerateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_generate, null, false, component);
  }
}
