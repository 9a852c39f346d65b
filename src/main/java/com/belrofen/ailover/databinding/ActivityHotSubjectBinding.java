/*
 * Holds final references to the hot subject screen's views and provides the inflate and bind entry
 * points for activity_hot_subject. The constructor copies each view into a field in the order the
 * implementation passes them, including a SmartRefreshLayout and a RecyclerView. Overloads without
 * a component forward with DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * call the ViewDataBinding helpers with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityHotSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The root LinearLayout itself, so the top view can be reached through this field as well as
   * through getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPeople;

  /**
   * The implementation passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ActivityHotSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitle, LinearLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshlayout, RelativeLayout rlTop, TextView tvPeople) {
    // The base constructor runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.rlTop = rlTop;
    this.tvPeople = tvPeople;
  }

  public static ActivityHotSubjectBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_hot_subject.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout params, and the tree is attached only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this binding's class.
    return (ActivityHotSubjectBinding)bind(component, view, R.layout.activity_hot_subject);
  }

  @Deprecated
  @NonNull
  public static ActivityHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding together.
    return (ActivityHotSubjectBinding)inflateInternal(inflater, R.layout.activity_hot_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching.
    return (ActivityHotSubjectBinding)inflateInternal(inflater, R.layout.activity_hot_subject, null, false, component);
  }
}
