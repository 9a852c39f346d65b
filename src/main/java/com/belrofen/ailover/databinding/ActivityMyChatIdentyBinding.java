/*
 * Declares the typed view handles for the activity_my_chat_identy layout and the static methods
 * that inflate or bind that layout into an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind uses the base-class lookup on an
 * already-inflated view. The instance that comes back fills the final fields through the protected
 * constructor. titleView holds a nested binding for the included title layout, not a plain View.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityMyChatIdentyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLLinearLayout llDesc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final TextView tvSex;

  /**
   * _localFieldCount is the number of observed slots the base class tracks;
   * ActivityMyChatIdentyBindingImpl passes 1, reserving slot 0 for titleView.
   */
  protected ActivityMyChatIdentyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, BLEditText etContent, EditText etName, LayoutTitleViewBinding titleView,
      ImageView ivArrow, LinearLayout llBottom, BLLinearLayout llDesc, TextView tv1,
      TextView tvCount, BLTextView tvNext, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.etContent = etContent;
    this.etName = etName;
    this.titleView = titleView;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMyChatIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChatIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyChatIdentyBinding>inflateInternal(inflater, R.layout.activity_my_chat_identy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChatIdentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChatIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityMyChatIdentyBinding>inflateInternal(inflater, R.layout.activity_my_chat_identy, null, false, component);
  }

  public static ActivityMyChatIdentyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChatIdentyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_chat_identy layout for the lookup to
    // yield this type.
    return (ActivityMyChatIdentyBinding)bind(component, view, R.layout.activity_my_chat_identy);
  }
}
