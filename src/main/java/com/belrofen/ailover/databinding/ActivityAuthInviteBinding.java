/*
 * Gives typed access to the views of R.layout.activity_auth_invite: a code input, a top image, two
 * RelativeLayouts, a next button and the included title bar. The constructor only stores them.
 * Each static bind and inflate method ends in the base class's bind or inflateInternal with that
 * layout id and casts the result. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAuthInviteBinding extends ViewDataBinding {

  /**
   * 代码输入
   */
  @NonNull
  public final BLEditText codeEdit;

  /**
   * 顶部图片
   */
  @NonNull
  public final ImageView topImage;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout inciteLayout;

  /**
   * 下一步
   */
  @NonNull
  public final BLTextView nextButton;

  /**
   * 标题
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  /**
   * Fields are stored in the order they are received. ActivityAuthInviteBindingImpl passes slot 0,
   * the root view itself, as rootLayout, so rootLayout and getRoot() refer to the same view.
   */
  protected ActivityAuthInviteBinding(
      Object bindingComponent, View view, int localFieldCount,
      BLEditText codeEdit, ImageView topImage, RelativeLayout rootLayout,
      RelativeLayout inciteLayout, BLTextView nextButton,
      LayoutTitleViewBinding layoutTitleView) {
    super(bindingComponent, view, localFieldCount);
    this.codeEdit = codeEdit;
    this.topImage = topImage;
    this.rootLayout = rootLayout;
    this.inciteLayout = inciteLayout;
    this.nextButton = nextButton;
    this.layoutTitleView = layoutTitleView;
  }



  /**
   * Wraps a view tree already inflated from activity_auth_invite instead of inflating a new one.
   */
  public static ActivityAuthInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityAuthInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthInviteBinding) bind(bindingComponent, view, R.layout.activity_auth_invite);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthInviteBinding) inflateInternal(inflater, R.layout.activity_auth_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching leave the returned root view detached and without parent
    // layout params.
    return (ActivityAuthInviteBinding) inflateInternal(inflater, R.layout.activity_auth_invite, null, false, component);
  }
}
