/*
 * Exposes the single list view of the dialog_subject_new layout as a typed field. Callers get a
 * binding either by inflating that layout or by binding an existing view through static methods.
 * Each short overload supplies the default data binding component and delegates to a deprecated
 * overload. The deprecated overload does the work through the base class and casts to this type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogSubjectNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubject;

  /**
   * The list is supplied by a subclass that has already found it in the inflated view tree.
   */
  protected DialogSubjectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubject = rvSubject;
  }

  public static DialogSubjectNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubjectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from dialog_subject_new; the view must carry that
    // layout for the cast to hold.
    return (DialogSubjectNewBinding)bind(component, view, R.layout.dialog_subject_new);
  }

  @Deprecated
  @NonNull
  public static DialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may supply layout params; the new view joins root only when attachToRoot is true.
    return (DialogSubjectNewBinding)inflateInternal(inflater, R.layout.dialog_subject_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return (DialogSubjectNewBinding)inflateInternal(inflater, R.layout.dialog_subject_new, null, false, component);
  }
}
