/*
 * Exposes the views of the fragment_challenge_list layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching overload that takes one. Only the component-taking overloads name the layout
 * resource. A subclass fills the seven fields once through the protected constructor, and they
 * stay fixed for the life of the binding.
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
import com.belrofen.ailover.R;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final ListRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Called by a subclass after it has located every view. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields. Arguments are matched by position, so two
   * TextViews or two RelativeLayouts passed in the wrong order would still compile.
   */
  protected FragmentChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankIcon, TextView rankText, TextView recordText, ListRecyclerView recyclerView, SmartRefreshLayout refreshlayout, RelativeLayout rlTop, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.recordText = recordText;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.rlTop = rlTop;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root at once. With
    // false, root only supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeListBinding>inflateInternal(inflater, R.layout.fragment_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeListBinding>inflateInternal(inflater, R.layout.fragment_challenge_list, null, false, component);
  }

  public static FragmentChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_challenge_list hierarchy, because the result is cast
    // to this class.
    return (FragmentChallengeListBinding)bind(component, view, R.layout.fragment_challenge_list);
  }
}
