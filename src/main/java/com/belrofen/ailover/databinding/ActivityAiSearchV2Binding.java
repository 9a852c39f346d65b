/*
 * Exposes the views of the activity_ai_search_v2 layout as public final fields, alongside static
 * inflate and bind methods that obtain an instance for that layout. Every path ends in
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the views to the
 * protected constructor here, which only stores them. Compared with ActivityAiSearchBinding, the
 * field set adds a TabLayout, a ViewPager2 and a second LinearLayout. It leaves out the search
 * ImageView, its BLLinearLayout container, the history title TextView and a root field.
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
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

public abstract class ActivityAiSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TagFlowLayout tagFlowTable;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final ListRecyclerView resultList;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BLEditText searchInput;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are ordered by view type, and each field takes the parameter with the same name.
   * Slots of one type sit next to each other: three ImageView, two LinearLayout, three
   * RelativeLayout and two TextView. Only their position tells them apart at the call site.
   */
  protected ActivityAiSearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText searchInput, ImageView clearIcon, ImageView deleteIcon, ImageView emptyIcon,
      LinearLayout historyLayout, LinearLayout recommendLayout, ListRecyclerView resultList,
      RelativeLayout emptyLayout, RelativeLayout resultLayout, RelativeLayout topLayout,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, TagFlowLayout tagFlowTable,
      TextView cancelText, TextView emptyText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.deleteIcon = deleteIcon;
    this.emptyIcon = emptyIcon;
    this.historyLayout = historyLayout;
    this.recommendLayout = recommendLayout;
    this.resultList = resultList;
    this.emptyLayout = emptyLayout;
    this.resultLayout = resultLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tagFlowTable = tagFlowTable;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false attach means the returned root has no container and no layout
    // parameters from one, so the caller attaches it.
    return ViewDataBinding.<ActivityAiSearchV2Binding>inflateInternal(inflater, R.layout.activity_ai_search_v2, null, false, component);
  }

  @NonNull
  public static ActivityAiSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters. With attachToParent true, the tree
    // is also added to it.
    return ViewDataBinding.<ActivityAiSearchV2Binding>inflateInternal(inflater, R.layout.activity_ai_search_v2, parent, attachToParent, component);
  }

  public static ActivityAiSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an
    // activity_ai_search_v2 tree for this cast to hold.
    return (ActivityAiSearchV2Binding)bind(component, view, R.layout.activity_ai_search_v2);
  }
}
