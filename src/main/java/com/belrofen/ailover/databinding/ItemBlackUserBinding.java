/*
 * Holds typed references to five views of the item_black_user layout: a CircleImageView, two
 * TextViews, a BLTextView and a plain View. The root view itself has no field here. Static entry
 * points inflate the layout or attach to an existing hierarchy. They end in ViewDataBinding.bind
 * or inflateInternal with R.layout.item_black_user, and the default component fills in when none
 * is given.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBlackUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLTextView remove;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view;

  /**
   * Each parameter is stored in the field of the same name, once.
   */
  protected ItemBlackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView head, TextView name, BLTextView remove, TextView time, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
    this.remove = remove;
    this.time = time;
    this.view = view;
  }

  /**
   * Attaches to a view already inflated from item_black_user, using the default component.
   */
  public static ItemBlackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view matching item_black_user, the layout id handed to the base
    // helper.
    return (ItemBlackUserBinding)bind(component, view, R.layout.item_black_user);
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any parent.
    return (ItemBlackUserBinding)inflateInternal(inflater, R.layout.item_black_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with a parent and false, the parent only
    // supplies layout params and the caller adds the view.
    return (ItemBlackUserBinding)inflateInternal(inflater, R.layout.item_black_user, root, attachToRoot, component);
  }
}
