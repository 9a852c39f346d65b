/*
 * Typed view holder for item_user_script: one final field for each view with an id, with the root
 * BLLinearLayout exposed as rootLayout. The static inflate overloads build the view tree from
 * R.layout.item_user_script, and the bind overloads wrap a tree that already exists. In both cases
 * the library creates the concrete subclass, which passes the mapped views into the protected
 * constructor. The short overloads just add the default binding component and delegate to the
 * deprecated overloads that take it explicitly.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemUserScriptBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivCreatorAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final BLLinearLayout rootLayout;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvEnterScript;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so each view stays fixed for the binding's lifetime. The subclass must
   * pass the views in exactly this parameter order.
   */
  protected ItemUserScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivCreatorAvatar, ImageView ivLike, LinearLayout llLike,
      BLLinearLayout rootLayout, TextView tvChatNum, TextView tvCommentNum, BLTextView tvContent,
      TextView tvCreatorName, TextView tvEnterScript, TextView tvLikeNum, TextView tvState,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.rootLayout = rootLayout;
    this.tvChatNum = tvChatNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvCreatorName = tvCreatorName;
    this.tvEnterScript = tvEnterScript;
    this.tvLikeNum = tvLikeNum;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUserScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root, if non-null,
    // only supplies layout params.
    return ViewDataBinding.<ItemUserScriptBinding>inflateInternal(inflater, R.layout.item_user_script, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller gets a view with no parent and must attach it
    // itself.
    return ViewDataBinding.<ItemUserScriptBinding>inflateInternal(inflater, R.layout.item_user_script, null, false, component);
  }

  public static ItemUserScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_user_script instead of inflating it again.
    return (ItemUserScriptBinding)bind(component, view, R.layout.item_user_script);
  }
}
