/*
 * Gives callers typed references to the id-bearing views of the activity_aigenerate_v2 layout, so
 * none of them has to be looked up by id. A concrete subclass finds the views and passes them to
 * the protected constructor. The constructor stores each one in a public final field. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view hierarchy that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the matching deprecated overload, so every route
 * ends at one of the two library calls.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract because the view lookup and the binding lifecycle (dirty flags, rebinding) live in the
 * subclass. This class only fixes the field set and the factory methods.
 */
public abstract class ActivityAigenerateV2Binding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than a widget subtype, so only View methods can be used on it
   * without a cast.
   */
  @NonNull
  public final View bgTitle;

  @NonNull
  public final BLEditText etDescribe;

  @NonNull
  public final BLEditText etGreeting;

  @NonNull
  public final BLEditText etMyname;

  /**
   * Typed as AppCompatEditText, while the other edit fields here are BLEditText. Code that treats
   * all the edit fields alike must allow for the difference.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final BLEditText etRelationship;

  /**
   * Declared as a RecyclerView whatever its name suggests, so it shows content only once an
   * adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView idFlowlayout;

  @NonNull
  public final GlideImageView ivBody;

  @NonNull
  public final ImageView ivBodyCamera;

  @NonNull
  public final ImageView ivBodyShadow;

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
  public final ImageView ivTitleLeft2;

  @NonNull
  public final GlideImageView ivTopDefault;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final BLLinearLayout llBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout llGreeting;

  @NonNull
  public final BLLinearLayout llGreeting2;

  @NonNull
  public final BLLinearLayout llIdBg;

  @NonNull
  public final BLLinearLayout llMyname;

  @NonNull
  public final BLLinearLayout llRelation;

  @NonNull
  public final BLRelativeLayout rlChooseHeader;

  @NonNull
  public final RelativeLayout rlCreateImage;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final RelativeLayout rlEditHalfimage;

  @NonNull
  public final BLRelativeLayout rlName;

  @NonNull
  public final BLRelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final RelativeLayout rlTitleTop1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final AppCompatTextView tvAiType;

  @NonNull
  public final BLTextView tvChooseHalfImage;

  @NonNull
  public final TextView tvCreateGuide;

  @NonNull
  public final TextView tvCreateGuide2;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvDisposition;

  @NonNull
  public final BLTextView tvExperience;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvGreetingCount;

  @NonNull
  public final BLTextView tvIdenty;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final BLTextView tvMan;

  @NonNull
  public final TextView tvMynameCount;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvOpen;

  @NonNull
  public final BLTextView tvPersonality;

  @NonNull
  public final BLTextView tvPrivate;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationCount;

  @NonNull
  public final BLTextView tvSaveDraft;

  @NonNull
  public final BLTextView tvSupplement;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitleText2;

  @NonNull
  public final BLTextView tvView;

  @NonNull
  public final BLTextView tvWoman;

  /**
   * Parameters come in the same order as the field declarations. The subclass fills them by
   * position, so adding, removing or reordering a view means editing this list, the assignments
   * below and the subclass argument list together. A type or position mismatch shows up as a
   * ClassCastException or a view stored in the wrong field.
   */
  protected ActivityAigenerateV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTitle, BLEditText etDescribe, BLEditText etGreeting, BLEditText etMyname,
      AppCompatEditText etName, BLEditText etRelationship, RecyclerView idFlowlayout,
      GlideImageView ivBody, ImageView ivBodyCamera, ImageView ivBodyShadow, GlideImageView ivHead,
      ImageView ivHeadCamera, ImageView ivMan, ImageView ivOpen, ImageView ivPrivate,
      ImageView ivTitleLeft, ImageView ivTitleLeft2, GlideImageView ivTopDefault,
      ImageView ivWoman, BLLinearLayout llBackground, LinearLayout llBottom,
      BLLinearLayout llGreeting, BLLinearLayout llGreeting2, BLLinearLayout llIdBg,
      BLLinearLayout llMyname, BLLinearLayout llRelation, BLRelativeLayout rlChooseHeader,
      RelativeLayout rlCreateImage, RelativeLayout rlDivider, RelativeLayout rlEditHalfimage,
      BLRelativeLayout rlName, BLRelativeLayout rlSex, RelativeLayout rlTitleTop,
      RelativeLayout rlTitleTop1, RelativeLayout rlTop, NestedScrollView svContent,
      AppCompatTextView tvAiType, BLTextView tvChooseHalfImage, TextView tvCreateGuide,
      TextView tvCreateGuide2, TextView tvDescCount, TextView tvDescribe,
      AppCompatTextView tvDisposition, BLTextView tvExperience, TextView tvGreeting,
      TextView tvGreetingCount, BLTextView tvIdenty, TextView tvLabel,
      AppCompatTextView tvLanguage, BLTextView tvMan, TextView tvMynameCount, TextView tvNameCount,
      BLTextView tvNext, BLTextView tvOpen, BLTextView tvPersonality, BLTextView tvPrivate,
      TextView tvRelation, TextView tvRelationCount, BLTextView tvSaveDraft,
      BLTextView tvSupplement, TextView tvTitleText, TextView tvTitleText2, BLTextView tvView,
      BLTextView tvWoman) {
    // The superclass records the component, the root view and the number of observed local fields.
    // This must run before the field assignments, as Java requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here. Omitting one is a compile
    // error, not a null at runtime.
    this.bgTitle = bgTitle;
    this.etDescribe = etDescribe;
    this.etGreeting = etGreeting;
    this.etMyname = etMyname;
    this.etName = etName;
    this.etRelationship = etRelationship;
    this.idFlowlayout = idFlowlayout;
    this.ivBody = ivBody;
    this.ivBodyCamera = ivBodyCamera;
    this.ivBodyShadow = ivBodyShadow;
    this.ivHead = ivHead;
    this.ivHeadCamera = ivHeadCamera;
    this.ivMan = ivMan;
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleLeft2 = ivTitleLeft2;
    this.ivTopDefault = ivTopDefault;
    this.ivWoman = ivWoman;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llGreeting = llGreeting;
    this.llGreeting2 = llGreeting2;
    this.llIdBg = llIdBg;
    this.llMyname = llMyname;
    this.llRelation = llRelation;
    this.rlChooseHeader = rlChooseHeader;
    this.rlCreateImage = rlCreateImage;
    this.rlDivider = rlDivider;
    this.rlEditHalfimage = rlEditHalfimage;
    this.rlName = rlName;
    this.rlSex = rlSex;
    this.rlTitleTop = rlTitleTop;
    this.rlTitleTop1 = rlTitleTop1;
    this.rlTop = rlTop;
    this.svContent = svContent;
    this.tvAiType = tvAiType;
    this.tvChooseHalfImage = tvChooseHalfImage;
    this.tvCreateGuide = tvCreateGuide;
    this.tvCreateGuide2 = tvCreateGuide2;
    this.tvDescCount = tvDescCount;
    this.tvDescribe = tvDescribe;
    this.tvDisposition = tvDisposition;
    this.tvExperience = tvExperience;
    this.tvGreeting = tvGreeting;
    this.tvGreetingCount = tvGreetingCount;
    this.tvIdenty = tvIdenty;
    this.tvLabel = tvLabel;
    this.tvLanguage = tvLanguage;
    this.tvMan = tvMan;
    this.tvMynameCount = tvMynameCount;
    this.tvNameCount = tvNameCount;
    this.tvNext = tvNext;
    this.tvOpen = tvOpen;
    this.tvPersonality = tvPersonality;
    this.tvPrivate = tvPrivate;
    this.tvRelation = tvRelation;
    this.tvRelationCount = tvRelationCount;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSupplement = tvSupplement;
    this.tvTitleText = tvTitleText;
    this.tvTitleText2 = tvTitleText2;
    this.tvView = tvView;
    this.tvWoman = tvWoman;
  }

  /**
   * Inflates without a parent view, so the root is not attached anywhere, and the caller typically
   * passes getRoot() to setContentView. The default component is looked up on each call.
   */
  @NonNull
  public static ActivityAigenerateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAigenerateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater has no parent to resolve the root
    // element's layout_ attributes against. This suits an activity content view but not a child
    // added to an existing container.
    return ViewDataBinding.<ActivityAigenerateV2Binding>inflateInternal(inflater, com.belrofen.ailover.R.layout.activity_aigenerate_v2, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as a child. When it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAigenerateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the four-argument deprecated overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAigenerateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAigenerateV2Binding>inflateInternal(inflater, com.belrofen.ailover.R.layout.activity_aigenerate_v2, root, attachToRoot, component);
  }

  /**
   * Binds to a view inflated elsewhere. The view must be the root of the activity_aigenerate_v2
   * layout, because the layout id passed below selects which binding class is built.
   */
  public static ActivityAigenerateV2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAigenerateV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding. The cast relies on the layout id
    // mapping to this class.
    return (ActivityAigenerateV2Binding)bind(component, view, com.belrofen.ailover.R.layout.activity_aigenerate_v2);
  }
}
