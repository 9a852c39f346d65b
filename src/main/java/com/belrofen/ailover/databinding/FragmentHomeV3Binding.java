/*
 * Binds fragment_home_v3: a title RelativeLayout with filter and search icons, a custom
 * MyTabLayout and a ViewPager2. A subclass that has located the views fills the five final fields
 * once through the protected constructor. The static bind overloads wrap an inflated view, and the
 * inflate overloads create new views. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrofen.ailover.R;
import com.belrofen.ailover.view.MyTabLayout;

public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Unlike the V2 binding, the tab strip comes before the title layout here; the subclass's casts
   * must follow this order.
   */
  protected FragmentHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivSearch, MyTabLayout tabLayout, RelativeLayout titleLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public static FragmentHomeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by the fragment_home_v3 layout id and casts it to
    // this type.
    return (FragmentHomeV3Binding)bind(component, view, R.layout.fragment_home_v3);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot decide whether the new root is attached on return.
    return (FragmentHomeV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout are not applied until the caller
    // adds it to a container.
    return (FragmentHomeV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }
}
