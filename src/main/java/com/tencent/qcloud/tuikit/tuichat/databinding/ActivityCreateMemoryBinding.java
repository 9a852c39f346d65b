/*
 * Gives typed, non-null access to the views of the activity_create_memory layout: two BLEditText
 * inputs, three RecyclerView lists, the title bar, and the open, private and save controls.
 * Callers get an instance from an inflate overload, which inflates the layout and binds it in one
 * call, or from bind, which wraps a view tree that is already inflated. The fields are final and
 * set once by the protected constructor. Concrete subclasses call that constructor with views they
 * have already located, so this class holds no view lookup of its own.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ActivityCreateMemoryBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etDescribe;

  @NonNull
  public final BLEditText etTitle;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final RecyclerView rvAddSubject;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvSubject;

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
   * Each argument goes unchanged into its same-named field. The order must match exactly because
   * types repeat: three ImageViews, three RecyclerViews, three TextViews and four BLTextViews. A
   * swapped pair of the same type would still compile but bind the wrong views.
   */
  protected ActivityCreateMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etDescribe, BLEditText etTitle, ImageView ivOpen, ImageView ivPrivate,
      ImageView ivTitleLeft, RelativeLayout rlTitleTop, RecyclerView rvAddSubject,
      RecyclerView rvCover, RecyclerView rvSubject, TextView tvDescribe, BLTextView tvEditCover,
      BLTextView tvOpen, BLTextView tvPrivate, TextView tvRightText, BLTextView tvSave,
      TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.ivOpen = ivOpen;
    this.ivPrivate = ivPrivate;
    this.ivTitleLeft = ivTitleLeft;
    this.rlTitleTop = rlTitleTop;
    this.rvAddSubject = rvAddSubject;
    this.rvCover = rvCover;
    this.rvSubject = rvSubject;
    this.tvDescribe = tvDescribe;
    this.tvEditCover = tvEditCover;
    this.tvOpen = tvOpen;
    this.tvPrivate = tvPrivate;
    this.tvRightText = tvRightText;
    this.tvSave = tvSave;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivityCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which stays null unless one
    // was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The fields still point at views
    // inside the layout itself.
    return ViewDataBinding.<ActivityCreateMemoryBinding>inflateInternal(inflater, R.layout.activity_create_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller gets a detached tree and must
    // attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityCreateMemoryBinding>inflateInternal(inflater, R.layout.activity_create_memory, null, false, component);
  }

  public static ActivityCreateMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_create_memory tree. The cast relies on the layout
    // id resolving to this class's concrete subclass.
    return (ActivityCreateMemoryBinding)bind(component, view, R.layout.activity_create_memory);
  }
}
