/*
 * Gives typed access to the views of the activity_user_ai_list layout, along with the static entry
 * points that create or wrap that layout. Each inflate and bind overload passes
 * R.layout.activity_user_ai_list to ViewDataBinding, which returns the concrete subclass. The
 * protected constructor stores the views it receives into final fields. No variables or nested
 * bindings are declared, so the class only holds view references.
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
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityUserAiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as an SVGA player view, so callers can drive it as an animation rather than a still
   * image.
   */
  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final GlideImageView ivHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRankNo;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Exposed as ListRecyclerView, so that type's own methods can be called without a cast.
   */
  @NonNull
  public final ListRecyclerView rvAiList;

  /**
   * Exposed as SmartRefreshLayout, so refresh behaviour can be configured directly on the field.
   */
  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final TextView tvAiNum;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvUid;

  /**
   * Receives every view ready-made from the subclass. The base class only stores them, in the same
   * order as the parameters.
   */
  protected ActivityUserAiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SVGAImageView ivHeadDress, GlideImageView ivHeader, LinearLayout llContent,
      RelativeLayout rlRankNo, RelativeLayout rlTop, ListRecyclerView rvAiList,
      SmartRefreshLayout smRefresh, TextView tvAiNum, TextView tvChatNum, TextView tvNickname,
      TextView tvRankNo, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeadDress = ivHeadDress;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.rlRankNo = rlRankNo;
    this.rlTop = rlTop;
    this.rvAiList = rvAiList;
    this.smRefresh = smRefresh;
    this.tvAiNum = tvAiNum;
    this.tvChatNum = tvChatNum;
    this.tvNickname = tvNickname;
    this.tvRankNo = tvRankNo;
    this.tvUid = tvUid;
  }

  @NonNull
  public static ActivityUserAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_ai_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_ai_list, null, false, component);
  }

  public static ActivityUserAiListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_ai_list; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAiListBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the base method returns ViewDataBinding; the layout id selects the
    // implementation.
    return (ActivityUserAiListBinding)bind(component, view, R.layout.activity_user_ai_list);
  }
}
