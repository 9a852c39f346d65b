/*
 * Gives typed access to the two text views of the countdown layout. The static inflate methods
 * pass the fixed layout id to ViewDataBinding.inflateInternal, which builds the concrete binding.
 * That binding then fills tvTime and tvTips through the protected constructor.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;

/**
 * Binding for R.layout.view_count_timer: the tip text and the time text of a countdown.
 */
public abstract class ViewCountTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  protected ViewCountTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTips) {
    // The concrete binding passes 0 local fields, since it observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewCountTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountTimerBinding>inflateInternal(inflater, R.layout.view_count_timer, root, attachToRoot, component);
  }
}
