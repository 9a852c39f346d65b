/*
 * Gives typed access to the seven views of the fragment_dress_prop layout through final fields.
 * The static bind and inflate overloads pass that layout id to the ViewDataBinding helpers, and
 * the forms without a component use DataBindingUtil's default component. The layout matches the
 * dress-center binding field for field, except that tvSet is a BLTextView here.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class FragmentDressPropBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the protected constructor; retyping a view in the
   * layout requires the same change here.
   */
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final GridRecyclerView recyclerViewDress;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final BLRelativeLayout rlSet;

  @NonNull
  public final BLTextView tvDel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final BLTextView tvSet;

  /**
   * Views must be passed in field order. tvDel and tvSet share the type BLTextView, so passing
   * them in swapped order would compile without error.
   */
  protected FragmentDressPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, GridRecyclerView recyclerViewDress, SmartRefreshLayout refreshlayout,
      BLRelativeLayout rlSet, BLTextView tvDel, TextView tvRight, BLTextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.recyclerViewDress = recyclerViewDress;
    this.refreshlayout = refreshlayout;
    this.rlSet = rlSet;
    this.tvDel = tvDel;
    this.tvRight = tvRight;
    this.tvSet = tvSet;
  }

  public static FragmentDressPropBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_dress_prop.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot controls whether the tree is also added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressPropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by fragment_dress_prop and cast to this type.
    return (FragmentDressPropBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_prop);
  }

  @Deprecated
  @NonNull
  public static FragmentDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_prop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_prop, null, false, component);
  }
}
