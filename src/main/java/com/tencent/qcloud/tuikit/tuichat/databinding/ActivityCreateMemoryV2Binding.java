/*
 * Exposes the twenty-eight views of the activity_create_memory_v2 layout as final, non-null
 * fields. These include a MentionEditText for the description, a NestedScrollView, three
 * RecyclerView lists, and the cover, type and save sections. The inflate overloads inflate that
 * layout and bind it in one call, while bind wraps a tree that is already inflated; both resolve
 * the concrete subclass from the layout id. Concrete subclasses find the views and pass them to
 * the protected constructor, and the fields do not change after that.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.MentionEditText;

public abstract class ActivityCreateMemoryV2Binding extends ViewDataBinding {
  /**
   * Typed as the project's MentionEditText, unlike etTitle, which is a BLEditText. Code that needs
   * MentionEditText methods can use this field without a cast.
   */
  @NonNull
  public final MentionEditText etDescribe;

  @NonNull
  public final BLEditText etTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTvAdd;

  @NonNull
  public final BLLinearLayout llAdd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A BLLinearLayout, as is rlTitle, even though both names start with rl. Child layout params
   * must be LinearLayout ones.
   */
  @NonNull
  public final BLLinearLayout rlCover;

  /**
   * Receives slot 0 in the concrete binding, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final BLLinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleTop;

  /**
   * A BLRelativeLayout, so its children take RelativeLayout params, unlike rlCover and rlTitle.
   */
  @NonNull
  public final BLRelativeLayout rlType;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final BLTextView tvEditCover;

  @NonNull
  public final BLTextView tvOpen;

  @NonNull
  public final BLTextView tvPrivate;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Parameters follow the alphabetical field order, and each goes into its same-named field. Types
   * repeat heavily (six ImageView, four RelativeLayout, three BLLinearLayout, three RecyclerView,
   * four BLTextView and three TextView arguments), so a swapped pair of the same type compiles but
   * mismatches views.
   */
  protected ActivityCreateMemoryV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MentionEditText etDescribe, BLEditText etTitle, ImageView ivLeft,
      ImageView ivOpen, ImageView ivPrivate, ImageView ivRight, ImageView ivTitleLeft,
      ImageView ivTvAdd, BLLinearLayout llAdd, LinearLayout llTop, RelativeLayout rlBottom,
      BLLinearLayout rlCover, RelativeLayout rlMain, RelativeLayout rlSave, BLLinearLayout rlTitle,
      RelativeLayout rlTitleTop, BLRelativeLayout rlType, RecyclerView rvCover,
      RecyclerView rvSubject, RecyclerView rvSubjectList, NestedScrollView scrollView,
      TextView tvDescribe, BLTextView tvEditCover, BLTextView tvOpen, BLTextView tvPrivate,
      TextView tvRightText, BLTextView tvSave, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.ivLeft = ivLeft;
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.ivRight = ivRight;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTvAdd = ivTvAdd;
    this.llAdd = llAdd;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rlCover = rlCover;
    this.rlMain = rlMain;
    this.rlSave = rlSave;
    this.rlTitle = rlTitle;
    this.rlTitleTop = rlTitleTop;
    this.rlType = rlType;
    this.rvCover = rvCover;
    this.rvSubject = rvSubject;
    this.rvSubjectList = rvSubjectList;
    this.scrollView = scrollView;
    this.tvDescribe = tvDescribe;
    this.tvEditCover = tvEditCover;
    this.tvOpen = tvOpen;
    this.tvPrivate = tvPrivate;
    this.tvRightText = tvRightText;
    this.tvSave = tvSave;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivityCreateMemoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMemoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root as it is inflated. When false, root is
    // only consulted for layout params.
    return ViewDataBinding.<ActivityCreateMemoryV2Binding>inflateInternal(inflater, R.layout.activity_create_memory_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMemoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMemoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree. The caller must add
    // binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityCreateMemoryV2Binding>inflateInternal(inflater, R.layout.activity_create_memory_v2, null, false, component);
  }

  public static ActivityCreateMemoryV2Binding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_create_memory_v2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMemoryV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this class's concrete subclass. A view from
    // another layout does not resolve to this type.
    return (ActivityCreateMemoryV2Binding)bind(component, view, R.layout.activity_create_memory_v2);
  }
}
