/*
 * Declares the view handles for the activity_withdraw layout and the static ways to get them:
 * inflate the layout anew or wrap a view already inflated from it. Each convenience overload fills
 * in DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * passes R.layout.activity_withdraw to ViewDataBinding, which builds the concrete subclass. The
 * fields are final and set once in the constructor, so a subclass must supply every view,
 * including the nested binding for the included title view.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout brlMoney;

  @NonNull
  public final AppCompatEditText etAlipayCount;

  @NonNull
  public final AppCompatEditText etCount;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * This is a binding of its own for the included title view, not a plain view, and its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final BLTextView tvWithdraw;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments follow field order, and _localFieldCount tells the base class how many observed
   * local fields the subclass tracks.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout brlMoney, AppCompatEditText etAlipayCount, AppCompatEditText etCount,
      AppCompatEditText etName, LayoutTitleViewBinding layoutTitleView, LinearLayout rootLayout,
      TextView tvAli, TextView tvAll, TextView tvBalance, TextView tvName, TextView tvNum,
      TextView tvTarget, TextView tvTips, BLTextView tvWithdraw, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brlMoney = brlMoney;
    this.etAlipayCount = etAlipayCount;
    this.etCount = etCount;
    this.etName = etName;
    this.layoutTitleView = layoutTitleView;
    this.rootLayout = rootLayout;
    this.tvAli = tvAli;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTarget = tvTarget;
    this.tvTips = tvTips;
    this.tvWithdraw = tvWithdraw;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_withdraw; the fields of the returned binding point at
   * that view's children.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's own layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
