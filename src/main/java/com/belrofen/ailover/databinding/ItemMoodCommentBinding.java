/*
 * Declares the binding for a comment row: one TextView field, a bindable MoodListBean, and static
 * factories that inflate item_mood_comment or attach to a view that already exists. Each factory
 * without a component argument forwards to the overload that takes one, passing DataBindingUtil's
 * default component. Subclasses supply setMood, and getMood only reads back what setMood stored.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.MoodListBean;
import com.belrofen.ailover.R;

public abstract class ItemMoodCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @Bindable
  protected MoodListBean mood;

  protected ItemMoodCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
  }

  @Nullable
  public MoodListBean getMood() {
    return mood;
  }

  public abstract void setMood(@Nullable MoodListBean mood);

  @NonNull
  public static ItemMoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new row is neither attached to a parent nor given layout
    // params from one; the caller adds it later.
    return ViewDataBinding.<ItemMoodCommentBinding>inflateInternal(inflater, R.layout.item_mood_comment, null, false, component);
  }

  @NonNull
  public static ItemMoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets the inflated root take that parent's layout params even when
    // attachToParent is false.
    return ViewDataBinding.<ItemMoodCommentBinding>inflateInternal(inflater, R.layout.item_mood_comment, parent, attachToParent, component);
  }

  public static ItemMoodCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mood_comment, because that layout id is
    // what bind matches against.
    return (ItemMoodCommentBinding)bind(component, view, R.layout.item_mood_comment);
  }
}
