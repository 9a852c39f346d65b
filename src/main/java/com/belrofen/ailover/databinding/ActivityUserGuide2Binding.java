/*
 * Holds typed references to eight views of the activity_user_guide2 layout and provides static
 * inflate and bind entry points for it. Each overload ends in a ViewDataBinding call with
 * R.layout.activity_user_guide2, which yields the concrete subclass. That subclass hands the views
 * to the protected constructor here, which stores them in final fields.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityUserGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as FlowRecyclerView, so that type's own methods can be called without a cast.
   */
  @NonNull
  public final FlowRecyclerView flowRecyclerView;

  /**
   * The First and Second fields come in pairs, each a BLTextView alongside a plain TextView with
   * the same suffix.
   */
  @NonNull
  public final BLTextView blTextViewFirst;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final BLTextView blTextViewSecond;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Receives every view already located by the subclass. The base class only stores them, in the
   * order of the parameters.
   */
  protected ActivityUserGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      FlowRecyclerView flowRecyclerView, BLTextView blTextViewFirst, TextView textViewFirst,
      BLTextView blTextViewSecond, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.flowRecyclerView = flowRecyclerView;
    this.blTextViewFirst = blTextViewFirst;
    this.textViewFirst = textViewFirst;
    this.blTextViewSecond = blTextViewSecond;
    this.textViewSecond = textViewSecond;
  }

  @NonNull
  public static ActivityUserGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout parameters come from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide2, null, false, component);
  }

  public static ActivityUserGuide2Binding bind(@NonNull View view) {
    // For a view already inflated from activity_user_guide2; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so it is narrowed here; the layout id selects which
    // implementation is built.
    return (ActivityUserGuide2Binding)bind(component, view, R.layout.activity_user_guide2);
  }
}
