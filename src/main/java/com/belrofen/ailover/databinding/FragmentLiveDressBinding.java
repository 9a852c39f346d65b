/*
 * Exposes the GridRecyclerView of the fragment_live_dress layout as a final field. Static
 * factories either inflate that layout or attach to an already-inflated view. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * A subclass assigns the field once through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.belrofen.ailover.R;

public abstract class FragmentLiveDressBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gridRecyclerView;

  /**
   * Runs after a subclass has located the grid; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentLiveDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView gridRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecyclerView = gridRecyclerView;
  }

  @NonNull
  public static FragmentLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDressBinding>inflateInternal(inflater, R.layout.fragment_live_dress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDressBinding>inflateInternal(inflater, R.layout.fragment_live_dress, null, false, component);
  }

  public static FragmentLiveDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_live_dress hierarchy, because the result is cast to
    // this class.
    return (FragmentLiveDressBinding)bind(component, view, R.layout.fragment_live_dress);
  }
}
