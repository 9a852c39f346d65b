/*
 * Declares the typed view handles of the second-version user-guide layout, along with the static
 * entry points that produce them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_user_guide2_v2, and each bind overload ends in the base bind call. The
 * overloads without a component fill in DataBindingUtil's default component. A subclass supplies
 * the already cast views through the protected constructor, so these final fields are set once and
 * stay fixed for the binding's life.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityUserGuide2V2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListRecyclerView lvTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BLTextView tvJump;

  @NonNull
  public final BLTextView tvNext;

  /**
   * _localFieldCount goes straight to the base class. The five views must arrive in the parameter
   * order shown, which is not the field order.
   */
  protected ActivityUserGuide2V2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivBack, ListRecyclerView lvTag, RelativeLayout rlTitle, BLTextView tvJump,
                                        BLTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lvTag = lvTag;
    this.rlTitle = rlTitle;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityUserGuide2V2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide2V2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a view group.
    return ViewDataBinding.<ActivityUserGuide2V2Binding>inflateInternal(inflater, R.layout.activity_user_guide2_v2, null, false, component);
  }

  @NonNull
  public static ActivityUserGuide2V2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. When attachToRoot is true, the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserGuide2V2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuide2V2Binding>inflateInternal(inflater, R.layout.activity_user_guide2_v2, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityUserGuide2V2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuide2V2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_user_guide2_v2 layout id. The cast assumes the view came
    // from that layout.
    return (ActivityUserGuide2V2Binding)bind(component, view, R.layout.activity_user_guide2_v2);
  }
}
