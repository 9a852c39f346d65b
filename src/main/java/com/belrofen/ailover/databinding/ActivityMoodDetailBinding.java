/*
 * Defines the public face of the mood-detail screen's binding: five typed references, the mood
 * variable and static factories for activity_mood_detail. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the versions that take one, and those
 * call into ViewDataBinding with the layout id. setMood is left to the generated subclass, and
 * getMood returns whatever that subclass last stored in the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.MoodListBean;
import com.belrofen.ailover.R;

/**
 * Typed references for activity_mood_detail plus the bindable mood variable. llContent is the
 * binding of the included item layout, not a View.
 */
public abstract class ActivityMoodDetailBinding extends ViewDataBinding {
  /**
   * A protected field, so the subclass can write it directly; it is null until setMood is called.
   */
  @Bindable
  protected MoodListBean mood;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ItemMoodBinding llContent;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Only the generated subclass calls this. The views must arrive in parameter order, and
   * llContent is the already-created child binding.
   */
  protected ActivityMoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot2, ImageView ivTitleLeft, ItemMoodBinding llContent,
      RelativeLayout rlTitleTop, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot2 = ivDot2;
    this.ivTitleLeft = ivTitleLeft;
    this.llContent = llContent;
    this.rlTitleTop = rlTitleTop;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoodDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mood_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodDetailBinding>inflateInternal(inflater, R.layout.activity_mood_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodDetailBinding)bind(component, view, R.layout.activity_mood_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityMoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller has to add binding.getRoot() to a
    // container.
    return ViewDataBinding.<ActivityMoodDetailBinding>inflateInternal(inflater, R.layout.activity_mood_detail, null, false, component);
  }

  /**
   * The subclass decides whether setting the value also triggers a rebind.
   */
  public abstract void setMood(@Nullable MoodListBean mood);

  @Nullable
  public MoodListBean getMood() {
    return mood;
  }
}
