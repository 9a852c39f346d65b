/*
 * Declares the seven typed views of the item_official_notice layout, several of them
 * BLLinearLayout and BLTextView, plus static entry points that inflate that layout or bind an
 * existing view of it. The short overloads fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call the library and cast its result. The concrete subclass
 * passes the views through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemOfficialNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.lordalia.baselibrary.views.image.GlideImageView netImage;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final com.noober.background.view.BLLinearLayout netLayout;

  @NonNull
  public final com.noober.background.view.BLTextView dateText;

  @NonNull
  public final TextView netContentText;

  @NonNull
  public final com.noober.background.view.BLTextView netGoText;

  @NonNull
  public final TextView netTitleText;

  /**
   * Each argument is kept as given. _localFieldCount goes to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected ItemOfficialNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView netImage, ImageView noticeIcon, BLLinearLayout netLayout,
      BLTextView dateText, TextView netContentText, BLTextView netGoText, TextView netTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netImage = netImage;
    this.noticeIcon = noticeIcon;
    this.netLayout = netLayout;
    this.dateText = dateText;
    this.netContentText = netContentText;
    this.netGoText = netGoText;
    this.netTitleText = netTitleText;
  }

  /**
   * Binds a view already inflated from item_official_notice.
   */
  public static ItemOfficialNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from item_official_notice.
    return (ItemOfficialNoticeBinding)bind(component, view, R.layout.item_official_notice);
  }

  @Deprecated
  @NonNull
  public static ItemOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOfficialNoticeBinding)inflateInternal(inflater, R.layout.item_official_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfficialNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is detached and gets no parent layout params.
    return (ItemOfficialNoticeBinding)inflateInternal(inflater, R.layout.item_official_notice, null, false, component);
  }
}
