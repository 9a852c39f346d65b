/*
 * Holds typed references to the fragment_a_i_rank layout: a FrameLayout root and a
 * ListRecyclerView for the rank list. Static factories inflate that layout or bind an existing
 * view to it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or the base bind
 * with R.layout.fragment_a_i_rank. Both fields are final and set once, through the protected
 * constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.belrofen.ailover.R;

public abstract class FragmentAIRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ListRecyclerView rankRecyclerView;

  /**
   * rootLayout comes before rankRecyclerView; since their types differ, a swapped argument fails
   * at compile time rather than silently.
   */
  protected FragmentAIRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ListRecyclerView rankRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rankRecyclerView = rankRecyclerView;
  }

  /**
   * The view must be the root of a fragment_a_i_rank layout, since the delegate binds it by that
   * layout id.
   */
  public static FragmentAIRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAIRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns the tree detached; a parent contributes layout params and receives the
    // tree when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAIRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAIRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<FragmentAIRankBinding>inflateInternal(inflater, R.layout.fragment_a_i_rank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAIRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAIRankBinding>inflateInternal(inflater, R.layout.fragment_a_i_rank, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAIRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for R.layout.fragment_a_i_rank.
    return (FragmentAIRankBinding)bind(component, view, R.layout.fragment_a_i_rank);
  }
}
