/*
 * Exposes the single MyRecyclerView of the fragment_home_real_a_i layout as a final field. Static
 * factories either inflate that layout or attach to a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the ones that take
 * one, which name the layout resource. A subclass sets the field once through the protected
 * constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.R;
import com.belrofen.ailover.ui.view.MyRecyclerView;

public abstract class FragmentHomeRealAIBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView rvLover;

  /**
   * Called by a subclass after the view is located; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentHomeRealAIBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView rvLover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLover = rvLover;
  }

  @NonNull
  public static FragmentHomeRealAIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new tree to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRealAIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRealAIBinding>inflateInternal(inflater, R.layout.fragment_home_real_a_i, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRealAIBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRealAIBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRealAIBinding>inflateInternal(inflater, R.layout.fragment_home_real_a_i, null, false, component);
  }

  public static FragmentHomeRealAIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRealAIBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_home_real_a_i hierarchy for the cast to hold.
    return (FragmentHomeRealAIBinding)bind(component, view, R.layout.fragment_home_real_a_i);
  }
}
