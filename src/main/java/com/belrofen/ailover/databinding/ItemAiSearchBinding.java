package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

/**
 * View holder for R.layout.item_ai_search with twelve views and no variables. headView and
 * bottomView are typed as plain View.
 */
public abstract class ItemAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final View headView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final GlideImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentEn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceEn;

  /**
   * Each argument goes to the field of the same name. The order must match the casts in the
   * subclass that builds this binding.
   */
  protected ItemAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headView, View bottomView, GlideImageView ivLogo, ImageView ivRight, TextView tvContent,
      TextView tvContentEn, TextView tvLabel, TextView tvSelect, TextView tvTimes, TextView tvTitle,
      TextView tvVoice, TextView tvVoiceEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.bottomView = bottomView;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvContentEn = tvContentEn;
    this.tvLabel = tvLabel;
    this.tvSelect = tvSelect;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvVoice = tvVoice;
    this.tvVoiceEn = tvVoiceEn;
  }

  @NonNull
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not applied. Use the
    // three-argument overload when a parent is known.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_search, null, false, component);
  }

  @NonNull
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, as LayoutInflater requires.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_search, root, attachToRoot, component);
  }

  public static ItemAiSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated R.layout.item_ai_search.
    return (ItemAiSearchBinding)bind(component, view, R.layout.item_ai_search);
  }
}
