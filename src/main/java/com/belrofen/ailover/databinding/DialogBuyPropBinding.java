/*
 * Declares the binding for the dialog_buy_prop layout and exposes its 22 identified views as final
 * public fields, so callers reach them without lookups. The constructor only stores what the
 * concrete binding hands it, in parameter order. The static inflate and bind overloads supply the
 * default binding component and then call the base inflateInternal or bind with this layout's id.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.CountTimerView;
import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.belrofen.ailover.R;

public abstract class DialogBuyPropBinding extends ViewDataBinding {
  /**
   * Several fields are named differently from their layout ids: this one is et_amount, propImage
   * is iv_prop, leftLayout is rl_left and orLayout is rl_or. The fields ending in Text come from
   * tv_ ids, for example leftCoinText from tv_left_coin.
   */
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final GridRecyclerView gvCategory;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final GlideImageView propImage;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CountTimerView mCountDownView;

  @NonNull
  public final BLRelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout orLayout;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final BLTextView confirmText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvDisInfo;

  @NonNull
  public final TextView disPriceText;

  @NonNull
  public final TextView leftCoinText;

  @NonNull
  public final TextView needCoinText;

  @NonNull
  public final TextView orPriceText;

  @NonNull
  public final TextView titleText;

  /**
   * viewCover is typed as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final BLView viewLine;

  /**
   * Parameter order here must match the argument order in the concrete constructor, which passes
   * slot contents by index rather than by name. Swapping two TextView parameters would still
   * compile but would bind the wrong views.
   */
  protected DialogBuyPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit, GridRecyclerView gvCategory, ImageView ivMinus, ImageView ivPlus,
      GlideImageView propImage, LinearLayout llOriginal, LinearLayout llPrice,
      CountTimerView mCountDownView, BLRelativeLayout leftLayout, RelativeLayout orLayout,
      TextView tvAddDesc, TextView tvCategory, BLTextView confirmText, TextView descText,
      TextView tvDisInfo, TextView disPriceText, TextView leftCoinText, TextView needCoinText,
      TextView orPriceText, TextView titleText, View viewCover, BLView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.gvCategory = gvCategory;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.propImage = propImage;
    this.llOriginal = llOriginal;
    this.llPrice = llPrice;
    this.mCountDownView = mCountDownView;
    this.leftLayout = leftLayout;
    this.orLayout = orLayout;
    this.tvAddDesc = tvAddDesc;
    this.tvCategory = tvCategory;
    this.confirmText = confirmText;
    this.descText = descText;
    this.tvDisInfo = tvDisInfo;
    this.disPriceText = disPriceText;
    this.leftCoinText = leftCoinText;
    this.needCoinText = needCoinText;
    this.orPriceText = orPriceText;
    this.titleText = titleText;
    this.viewCover = viewCover;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater build layout params for the root; with attachToRoot true
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyPropBinding>inflateInternal(inflater, R.layout.dialog_buy_prop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBuyPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // stays detached.
    return ViewDataBinding.<DialogBuyPropBinding>inflateInternal(inflater, R.layout.dialog_buy_prop, null, false, component);
  }

  public static DialogBuyPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyPropBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding result for this layout id to this type.
    return (DialogBuyPropBinding)bind(component, view, R.layout.dialog_buy_prop);
  }
}
