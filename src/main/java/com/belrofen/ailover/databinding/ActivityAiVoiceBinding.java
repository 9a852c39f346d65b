/*
 * Exposes the views of the activity_ai_voice layout as public final fields and offers static
 * inflate and bind methods that return an instance for that layout. The views are an ImageView, a
 * LinearLayout, a RelativeLayout, a RecyclerView, a TextView and two BLTextView buttons. Each
 * method hands R.layout.activity_ai_voice to ViewDataBinding, which creates the concrete subclass.
 * That subclass gives the views to the protected constructor, which stores them.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAiVoiceBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are grouped by view type, not in field order. The two BLTextView buttons are
   * adjacent, so passing them swapped compiles but makes tvCancel refer to the other button.
   */
  protected ActivityAiVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerView, BLTextView firstTextButton, BLTextView secondTextButton,
      TextView textView) {
    // Assignments follow parameter order, not field order: imageView fills ivTitleLeft and
    // relativeLayout fills layoutTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = imageView;
    this.linearLayout = linearLayout;
    this.layoutTitle = relativeLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = firstTextButton;
    this.tvConfirm = secondTextButton;
    this.tvTitle = textView;
  }

  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need not supply a component; the
    // deprecated overload below takes it as an Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since parent is null and attachToParent is false.
    return ViewDataBinding.<ActivityAiVoiceBinding>inflateInternal(inflater, R.layout.activity_ai_voice, null, false, component);
  }

  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When non-null, parent provides layout parameters for the root; attachToParent true also adds
    // the tree to it.
    return ViewDataBinding.<ActivityAiVoiceBinding>inflateInternal(inflater, R.layout.activity_ai_voice, parent, attachToParent, component);
  }

  public static ActivityAiVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of an activity_ai_voice tree
    // for the cast to succeed.
    return (ActivityAiVoiceBinding)bind(component, view, R.layout.activity_ai_voice);
  }
}
