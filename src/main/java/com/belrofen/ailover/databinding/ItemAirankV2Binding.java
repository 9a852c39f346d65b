/*
 * Holds typed references to fifteen views of the item_airank_v2 layout, the root included, and
 * offers static entry points to inflate that layout or attach to a view already inflated from it.
 * Compared with item_airank it adds an SVGAImageView, a rank ImageView and an extra
 * RelativeLayout, and the root is a RelativeLayout. The bind overloads end in ViewDataBinding.bind
 * and the inflate overloads end in inflateInternal, both with R.layout.item_airank_v2. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The protected constructor sets
 * each final field exactly once.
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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.belrofen.ailover.R;

public abstract class ItemAirankV2Binding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final GlideImageView head;

  /**
   * An SVGAImageView from the svgaplayer library; the binding only keeps the reference.
   */
  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final ImageView ivRank;

  /**
   * A RelativeLayout found by its own id, separate from rlRoot, which receives the layout's root
   * view.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView chatNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Parameter names differ from their fields: arrow goes to ivArrow, headDress to ivHeadDress,
   * rank to ivRank, root to rlRoot, chat to tvChat, number to tvNo, and tag1 to tag3 to tvTag1 to
   * tvTag3. Callers must follow this parameter order.
   */
  protected ItemAirankV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, ImageView arrow, GlideImageView head, SVGAImageView headDress,
      ImageView rank, RelativeLayout headLayout, RelativeLayout root, BLTextView chat,
      TextView chatNum, TextView name, TextView number, TextView tag1, TextView tag2,
      TextView tag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivArrow = arrow;
    this.head = head;
    this.ivHeadDress = headDress;
    this.ivRank = rank;
    this.headLayout = headLayout;
    this.rlRoot = root;
    this.tvChat = chat;
    this.chatNum = chatNum;
    this.name = name;
    this.tvNo = number;
    this.tvTag1 = tag1;
    this.tvTag2 = tag2;
    this.tvTag3 = tag3;
  }

  /**
   * Attaches to an existing item_airank_v2 hierarchy with the default component, without
   * inflating.
   */
  public static ItemAirankV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirankV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_airank_v2, because that layout id is passed
    // to the base helper.
    return (ItemAirankV2Binding)bind(component, view, R.layout.item_airank_v2);
  }

  @NonNull
  public static ItemAirankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirankV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose parent layout params are
    // not applied.
    return (ItemAirankV2Binding)inflateInternal(inflater, R.layout.item_airank_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirankV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // inflated view is added to it.
    return (ItemAirankV2Binding)inflateInternal(inflater, R.layout.item_airank_v2, root, attachToRoot, component);
  }
}
