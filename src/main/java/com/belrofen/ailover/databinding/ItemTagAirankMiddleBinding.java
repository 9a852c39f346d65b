/*
 * Gives typed access to the single text view of the item_tag_airank_middle layout, exposing it as
 * the tvContent field. Each static inflate overload inflates that layout, and each bind overload
 * attaches to a view that is already inflated. In both cases the library builds the concrete
 * subclass, which fills the field through the protected constructor. The short overloads only
 * supply the default binding component and forward to the longer ones.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemTagAirankMiddleBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvContent;

  protected ItemTagAirankMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTagAirankMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAirankMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. A non-null root supplies layout params, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemTagAirankMiddleBinding>inflateInternal(inflater, R.layout.item_tag_airank_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagAirankMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagAirankMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagAirankMiddleBinding>inflateInternal(inflater, R.layout.item_tag_airank_middle, null, false, component);
  }

  public static ItemTagAirankMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagAirankMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTagAirankMiddleBinding)bind(component, view, R.layout.item_tag_airank_middle);
  }
}
