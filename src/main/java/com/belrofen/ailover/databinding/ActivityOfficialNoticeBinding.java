/*
 * Holds the four handles of the activity_official_notice layout, a back ImageView, a title
 * LinearLayout, a SmartRefreshLayout and a ListRecyclerView, together with the static inflate and
 * bind methods that produce them. The title row is part of this layout itself, so no nested
 * binding is involved. Each inflate overload routes to ViewDataBinding.inflateInternal with this
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityOfficialNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This view is looked up by an id declared in com.lxj.xpopupext.R, not in the app's own R class.
   */
  @NonNull
  public final ListRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * _localFieldCount arrives as 0 from ActivityOfficialNoticeBindingImpl, because nothing in this
   * layout is observed.
   */
  protected ActivityOfficialNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTitle, ListRecyclerView recyclerView,
      SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.smRefresh = smRefresh;
  }

  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialNoticeBinding>inflateInternal(inflater, R.layout.activity_official_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityOfficialNoticeBinding>inflateInternal(inflater, R.layout.activity_official_notice, null, false, component);
  }

  public static ActivityOfficialNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficialNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated activity_official_notice root.
    return (ActivityOfficialNoticeBinding)bind(component, view, R.layout.activity_official_notice);
  }
}
