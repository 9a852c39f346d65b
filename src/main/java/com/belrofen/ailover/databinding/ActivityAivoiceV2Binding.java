/*
 * Gives typed access to the views of the activity_aivoice_v2 layout through final fields set once
 * by the protected constructor, including the binding of a nested title layout typed
 * LayoutTitleViewBinding. Several fields have a name different from their constructor argument, so
 * the argument order, not the name, decides which view lands where. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_aivoice_v2, and bind overloads reach
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in a missing component.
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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAivoiceV2Binding extends ViewDataBinding {
  /**
   * A whole binding, not a view: its own fields give access to the title layout's views.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  @NonNull
  public final ImageView ivLeading;

  @NonNull
  public final ImageView ivTrailing;

  @NonNull
  public final LinearLayout llNeedPay;

  @NonNull
  public final BLRelativeLayout rlTopPanel;

  @NonNull
  public final BLRelativeLayout rlBottomPanel;

  @NonNull
  public final BLTextView tvPrimaryAction;

  @NonNull
  public final BLTextView tvSecondaryAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCloneState;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments are stored by position: llContent goes to llNeedPay and tvSubtitle to tvCloneState.
   * A caller must therefore pass views in this order, whatever their names.
   */
  protected ActivityAivoiceV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding layoutTitle, ImageView ivLeading, ImageView ivTrailing,
      LinearLayout llContent, BLRelativeLayout rlTopPanel, BLRelativeLayout rlBottomPanel,
      BLTextView tvPrimaryAction, BLTextView tvSecondaryAction, TextView tvTitle,
      TextView tvSubtitle, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.ivLeading = ivLeading;
    this.ivTrailing = ivTrailing;
    this.llNeedPay = llContent;
    this.rlTopPanel = rlTopPanel;
    this.rlBottomPanel = rlBottomPanel;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvSecondaryAction = tvSecondaryAction;
    this.tvTitle = tvTitle;
    this.tvCloneState = tvSubtitle;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAivoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is added to it as a child.
   */
  @NonNull
  public static ActivityAivoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAivoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAivoiceV2Binding>inflateInternal(inflater, R.layout.activity_aivoice_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAivoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAivoiceV2Binding>inflateInternal(inflater, R.layout.activity_aivoice_v2, null, false, component);
  }

  public static ActivityAivoiceV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup result for R.layout.activity_aivoice_v2 to this type.
   */
  @Deprecated
  public static ActivityAivoiceV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAivoiceV2Binding)bind(component, view, R.layout.activity_aivoice_v2);
  }
}
