/*
 * Holds typed references to a banner, a tab strip and a ViewPager2 from the
 * fragment_home_un_real_a_i_v2 layout, and offers static ways to get an instance. The bind
 * overloads wrap a view that is already inflated. The inflate overloads build new views through
 * ViewDataBinding.inflateInternal. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. The three view
 * fields are final and are set once in the constructor by a subclass that has already found the
 * views.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.ui.view.MyBanner;

public abstract class FragmentHomeUnRealAIV2Binding extends ViewDataBinding {
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentHomeUnRealAIV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBanner banner, TabLayout tabLayout, ViewPager2 viewPager) {
    // The local field count goes to ViewDataBinding unchanged; it sets how many observable fields
    // the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentHomeUnRealAIV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeUnRealAIV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeUnRealAIV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the library by this layout's id, then narrows the
    // ViewDataBinding result to this type.
    return (FragmentHomeUnRealAIV2Binding)bind(component, view, R.layout.fragment_home_un_real_a_i_v2);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUnRealAIV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeUnRealAIV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_un_real_a_i_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeUnRealAIV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUnRealAIV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return (FragmentHomeUnRealAIV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_un_real_a_i_v2, null, false, component);
  }
}
