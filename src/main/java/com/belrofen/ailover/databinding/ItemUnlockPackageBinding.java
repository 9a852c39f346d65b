/*
 * Typed view holder for item_unlock_package, with one final field per view that has an id,
 * including the root LinearLayout as rootLayout. The static inflate overloads create the view
 * tree, and the bind overloads wrap an existing one. Either way, the library supplies the concrete
 * subclass, which hands the mapped views to the protected constructor. The shorter overloads only
 * add the default component and delegate.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.belrofen.ailover.R;

public abstract class ItemUnlockPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivType;

  /**
   * The root view of the layout itself, exposed here so the subclass can clear its tag after
   * construction.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListRecyclerView lvDescription;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewCover;

  protected ItemUnlockPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivType, LinearLayout rootLayout,
      ListRecyclerView lvDescription, TextView tvContent, TextView tvTypeName, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivType = ivType;
    this.rootLayout = rootLayout;
    this.lvDescription = lvDescription;
    this.tvContent = tvContent;
    this.tvTypeName = tvTypeName;
    this.viewCover = viewCover;
  }

  @NonNull
  public static ItemUnlockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_unlock_package. Root supplies layout params and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUnlockPackageBinding>inflateInternal(inflater, R.layout.item_unlock_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ItemUnlockPackageBinding>inflateInternal(inflater, R.layout.item_unlock_package, null, false, component);
  }

  public static ItemUnlockPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_unlock_package view tree that is already inflated, rather than inflating a new
    // one.
    return (ItemUnlockPackageBinding)bind(component, view, R.layout.item_unlock_package);
  }
}
