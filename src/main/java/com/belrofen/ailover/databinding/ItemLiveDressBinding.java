/*
 * Abstract binding for item_live_dress holding one ImageView, with static factories that either
 * inflate the layout or attach to a view already inflated from it. The non-deprecated inflate and
 * bind overloads add DataBindingUtil's default component. They then delegate to deprecated
 * overloads that take the component explicitly and pass R.layout.item_live_dress to
 * ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ItemLiveDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dressImage;

  protected ItemLiveDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dressImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressImage = dressImage;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDressBinding>inflateInternal(inflater, R.layout.item_live_dress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemLiveDressBinding>inflateInternal(inflater, R.layout.item_live_dress, null, false, component);
  }

  public static ItemLiveDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_live_dress, the layout id passed here.
    return (ItemLiveDressBinding)bind(component, view, R.layout.item_live_dress);
  }
}
