/*
 * Holds typed references to the two views of item_ai_disposition, an ImageView and a BLTextView,
 * with no bindable variable. The factories inflate item_ai_disposition or wrap an existing view.
 * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemAiDispositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final BLTextView titleText;

  /**
   * The BLTextView arrives as parameter tvTitle and is stored in titleText. The order is the
   * ImageView first, then the text view, matching the subclass call.
   */
  protected ItemAiDispositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, BLTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.titleText = tvTitle;
  }

  public static ItemAiDispositionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiDispositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_ai_disposition implementation; the cast relies on the view
    // coming from that layout.
    return (ItemAiDispositionBinding)bind(component, view, R.layout.item_ai_disposition);
  }

  @Deprecated
  @NonNull
  public static ItemAiDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and the caller attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_disposition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_disposition, null, false, component);
  }
}
