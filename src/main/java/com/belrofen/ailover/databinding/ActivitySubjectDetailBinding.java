/*
 * Gives typed access to the activity_subject_detail layout. Its fields include titleView, a nested
 * binding for an included layout_title_view rather than a plain view. Fields are set once in the
 * constructor, and rootLayout refers to the layout's root itself. The inflate overloads end in
 * inflateInternal with R.layout.activity_subject_detail, using DataBindingUtil's default component
 * when none is given. bind wraps an existing view tree, and ActivitySubjectDetailBindingImpl
 * builds the instance and links the nested binding.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class ActivitySubjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from the view with id main_vp_container.
   */
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView infoText;

  /**
   * Declared as a plain View and filled from the id view_line.
   */
  @NonNull
  public final View lineView;

  /**
   * A separate binding object with its own views and pending state. The Impl registers it as a
   * child so that rebinds reach it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Parameter order must match the casts in the Impl constructor. The two TextView arguments can
   * be swapped without a compile error.
   */
  protected ActivitySubjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, ViewPager2 mainViewPager, RelativeLayout rootLayout,
      TabLayout tabLayout, TextView contentText, TextView infoText, View lineView,
      LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.mainViewPager = mainViewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.contentText = contentText;
    this.infoText = infoText;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_subject_detail layout id.
    return ViewDataBinding.<ActivitySubjectDetailBinding>inflateInternal(inflater, R.layout.activity_subject_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectDetailBinding>inflateInternal(inflater, R.layout.activity_subject_detail, null, false, component);
  }

  public static ActivitySubjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_subject_detail layout.
    return (ActivitySubjectDetailBinding)bind(component, view, R.layout.activity_subject_detail);
  }
}
