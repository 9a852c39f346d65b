/*
 * Declares typed access to a group-chat relation item: two avatar images, name, "me" and count
 * texts, and an editable relation field. Callers create the binding with an inflate overload or
 * attach it to an existing view with bind. Overloads without a component forward to deprecated
 * ones using DataBindingUtil's default component, which load the item_groupchat_relation layout
 * through inflateInternal. The protected constructor receives the already resolved views from a
 * subclass.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemGroupchatRelationBinding extends ViewDataBinding {
  /**
   * Holds the editable text for the relation; reading or watching its content is left to callers.
   */
  @NonNull
  public final EditText etRelation;

  /**
   * Both avatars are GlideImageView instances, which differs from the plain TextView fields below.
   */
  @NonNull
  public final GlideImageView ivAiAvatar;

  @NonNull
  public final GlideImageView ivMyAvatar;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMe;

  /**
   * Parameters follow alphabetical field order, not view order in the layout, so subclasses must
   * match them by name.
   */
  protected ItemGroupchatRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRelation, GlideImageView ivAiAvatar,
      GlideImageView ivMyAvatar, TextView tvAiName, TextView tvCount, TextView tvMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRelation = etRelation;
    this.ivAiAvatar = ivAiAvatar;
    this.ivMyAvatar = ivMyAvatar;
    this.tvAiName = tvAiName;
    this.tvCount = tvCount;
    this.tvMe = tvMe;
  }

  @NonNull
  public static ItemGroupchatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupchatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root as well as returned.
    return ViewDataBinding.<ItemGroupchatRelationBinding>inflateInternal(inflater, R.layout.item_groupchat_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupchatRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupchatRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a standalone view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemGroupchatRelationBinding>inflateInternal(inflater, R.layout.item_groupchat_relation, null, false, component);
  }

  public static ItemGroupchatRelationBinding bind(@NonNull View view) {
    // Reuses the default component for a view already inflated from item_groupchat_relation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupchatRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to succeed.
    return (ItemGroupchatRelationBinding)bind(component, view, R.layout.item_groupchat_relation);
  }
}
