/*
 * Declares seventeen final, non-null references for R.layout.activity_script_detail. Sixteen are
 * views: a GlideImageView, two ImageViews, a RelativeLayout, a LinearLayout, two
 * BLRelativeLayouts, a BLTextView and eight TextViews. The seventeenth is the
 * LayoutTitleViewBinding of an included title bar. A subclass receives the views already found by
 * the data binding mapper and passes them to the protected constructor. The static bind and
 * inflate overloads all end in ViewDataBinding calls with R.layout.activity_script_detail, and
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityScriptDetailBinding extends ViewDataBinding {
  /**
   * Declared as GlideImageView, so code using it can reach that type's own methods without a cast.
   */
  @NonNull
  public final GlideImageView ivCreatorAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as a RelativeLayout despite the ll prefix, so callers get RelativeLayout and not
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llGreeting;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final BLRelativeLayout rlComment;

  @NonNull
  public final BLRelativeLayout rlLike;

  /**
   * This is the included title bar's binding, not a View; its own views hang off this object.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies references into the final fields. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityScriptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivCreatorAvatar, ImageView ivLike, ImageView ivRight,
      RelativeLayout llGreeting, LinearLayout llName, BLRelativeLayout rlComment,
      BLRelativeLayout rlLike, LayoutTitleViewBinding titleView, BLTextView tvChat,
      TextView tvChatNum, TextView tvCommentNum, TextView tvContent, TextView tvCreateDate,
      TextView tvCreatorName, TextView tvGreeting, TextView tvLikeNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivLike = ivLike;
    this.ivRight = ivRight;
    this.llGreeting = llGreeting;
    this.llName = llName;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.titleView = titleView;
    this.tvChat = tvChat;
    this.tvChatNum = tvChatNum;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvCreatorName = tvCreatorName;
    this.tvGreeting = tvGreeting;
    this.tvLikeNum = tvLikeNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed.
   */
  public static ActivityScriptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent decides whether the inflated tree is added to parent
    // right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScriptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the mapper creates for view, and the result is
    // cast to this type.
    return (ActivityScriptDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_script_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and binding go through inflateInternal with this screen's layout id.
    return (ActivityScriptDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_script_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so nothing is attached and the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachment, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityScriptDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_script_detail, null, false, component);
  }
}
