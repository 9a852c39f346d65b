/*
 * Declares the views of one challenge item and the entry points that create its binding. Every
 * inflate overload ends in inflateInternal with R.layout.item_challenge, and the bind overloads
 * attach a binding to a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Callers then read the eight view fields directly.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.R;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;

public abstract class ItemChallengeBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView challengeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView tvAgain;

  @NonNull
  public final ImageView typeImage;

  /**
   * Parameter order is alphabetical by field name and must match the casts in the concrete
   * subclass, which reads the views from slots in a different order.
   */
  protected ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView challengeImage, TextView contentText, ImageView coverImage, ImageView logoImage, TextView stateText, TextView titleText, BLTextView tvAgain, ImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeImage = challengeImage;
    this.contentText = contentText;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.stateText = stateText;
    this.titleText = titleText;
    this.tvAgain = tvAgain;
    this.typeImage = typeImage;
  }

  /**
   * With a non-null root and attachToRoot false, the row gets its layout params from root but is
   * not added to it.
   */
  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object here and is handed on as the binding component for
    // the new instance.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params that the root element declares for a parent are
    // not applied.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
  }

  /**
   * The view must be the root of an item_challenge layout, and the result is cast to this type.
   */
  public static ItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
  }
}
