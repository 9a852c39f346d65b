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

/**
 * The binding for R.layout.item_my_ai_v2 has fourteen view references and no variables.
 */
public abstract class ItemMyAiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * dividerTop and dividerBottom are plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Declared last, but it is the second constructor parameter.
   */
  @NonNull
  public final GlideImageView coverImage;

  /**
   * The parameter order differs from the field order, and subclasses pass views by position.
   * coverImage comes second, and the two dividers come last.
   */
  protected ItemMyAiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, GlideImageView coverImage, ImageView rightIcon, LinearLayout topLayout,
      LinearLayout bottomLayout, TextView nameText, TextView timeText, TextView contentText,
      TextView countText, TextView tagText, TextView statusText, TextView extraText,
      View dividerTop, View dividerBottom) {
    // _localFieldCount is the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.coverImage = coverImage;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.extraText = extraText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller attaches the root.
    return ViewDataBinding.<ItemMyAiV2Binding>inflateInternal(inflater, R.layout.item_my_ai_v2, null, false, component);
  }

  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding wraps the inflated root whether or not it was attached.
    return ViewDataBinding.<ItemMyAiV2Binding>inflateInternal(inflater, R.layout.item_my_ai_v2, parent, attachToParent, component);
  }

  public static ItemMyAiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_ai_v2 layout.
    return (ItemMyAiV2Binding)bind(component, view, R.layout.item_my_ai_v2);
  }
}
