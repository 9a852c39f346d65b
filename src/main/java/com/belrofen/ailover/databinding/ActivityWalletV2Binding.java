/*
 * Declares typed handles to the views of the activity_wallet_v2 layout, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. Subclasses supply
 * the views through the protected constructor, which only stores them. Each handle is final and is
 * set once. Inflate and bind overloads without a component fall through to the overloads taking
 * DataBindingUtil's default component. Those pass the layout id to the data binding library and
 * return the result as this type.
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

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityWalletV2Binding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gvPackage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llL1;

  @NonNull
  public final BLRelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BLRelativeLayout rlWechat;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWechat;

  /**
   * This holds the binding of the included title layout, not a plain view. The title's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  /**
   * Views are taken positionally. A subclass must pass them in exactly this order: the same-typed
   * ImageView and TextView arguments would be stored under the wrong names without any cast
   * failing.
   */
  protected ActivityWalletV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView gvPackage, ImageView iv1, ImageView iv2, ImageView ivCheckAlipay,
      ImageView ivCheckWechat, GlideImageView ivHead, LinearLayout llBottom, LinearLayout llL1,
      BLRelativeLayout rlAlipay, RelativeLayout rootLayout, BLRelativeLayout rlWechat,
      TextView tvAgree, TextView tvAli, TextView tvCoinCount, BLTextView tvCommit,
      TextView tvPayment, TextView tvUserAgreement, TextView tvWechat,
      LayoutTitleViewBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvPackage = gvPackage;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWechat = ivCheckWechat;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llL1 = llL1;
    this.rlAlipay = rlAlipay;
    this.rootLayout = rootLayout;
    this.rlWechat = rlWechat;
    this.tvAgree = tvAgree;
    this.tvAli = tvAli;
    this.tvCoinCount = tvCoinCount;
    this.tvCommit = tvCommit;
    this.tvPayment = tvPayment;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWechat = tvWechat;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component, then delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true. With a null parent, the
    // view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_v2, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_v2, null, false, component);
  }

  /**
   * Use this for a view that is already inflated instead of inflating a new one.
   */
  public static ActivityWalletV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the activity_wallet_v2 layout id
    // passed here.
    return (ActivityWalletV2Binding)bind(component, view, R.layout.activity_wallet_v2);
  }
}
