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
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * Binding for layout_middle_rank. It holds three ranked entries plus the hot, up and new labels,
 * the detail row and the side images. Suffix 1, 2 and 3 fields match ids ending in _1, _2 and _3
 * (or bg1 to bg3), grouped with firstRankLayout, secondRankLayout and thirdRankLayout.
 */
public abstract class LayoutMiddleRankBinding extends ViewDataBinding {
  @NonNull
  public final FlowRecyclerView rankDetailTag1List;

  @NonNull
  public final FlowRecyclerView rankDetailTag2List;

  @NonNull
  public final FlowRecyclerView rankDetailTag3List;

  @NonNull
  public final GlideImageView headImage1;

  @NonNull
  public final GlideImageView headImage2;

  @NonNull
  public final GlideImageView headImage3;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightTopImage;

  @NonNull
  public final LinearLayout airankDetailLayout;

  @NonNull
  public final BLLinearLayout bangLayout;

  @NonNull
  public final BLLinearLayout bgLayout1;

  @NonNull
  public final BLLinearLayout bgLayout2;

  @NonNull
  public final BLLinearLayout bgLayout3;

  @NonNull
  public final RelativeLayout firstRankLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout secondRankLayout;

  @NonNull
  public final RelativeLayout thirdRankLayout;

  @NonNull
  public final BLTextView callText1;

  @NonNull
  public final BLTextView callText2;

  @NonNull
  public final BLTextView callText3;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText1;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView nameText3;

  @NonNull
  public final BLTextView rankHotText;

  @NonNull
  public final BLTextView rankNewText;

  @NonNull
  public final BLTextView rankUpText;

  /**
   * This parameter order does not follow the layout's order. The Impl passes each view by its slot
   * index in exactly this order. Adding, removing or reordering a parameter means changing the
   * cast list there to match, or views end up in the wrong field.
   */
  protected LayoutMiddleRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowRecyclerView rankDetailTag1List, FlowRecyclerView rankDetailTag2List,
      FlowRecyclerView rankDetailTag3List, GlideImageView headImage1, GlideImageView headImage2,
      GlideImageView headImage3, ImageView rightImage, ImageView rightTopImage,
      LinearLayout airankDetailLayout, BLLinearLayout bangLayout, BLLinearLayout bgLayout1,
      BLLinearLayout bgLayout2, BLLinearLayout bgLayout3, RelativeLayout firstRankLayout,
      RelativeLayout rootLayout, RelativeLayout secondRankLayout, RelativeLayout thirdRankLayout,
      BLTextView callText1, BLTextView callText2, BLTextView callText3, TextView detailText,
      TextView nameText1, TextView nameText2, TextView nameText3, BLTextView rankHotText,
      BLTextView rankNewText, BLTextView rankUpText) {
    // The Impl passes 0 local fields, so no observable is ever watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankDetailTag1List = rankDetailTag1List;
    this.rankDetailTag2List = rankDetailTag2List;
    this.rankDetailTag3List = rankDetailTag3List;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
    this.rightImage = rightImage;
    this.rightTopImage = rightTopImage;
    this.airankDetailLayout = airankDetailLayout;
    this.bangLayout = bangLayout;
    this.bgLayout1 = bgLayout1;
    this.bgLayout2 = bgLayout2;
    this.bgLayout3 = bgLayout3;
    this.firstRankLayout = firstRankLayout;
    this.rootLayout = rootLayout;
    this.secondRankLayout = secondRankLayout;
    this.thirdRankLayout = thirdRankLayout;
    this.callText1 = callText1;
    this.callText2 = callText2;
    this.callText3 = callText3;
    this.detailText = detailText;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.rankHotText = rankHotText;
    this.rankNewText = rankNewText;
    this.rankUpText = rankUpText;
  }

  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload ends in inflateInternal with the same layout id, differing only in parent and
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<LayoutMiddleRankBinding>inflateInternal(inflater, R.layout.layout_middle_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the layout_* attributes on the root element.
    // Use the ViewGroup overload when the root's size must apply.
    return ViewDataBinding.<LayoutMiddleRankBinding>inflateInternal(inflater, R.layout.layout_middle_rank, null, false, component);
  }

  public static LayoutMiddleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiddleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_middle_rank, or the cast to this binding type does not hold.
    return (LayoutMiddleRankBinding)bind(component, view, R.layout.layout_middle_rank);
  }
}
