/*
 * Exposes the views of the item_memory_comment... no wait, wrong file.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.NoticeBean;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.PrepareView;
import com.belrofen.ailover.view.RadiusCardView;
import com.belrofen.ailover.view.flow.TagFlowLayout;

public abstract class ItemLoverBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final BLImageView likeImage;

  @NonNull
  public final BLImageView voiceImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RelativeLayout adoptLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView adoptionsText;

  @NonNull
  public final BLTextView infoMoreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PrepareView videoView;

  /**
   * Returned by getNotice and written only through the subclass's setNotice; null until a notice
   * is set.
   */
  @Bindable
  protected NoticeBean mNotice;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, so the fields never
   * need another lookup; _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ItemLoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, BLImageView likeImage, BLImageView voiceImage,
      FrameLayout playerContainer, RelativeLayout adoptLayout, TagFlowLayout tagFlowLayout,
      TextView adoptionsText, BLTextView infoMoreText, TextView nameText, PrepareView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.likeImage = likeImage;
    this.voiceImage = voiceImage;
    this.playerContainer = playerContainer;
    this.adoptLayout = adoptLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.adoptionsText = adoptionsText;
    this.infoMoreText = infoMoreText;
    this.nameText = nameText;
    this.videoView = videoView;
  }

  @Nullable
  public NoticeBean getNotice() {
    return mNotice;
  }

  /**
   * Implementations decide whether storing the bean also schedules a rebind of the views.
   */
  public abstract void setNotice(@Nullable NoticeBean notice);

  /**
   * Inflates with no parent, so the result is detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view; attachToRoot decides whether the
   * view is also added to that root.
   */
  @NonNull
  public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed on R.layout.item_lover.
    return ViewDataBinding.<ItemLoverBinding>inflateInternal(inflater, R.layout.item_lover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoverBinding>inflateInternal(inflater, R.layout.item_lover, null, false, component);
  }

  /**
   * The view must be the root of an item_lover hierarchy, since the lookup in the overload below
   * is keyed by that layout id.
   */
  public static ItemLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoverBinding)bind(component, view, R.layout.item_lover);
  }
}
