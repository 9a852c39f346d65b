/*
 * Holds typed references to the views of the item_airank layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. The six entry
 * points all end in one of the two protected ViewDataBinding helpers, bind or inflateInternal,
 * with R.layout.item_airank as the layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The fields are final and are set once by the
 * protected constructor, which a concrete subclass calls after it has located each view.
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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemAirankBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final GlideImageView head;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final BLTextView chat;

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
   * Two parameter names differ from their fields: root is stored in itemLayout and number in tvNo,
   * and tag1 to tag3 go to tvTag1 to tvTag3. A subclass must pass views in this parameter order.
   */
  protected ItemAirankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, ImageView arrow, GlideImageView head, LinearLayout root,
      BLTextView chat, TextView chatNum, TextView name, TextView number, TextView tag1,
      TextView tag2, TextView tag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.arrow = arrow;
    this.head = head;
    this.itemLayout = root;
    this.chat = chat;
    this.chatNum = chatNum;
    this.name = name;
    this.tvNo = number;
    this.tvTag1 = tag1;
    this.tvTag2 = tag2;
    this.tvTag3 = tag3;
  }

  /**
   * Attaches to an existing view hierarchy instead of inflating a new one, using the default
   * component.
   */
  public static ItemAirankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_airank, since the inherited bind helper is
    // handed that layout id.
    return (ItemAirankBinding)bind(component, view, R.layout.item_airank);
  }

  @NonNull
  public static ItemAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAirankBinding)inflateInternal(inflater, R.layout.item_airank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAirankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with a parent and attachToRoot false,
    // the parent only supplies layout params and the caller adds the view itself.
    return (ItemAirankBinding)inflateInternal(inflater, R.layout.item_airank, root, attachToRoot, component);
  }
}
