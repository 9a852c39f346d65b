/*
 * Gives typed access to the views of the dialog_comment layout, through static factories that
 * either inflate that layout or attach to a copy that is already inflated. Each factory ends in
 * the inherited bind or inflateInternal call keyed by R.layout.dialog_comment, and that call
 * returns the concrete subclass, whose constructor fills the seven final fields. The overloads
 * that take no component pass DataBindingUtil's default component. The fields are set once and
 * never reassigned, so callers can read them as soon as any factory returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BLLinearLayout contentLayout;

  @NonNull
  public final VerticalRecyclerView commentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView commentText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final BLView divider;

  /**
   * The subclass resolves each view before it calls this constructor. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes zero.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BLLinearLayout contentLayout, VerticalRecyclerView commentList,
      SmartRefreshLayout refreshLayout, BLTextView commentText, TextView numberText, BLView divider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.commentText = commentText;
    this.numberText = numberText;
    this.divider = divider;
  }

  /**
   * The view must be the root of an inflated dialog_comment layout, because the lookup is keyed by
   * that layout id.
   */
  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root, if
   * given, only supplies layout parameters for the new tree.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }

  /**
   * Same as the three-argument inflate, but the caller supplies the component and the cast assumes
   * the layout resolves to this binding type.
   */
  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommentBinding)inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCommentBinding)inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }
}
