/*
 * Exposes the views of R.layout.activity_report as final non-null fields: a RelativeLayout root,
 * an ImageView, five TextViews, a GridRecyclerView, a BLEditText inside a BLLinearLayout, and a
 * BLTextView. Unlike the real-name and script-detail bindings, it holds no nested binding, so
 * every field is a plain View. All bind and inflate overloads delegate to ViewDataBinding with
 * R.layout.activity_report, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final GridRecyclerView gvType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLLinearLayout llContent;

  /**
   * The outermost view of the layout. The implementation fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores references; no listeners or values are set at construction.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContent, GridRecyclerView gvType, ImageView ivBack, BLLinearLayout llContent,
      RelativeLayout rootLayout, BLTextView tvCommit, TextView tvContent, TextView tvNumber,
      TextView tvSelect, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.gvType = gvType;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rootLayout = rootLayout;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * view must be the root of an activity_report inflation for the mapper to return this binding
   * type.
   */
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through unchanged and may be null.
    return (ActivityReportBinding) ViewDataBinding.bind(component, view, R.layout.activity_report);
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call; root may be null.
    return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument inflate with no parent and no attachment.
    return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }
}
