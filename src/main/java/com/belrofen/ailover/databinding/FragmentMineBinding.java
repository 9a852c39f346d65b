/*
 * Exposes the 28 views of the fragment_mine layout as typed final fields: a profile header with
 * avatar and frame animation, coin and tab rows, count labels, and a TabLayout with a ViewPager2.
 * Static factories either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * overloads that take one, which are the only ones naming the layout resource. A subclass passes
 * every view through the protected constructor, and the fields never change after that.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.belrofen.ailover.R;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivDress;

  @NonNull
  public final ImageView ivDressTip;

  /**
   * Uses a CircleImageView, so code that treats it as a plain ImageView still works, but it is
   * drawn as a circle.
   */
  @NonNull
  public final CircleImageView ivHead;

  /**
   * An SVGAImageView, which plays SVGA animations, not just a static image.
   */
  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * llCoin and llTabBg are BLLinearLayouts from the background library, not plain LinearLayouts.
   */
  @NonNull
  public final BLLinearLayout llCoin;

  @NonNull
  public final BLLinearLayout llTabBg;

  @NonNull
  public final TextView myAi;

  @NonNull
  public final TextView myAiImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMyAi;

  @NonNull
  public final RelativeLayout rlMyAiImage;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The tab strip and viewPager are separate views; any link between them must be made by the
   * fragment code.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAiImageNum;

  @NonNull
  public final TextView tvAiNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLeftCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * All 28 views are passed by position in alphabetical order of their field names. Eleven are
   * TextViews, six are plain ImageViews and five are RelativeLayouts. Swapping, say, tvName and
   * tvUid would still compile but wire the wrong views, so any change to this list must keep the
   * subclass's argument order in step.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDark, ImageView ivDress, ImageView ivDressTip, CircleImageView ivHead, SVGAImageView ivHeadDress, ImageView ivMore, ImageView ivTopBg, BLLinearLayout llCoin, BLLinearLayout llTabBg, TextView myAi, TextView myAiImage, RelativeLayout relativeLayout, RelativeLayout rlInfo, RelativeLayout rlMyAi, RelativeLayout rlMyAiImage, RelativeLayout rlTop, TabLayout tabLayout, TextView tvAge, TextView tvAiImageNum, TextView tvAiNum, TextView tvCity, TextView tvEdit, TextView tvLeftCoin, TextView tvName, TextView tvUid, TextView tvXingzuo, ViewPager2 viewPager) {
    // Registers the root and the count of observed fields with ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDark = ivDark;
    this.ivDress = ivDress;
    this.ivDressTip = ivDressTip;
    this.ivHead = ivHead;
    this.ivHeadDress = ivHeadDress;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.llCoin = llCoin;
    this.llTabBg = llTabBg;
    this.myAi = myAi;
    this.myAiImage = myAiImage;
    this.relativeLayout = relativeLayout;
    this.rlInfo = rlInfo;
    this.rlMyAi = rlMyAi;
    this.rlMyAiImage = rlMyAiImage;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvAiImageNum = tvAiImageNum;
    this.tvAiNum = tvAiNum;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvLeftCoin = tvLeftCoin;
    this.tvName = tvName;
    this.tvUid = tvUid;
    this.tvXingzuo = tvXingzuo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root at once. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag match what the one-argument inflate forwards here.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_mine hierarchy, because the result is cast to this
    // class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
