/*
 * Declares the views of one challenge ranking row and the static ways to create its binding. The
 * inflate overloads all reach inflateInternal with R.layout.item_challenge_rank, and those without
 * a component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already
 * inflated from that layout. rlRoot is itself the layout root, so callers can reach the row
 * container through the binding.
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
import com.belrofen.ailover.R;
import com.lordalia.baselibrary.views.image.GlideImageView;

public abstract class ItemChallengeRankBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView headImage;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvNo;

  /**
   * Arguments arrive in alphabetical order of field name, while the concrete subclass fills them
   * from slots in a different order.
   */
  protected ItemChallengeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView headImage, ImageView ivRank, TextView nameText, RelativeLayout rlRoot, TextView tagText, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.ivRank = ivRank;
    this.nameText = nameText;
    this.rlRoot = rlRoot;
    this.tagText = tagText;
    this.tvNo = tvNo;
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the row gets its layout params from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeRankBinding>inflateInternal(inflater, R.layout.item_challenge_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, parent layout params declared on the row's root element are not applied.
    return ViewDataBinding.<ItemChallengeRankBinding>inflateInternal(inflater, R.layout.item_challenge_rank, null, false, component);
  }

  public static ItemChallengeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_challenge_rank layout, and the result is cast
    // to this type.
    return (ItemChallengeRankBinding)bind(component, view, R.layout.item_challenge_rank);
  }
}
