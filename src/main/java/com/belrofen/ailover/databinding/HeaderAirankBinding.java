/*
 * Holds typed references to the views of the header_airank layout: one background ImageView plus
 * three numbered groups, each made of a LinearLayout, a GlideImageView, a BLTextView, three
 * TextViews and a FlowRecyclerView. The static inflate and bind factories turn the layout
 * resource, or a view already inflated from it, into an instance. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding. A subclass passes the views it has found through the protected
 * constructor, which only stores them. Every field is final, so each view is looked up once at
 * construction.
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
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class HeaderAirankBinding extends ViewDataBinding {
  @NonNull
  public final FlowRecyclerView frvTag1;

  @NonNull
  public final FlowRecyclerView frvTag2;

  @NonNull
  public final FlowRecyclerView frvTag3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GlideImageView ivHead1;

  @NonNull
  public final GlideImageView ivHead2;

  @NonNull
  public final GlideImageView ivHead3;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final BLTextView tvCall1;

  @NonNull
  public final BLTextView tvCall2;

  @NonNull
  public final BLTextView tvCall3;

  @NonNull
  public final TextView tvChatNum1;

  @NonNull
  public final TextView tvChatNum2;

  @NonNull
  public final TextView tvChatNum3;

  @NonNull
  public final TextView tvCreateNum1;

  @NonNull
  public final TextView tvCreateNum2;

  @NonNull
  public final TextView tvCreateNum3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Stores each view in the field of the same name, purely by position. Several parameters share a
   * type, so swapping two would still compile but point fields at the wrong views.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected HeaderAirankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowRecyclerView frvTag1, FlowRecyclerView frvTag2, FlowRecyclerView frvTag3, ImageView ivBg,
      GlideImageView ivHead1, GlideImageView ivHead2, GlideImageView ivHead3,
      LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, BLTextView tvCall1,
      BLTextView tvCall2, BLTextView tvCall3, TextView tvChatNum1, TextView tvChatNum2,
      TextView tvChatNum3, TextView tvCreateNum1, TextView tvCreateNum2, TextView tvCreateNum3,
      TextView tvName1, TextView tvName2, TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frvTag1 = frvTag1;
    this.frvTag2 = frvTag2;
    this.frvTag3 = frvTag3;
    this.ivBg = ivBg;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvCall1 = tvCall1;
    this.tvCall2 = tvCall2;
    this.tvCall3 = tvCall3;
    this.tvChatNum1 = tvChatNum1;
    this.tvChatNum2 = tvChatNum2;
    this.tvChatNum3 = tvChatNum3;
    this.tvCreateNum1 = tvCreateNum1;
    this.tvCreateNum2 = tvCreateNum2;
    this.tvCreateNum3 = tvCreateNum3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @NonNull
  public static HeaderAirankBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes have
    // no parent to build LayoutParams from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_airank, null, false, component);
  }

  @NonNull
  public static HeaderAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies LayoutParams for the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_airank, root, attachToRoot, component);
  }

  public static HeaderAirankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from header_airank, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAirankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build the implementation for header_airank; the cast
    // relies on the view coming from that layout.
    return (HeaderAirankBinding)bind(component, view, R.layout.header_airank);
  }
}
