/*
 * Declares typed handles for the feedback layout's views: two editors, an image grid and a video
 * grid, an add button, a submit row, a tag row and a set of labels. A subclass passes each view to
 * the constructor, which stores it in a final field. The static helpers either inflate
 * activity_feedback or bind a view already inflated from it, and each path ends at the shared
 * ViewDataBinding machinery with this layout's id.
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

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * A BLEditText, while contactEdit below is a plain EditText; code that styles one cannot assume
   * it has the other's type.
   */
  @NonNull
  public final BLEditText feedbackEdit;

  @NonNull
  public final EditText contactEdit;

  /**
   * imageGrid and videoGrid share the GridRecyclerView type and differ only in argument position.
   */
  @NonNull
  public final GridRecyclerView imageGrid;

  @NonNull
  public final GridRecyclerView videoGrid;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final BLLinearLayout submitLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView tipText;

  /**
   * The parameters are positional, and many share a type (ten TextViews and two
   * GridRecyclerViews), so a reordered call would still compile and bind the wrong view to a
   * field.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText feedbackEdit, EditText contactEdit, GridRecyclerView imageGrid,
      GridRecyclerView videoGrid, ImageView addImage, BLLinearLayout submitLayout,
      LinearLayout tagLayout, TextView titleText, TextView hintText, TextView countText,
      TextView typeText, TextView submitText, TextView sampleText, TextView descText,
      TextView contactText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.contactEdit = contactEdit;
    this.imageGrid = imageGrid;
    this.videoGrid = videoGrid;
    this.addImage = addImage;
    this.submitLayout = submitLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.countText = countText;
    this.typeText = typeText;
    this.submitText = submitText;
    this.sampleText = sampleText;
    this.descText = descText;
    this.contactText = contactText;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the parent-aware overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, layout params come from root, and attachToRoot also adds the inflated
    // view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_feedback and fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or creates one for this layout id, then
    // narrows the result to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
