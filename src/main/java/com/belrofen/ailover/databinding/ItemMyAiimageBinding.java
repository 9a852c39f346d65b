/*
 * Declares the typed view fields for the item_my_aiimage layout, plus static entry points that
 * inflate that layout or bind an existing view of it. Each overload without a component argument
 * passes DataBindingUtil's default component to the matching deprecated overload. That overload
 * calls the library and casts the result to this type. The concrete subclass fills the seven
 * fields from its mapped view array.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemMyAiimageBinding extends ViewDataBinding {
  @NonNull
  public final com.lordalia.baselibrary.views.image.GlideImageView defaultImage;

  @NonNull
  public final com.lordalia.baselibrary.views.image.GlideImageView headerImage;

  @NonNull
  public final com.lordalia.baselibrary.views.image.GlideImageView contentImage;

  @NonNull
  public final LinearLayout aiInfoLayout;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView creatorText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0, so no observable
   * fields are watched. All seven views are stored as given, and each is declared non-null.
   */
  protected ItemMyAiimageBinding(Object _bindingComponent, View _root, int _localFieldCount, GlideImageView defaultImage,
      GlideImageView headerImage, GlideImageView contentImage, LinearLayout aiInfoLayout,
      RelativeLayout rlCreate, RelativeLayout rlImage, TextView creatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultImage = defaultImage;
    this.headerImage = headerImage;
    this.contentImage = contentImage;
    this.aiInfoLayout = aiInfoLayout;
    this.rlCreate = rlCreate;
    this.rlImage = rlImage;
    this.creatorText = creatorText;
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMyAiimageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAiimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_aiimage, so the library returns a
    // binding of this type.
    return (ItemMyAiimageBinding)bind(component, view, R.layout.item_my_aiimage);
  }

  @Deprecated
  @NonNull
  public static ItemMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyAiimageBinding)inflateInternal(inflater, R.layout.item_my_aiimage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAiimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is not attached
    // anywhere.
    return (ItemMyAiimageBinding)inflateInternal(inflater, R.layout.item_my_aiimage, null, false, component);
  }
}
