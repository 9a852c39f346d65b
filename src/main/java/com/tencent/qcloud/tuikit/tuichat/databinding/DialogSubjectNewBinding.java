package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Only rvSubject is exposed from dialog_subject_new. The root stays private to the implementation.
 */
public abstract class DialogSubjectNewBinding extends ViewDataBinding {
  @o0_2
  public final RecyclerView rvSubject;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0.
   */
  protected DialogSubjectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubject = rvSubject;
  }

  public static DialogSubjectNewBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @o0_2
  public static DialogSubjectNewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static DialogSubjectNewBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view is resolved against dialog_subject_new, so it should come from that layout.
    return (DialogSubjectNewBinding)bind(component, view, R.layout.dialog_subject_new);
  }

  @Deprecated
  @o0_2
  public static DialogSubjectNewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (DialogSubjectNewBinding)inflateInternal(inflater, R.layout.dialog_subject_new, root, attachToRoot, component);
  }

  @o0_2
  public static DialogSubjectNewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static DialogSubjectNewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // No parent and no attach, so the returned root still has to be added to a container by the
    // caller.
    return (DialogSubjectNewBinding)inflateInternal(inflater, R.layout.dialog_subject_new, null, false, component);
  }
}
