/*
 * Holds typed references to the views of the fragment_detail_about layout so a screen can reach
 * them without looking each one up by id. The static bind overloads wrap a view tree that is
 * already inflated, and the inflate overloads create a new tree from the layout; both pass the
 * layout id to the ViewDataBinding helpers. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass fills every final field once, through
 * the protected constructor.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.ui.view.MyExpandableTextView;

public abstract class FragmentDetailAboutBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned only in the protected constructor. Renaming or
   * retyping a view in fragment_detail_about means changing the matching field type and
   * constructor argument together.
   */
  @NonNull
  public final GlideImageView ivAiAvatar;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final ImageView ivTextmsgVoice;

  @NonNull
  public final LinearLayout llIdenty;

  @NonNull
  public final LinearLayout llTextmsgVoice;

  @NonNull
  public final BLLinearLayout llTip1;

  @NonNull
  public final BLLinearLayout llTip2;

  @NonNull
  public final BLLinearLayout llTip3;

  @NonNull
  public final BLLinearLayout llTip4;

  @NonNull
  public final RelativeLayout rlIdentyTitle;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimes;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final BLTextView tvEditIdenty;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvIdentyDesc;

  @NonNull
  public final TextView tvIdentyTitle;

  @NonNull
  public final TextView tvPersonality;

  @NonNull
  public final MyExpandableTextView tvSignature;

  @NonNull
  public final TextView tvTextmsgVoice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUid;

  /**
   * Takes the binding component, the layout root, the count of observable local fields, and then
   * one view per field in declared field order. Many arguments share the type TextView, so two of
   * them passed in the wrong order would still compile and would silently bind the wrong views.
   */
  protected FragmentDetailAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivAiAvatar, ImageView ivArrowRight1, GlideImageView ivHeader,
      ImageView ivTextmsgVoice, LinearLayout llIdenty, LinearLayout llTextmsgVoice,
      BLLinearLayout llTip1, BLLinearLayout llTip2, BLLinearLayout llTip3, BLLinearLayout llTip4,
      RelativeLayout rlIdentyTitle, TextView tvAiName, TextView tvCallName, TextView tvCreate,
      TextView tvCreateTime, TextView tvCreateTimes, TextView tvCreator, BLTextView tvEditIdenty,
      TextView tvHi, TextView tvIdentyDesc, TextView tvIdentyTitle, TextView tvPersonality,
      MyExpandableTextView tvSignature, TextView tvTextmsgVoice, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiAvatar = ivAiAvatar;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivHeader = ivHeader;
    this.ivTextmsgVoice = ivTextmsgVoice;
    this.llIdenty = llIdenty;
    this.llTextmsgVoice = llTextmsgVoice;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.llTip4 = llTip4;
    this.rlIdentyTitle = rlIdentyTitle;
    this.tvAiName = tvAiName;
    this.tvCallName = tvCallName;
    this.tvCreate = tvCreate;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimes = tvCreateTimes;
    this.tvCreator = tvCreator;
    this.tvEditIdenty = tvEditIdenty;
    this.tvHi = tvHi;
    this.tvIdentyDesc = tvIdentyDesc;
    this.tvIdentyTitle = tvIdentyTitle;
    this.tvPersonality = tvPersonality;
    this.tvSignature = tvSignature;
    this.tvTextmsgVoice = tvTextmsgVoice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUid = tvUid;
  }

  public static FragmentDetailAboutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_detail_about, using the default component
    // held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated tree; when attachToRoot is true, the
    // tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id, and the cast narrows the result to
    // this type.
    return (FragmentDetailAboutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_detail_about);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to fragment_detail_about.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout parameters and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_about, null, false, component);
  }
}
