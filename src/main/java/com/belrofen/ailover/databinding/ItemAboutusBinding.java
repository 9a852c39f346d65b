/*
 * Holds typed references to the five views of item_aboutus: a BLRelativeLayout, two TextViews, a
 * BLTextView and an ImageView. No bindable variable is declared, so callers fill the views
 * directly through these fields. The static factories either inflate item_aboutus or wrap a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default one on to
 * the deprecated overloads, which call into ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemAboutusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * ItemAboutusBindingImpl fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final BLRelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views purely by position. The two TextView parameters share a type, so swapping
   * them would compile but cross the fields.
   */
  protected ItemAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, BLRelativeLayout rlItem, TextView tvContent, BLTextView tvCopy,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_aboutus, null, false, component);
  }

  @NonNull
  public static ItemAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_aboutus, root, attachToRoot, component);
  }

  public static ItemAboutusBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_aboutus implementation; the cast relies on the view coming
    // from that layout.
    return (ItemAboutusBinding)bind(component, view, R.layout.item_aboutus);
  }
}
