/*
 * Gives a subclass a place to hand over the views of item_ai_search, and offers the usual
 * factories. inflate builds item_ai_search with an optional parent, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default one on to the
 * deprecated overloads. Every field is public and final, so callers work on the views directly and
 * each reference is fixed once constructed.
 */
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
 * View holder for R.layout.item_ai_search with twelve views and no variables. divider1 and
 * divider2 are typed as plain View.
 */
public abstract class ItemAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final GlideImageView avatarImage;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Stores views purely by position, and the parameter names do not line up with the fields. For
   * example, headView goes to divider1, ivLogo to avatarImage, tvTimes to titleText and tvTitle to
   * tvTag1. A caller must therefore follow parameter order, not parameter names. Nine parameters
   * are TextViews, so a swap among them still compiles.
   */
  protected ItemAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headView, View bottomView, GlideImageView ivLogo, ImageView ivRight, TextView tvContent,
      TextView tvContentEn, TextView tvLabel, TextView tvSelect, TextView tvTimes, TextView tvTitle,
      TextView tvVoice, TextView tvVoiceEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = headView;
    this.divider2 = bottomView;
    this.avatarImage = ivLogo;
    this.arrowIcon = ivRight;
    this.actionText = tvContent;
    this.subtitleText = tvContentEn;
    this.tagText = tvLabel;
    this.timeText = tvSelect;
    this.titleText = tvTimes;
    this.tvTag1 = tvTitle;
    this.tvTag2 = tvVoice;
    this.tvTag3 = tvVoiceEn;
  }

  @NonNull
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes are
    // not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_search, null, false, component);
  }

  @NonNull
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_search, root, attachToRoot, component);
  }

  public static ItemAiSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated item_ai_search view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation for item_ai_search; the cast relies on the view
    // coming from that layout.
    return (ItemAiSearchBinding)bind(component, view, R.layout.item_ai_search);
  }
}
