/*
 * Holds the typed views for activity_challenge: a header ImageView, a LinearLayout and a
 * RelativeLayout container, a Material TabLayout, two TextViews and a ViewPager2, all set once by
 * a subclass constructor. Unlike the other activity bindings shown, it has no included title
 * binding field. Its static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_challenge, supplying DataBindingUtil's default component when none is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class ActivityChallengeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * tabLayout and viewPager are separate fields and nothing here links them, so any pairing of
   * tabs to pages is done by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive by position and are stored as given; localFieldCount goes to the base class,
   * which sizes its observer slots from it.
   */
  protected ActivityChallengeBinding(Object root, View view, int localFieldCount,
      ImageView headerImage, LinearLayout linearContainer, RelativeLayout relativeContainer,
      TabLayout tabLayout, TextView firstText, TextView secondText, ViewPager2 viewPager) {
    super(root, view, localFieldCount);
    this.headerImage = headerImage;
    this.linearContainer = linearContainer;
    this.relativeContainer = relativeContainer;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge, null, false, root);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
    // Delegates to the four-argument overload, which passes the parent and attach flag straight to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Binds a view that was already inflated; the return value is ViewDataBinding.bind's result for
   * R.layout.activity_challenge, cast to this type.
   */
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object root) {
    return (ActivityChallengeBinding)ViewDataBinding.bind(root, view, R.layout.activity_challenge);
  }
}
