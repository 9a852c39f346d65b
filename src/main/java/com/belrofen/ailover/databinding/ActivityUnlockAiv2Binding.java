/*
 * Exposes the views of the activity_unlock_aiv2 layout as typed final fields and offers static
 * ways to inflate that layout or wrap a view already built from it. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.activity_unlock_aiv2, which returns
 * the concrete subclass. The protected constructor fills the fields once from what that subclass
 * passes in. Besides plain views, it holds the binding of an included title layout, so the views
 * inside that layout are reached through the nested object.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

public abstract class ActivityUnlockAiv2Binding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llL1;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Holds the binding object of the included title layout, not a view; the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  /**
   * Subclasses pass each view already found in the inflated tree. _localFieldCount tells the base
   * class how many observable slots it must track.
   */
  protected ActivityUnlockAiv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, GlideImageView ivHead, LinearLayout llBottom, LinearLayout llChart,
      LinearLayout llL1, RecyclerView rvPackage, TextView tvCoinCount, BLTextView tvCommit,
      TextView tvMemberType, TextView tvName, TextView tvType, TextView tvUserAgreement,
      LayoutTitleViewBinding layoutTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llChart = llChart;
    this.llL1 = llL1;
    this.rvPackage = rvPackage;
    this.tvCoinCount = tvCoinCount;
    this.tvCommit = tvCommit;
    this.tvMemberType = tvMemberType;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUserAgreement = tvUserAgreement;
    this.layoutTitleView = layoutTitleView;
  }

  @NonNull
  public static ActivityUnlockAiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockAiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unlock_aiv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockAiv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockAiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unlock_aiv2, null, false, component);
  }

  public static ActivityUnlockAiv2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_unlock_aiv2. That view must be the root
    // of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockAiv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is narrowed here; the layout id decides
    // which implementation is built.
    return (ActivityUnlockAiv2Binding)bind(component, view, R.layout.activity_unlock_aiv2);
  }
}
