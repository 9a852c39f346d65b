/*
 * Declares the five typed views of the item_myai_drafts layout, plus static helpers that inflate
 * it or bind an existing view of it. The short overloads fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call the library and cast the result to this
 * type. The concrete subclass supplies the views through the protected constructor.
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
import com.belrofen.ailover.R;

public abstract class ItemMyaiDraftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final com.lordalia.baselibrary.views.image.GlideImageView headImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Views are stored as received. _localFieldCount goes to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected ItemMyaiDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, GlideImageView headImage, TextView descriptionText, TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.headImage = headImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Use this for a view already inflated from item_myai_drafts.
   */
  public static ItemMyaiDraftsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyaiDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyaiDraftsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from item_myai_drafts.
    return (ItemMyaiDraftsBinding)bind(component, view, R.layout.item_myai_drafts);
  }

  @Deprecated
  @NonNull
  public static ItemMyaiDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyaiDraftsBinding)inflateInternal(inflater, R.layout.item_myai_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyaiDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyaiDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without parent layout params.
    return (ItemMyaiDraftsBinding)inflateInternal(inflater, R.layout.item_myai_drafts, null, false, component);
  }
}
