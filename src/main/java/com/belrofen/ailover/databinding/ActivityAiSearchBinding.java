/*
 * Exposes the views of the activity_ai_search layout as public final fields and provides inflate
 * and bind entry points that return an instance for that layout. Inflation and binding both go
 * through ViewDataBinding with R.layout.activity_ai_search, which constructs the subclass. That
 * subclass passes the views to the protected constructor here, which only stores them. The fields
 * include an edit field, several ImageViews and TextViews, a TagFlowLayout, a SmartRefreshLayout
 * around a ListRecyclerView, and the containers that hold them.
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

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

public abstract class ActivityAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TagFlowLayout tagFlowTable;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final ListRecyclerView resultList;

  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final BLLinearLayout searchTopLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Several parameter names differ from the fields they fill: searchInput becomes etSearch,
   * clearIcon becomes ivClear, historyLayout becomes llHistory, emptyLayout becomes rlEmpty and
   * resultLayout becomes rlResult. A caller must therefore match arguments by position, not by the
   * field it wants to fill.
   */
  protected ActivityAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText searchInput, ImageView clearIcon, ImageView deleteIcon, ImageView emptyIcon,
      ImageView searchIcon, LinearLayout historyLayout, LinearLayout rootLayout,
      BLLinearLayout searchTopLayout, ListRecyclerView resultList, RelativeLayout emptyLayout,
      RelativeLayout resultLayout, RelativeLayout topLayout, SmartRefreshLayout refreshLayout,
      TagFlowLayout tagFlowTable, TextView cancelText, TextView emptyText, TextView historyTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = searchInput;
    this.ivClear = clearIcon;
    this.deleteIcon = deleteIcon;
    this.emptyIcon = emptyIcon;
    this.searchIcon = searchIcon;
    this.llHistory = historyLayout;
    // rootLayout receives bindings[0], the root view itself, so the outermost LinearLayout is
    // reachable both through this field and through getRoot().
    this.rootLayout = rootLayout;
    this.searchTopLayout = searchTopLayout;
    this.resultList = resultList;
    this.rlEmpty = emptyLayout;
    this.rlResult = resultLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.tagFlowTable = tagFlowTable;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.historyTitleText = historyTitleText;
  }

  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the view is returned unattached.
    return ViewDataBinding.<ActivityAiSearchBinding>inflateInternal(inflater, R.layout.activity_ai_search, null, false, component);
  }

  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null, it supplies the layout parameters for the root. With attachToParent
    // true, the new tree is also added to parent.
    return ViewDataBinding.<ActivityAiSearchBinding>inflateInternal(inflater, R.layout.activity_ai_search, parent, attachToParent, component);
  }

  public static ActivityAiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an activity_ai_search
    // tree for this cast to succeed.
    return (ActivityAiSearchBinding)bind(component, view, R.layout.activity_ai_search);
  }
}
