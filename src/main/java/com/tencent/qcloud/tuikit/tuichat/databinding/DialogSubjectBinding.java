/*
 * Declares typed handles to the five views of the subject dialog: a close image, a list, and three
 * text views. It also offers static entry points that either inflate R.layout.dialog_subject or
 * bind a view that already holds it. Each short overload passes the default data binding component
 * to its deprecated counterpart. That counterpart performs the actual inflate or bind through the
 * base class and casts the result to this type, while the concrete views arrive through the
 * protected constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvSure;

  /**
   * The views are stored exactly as passed, so a subclass must pass them in this parameter order
   * or the fields will point at the wrong views.
   */
  protected DialogSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvSubject, TextView tvAll, TextView tvSelNum,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSubject = rvSubject;
    this.tvAll = tvAll;
    this.tvSelNum = tvSelNum;
    this.tvSure = tvSure;
  }

  public static DialogSubjectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_subject, identified by that layout id, and casts
    // the resulting binding to this type.
    return (DialogSubjectBinding)bind(component, view, R.layout.dialog_subject);
  }

  @Deprecated
  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root may supply layout params, and the new view is added to
    // root only when attachToRoot is true.
    return (DialogSubjectBinding)inflateInternal(inflater, R.layout.dialog_subject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (DialogSubjectBinding)inflateInternal(inflater, R.layout.dialog_subject, null, false, component);
  }
}
