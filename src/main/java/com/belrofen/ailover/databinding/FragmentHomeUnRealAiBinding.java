/*
 * Exposes the root LinearLayout, a MyRecyclerView2 list, a SmartRefreshLayout and a plain top view
 * from the fragment_home_un_real_ai layout, and provides static factories for it. Unlike the V2
 * and V3 bindings in this package, the root layout here is a public field of this class rather
 * than private to the subclass. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. bind wraps an existing view
 * through the library's layout-id lookup, and inflate builds new views with
 * ViewDataBinding.inflateInternal.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.ui.view.MyRecyclerView2;

public abstract class FragmentHomeUnRealAiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MyRecyclerView2 recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final View viewTop;

  /**
   * Fields follow the parameter order (root, list, refresh layout, top view), which differs from
   * the subclass's slot order: root 0, top view 1, refresh layout 2, list 3.
   */
  protected FragmentHomeUnRealAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MyRecyclerView2 recyclerView, SmartRefreshLayout refreshlayout,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.viewTop = viewTop;
  }

  public static FragmentHomeUnRealAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeUnRealAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeUnRealAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_home_un_real_ai layout id and casts the library's
    // result to this type.
    return (FragmentHomeUnRealAiBinding)bind(component, view, R.layout.fragment_home_un_real_ai);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUnRealAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeUnRealAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_un_real_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeUnRealAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUnRealAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return (FragmentHomeUnRealAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_un_real_ai, null, false, component);
  }
}
