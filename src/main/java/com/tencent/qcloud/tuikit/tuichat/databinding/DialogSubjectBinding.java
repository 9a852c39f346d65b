package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Exposes the five views of dialog_subject. bind wraps a view that already exists, and inflate
 * creates a new one from the layout.
 */
public abstract class DialogSubjectBinding extends ViewDataBinding {
  @o0_2
  public final ImageView ivClose;

  @o0_2
  public final RecyclerView rvSubject;

  @o0_2
  public final TextView tvAll;

  @o0_2
  public final TextView tvSelNum;

  @o0_2
  public final TextView tvSure;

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

  public static DialogSubjectBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @o0_2
  public static DialogSubjectBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. The view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static DialogSubjectBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view is resolved against dialog_subject, so it should come from that layout.
    return (DialogSubjectBinding)bind(component, view, R.layout.dialog_subject);
  }

  @Deprecated
  @o0_2
  public static DialogSubjectBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (DialogSubjectBinding)inflateInternal(inflater, R.layout.dialog_subject, root, attachToRoot, component);
  }

  @o0_2
  public static DialogSubjectBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static DialogSubjectBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent, the root element's layout parameters are dropped. The caller must add the
    // view to a container.
    return (DialogSubjectBinding)inflateInternal(inflater, R.layout.dialog_subject, null, false, component);
  }
}
