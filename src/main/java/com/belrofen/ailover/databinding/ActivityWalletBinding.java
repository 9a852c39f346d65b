/*
 * Declares the typed handles of the wallet layout, along with the static factories that inflate or
 * bind R.layout.activity_wallet. The handles are three BLRadioButtons in a RadioGroup, a
 * RecyclerView inside a SmartRefreshLayout, a ConstraintLayout root and an included title bar
 * binding. Inflate overloads without a component pass DataBindingUtil's default and end in
 * inflateInternal, and bind overloads end in the base bind lookup for the same id. The fields are
 * final, set once through the protected constructor by a subclass.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {

  @NonNull
  public final BLRadioButton radioOne;

  @NonNull
  public final BLRadioButton radioThree;

  @NonNull
  public final BLRadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout root is exposed as a field, so callers can reach it like the other views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included title bar's binding; its own views are reached through it rather than directly.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Takes rootLayout first, ahead of the radio buttons, so a subclass must pass its views in this
   * parameter order, not the field order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, BLRadioButton radioOne, BLRadioButton radioThree,
                                  BLRadioButton radioTwo, RadioGroup radioGroup, RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout, LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // A null parent with attachToRoot false returns a root the caller has to attach.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Binds an already inflated wallet view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wallet, the layout id the base lookup
    // is keyed by.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
