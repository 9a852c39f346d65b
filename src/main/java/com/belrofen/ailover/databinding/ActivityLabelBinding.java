/*
 * Declares final handles to the label screen's views, including the project's TagFlowLayout and a
 * BLTextView, plus static entry points that inflate or bind activity_label. The constructor only
 * stores the views it is given, in parameter order, and reads no layout itself. Overloads without
 * a component take DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 * Those pass R.layout.activity_label to the ViewDataBinding helpers, which return the concrete
 * binding for that layout.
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
import com.belrofen.ailover.view.flow.TagFlowLayout;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final BLTextView blText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments must come in this order. A subclass that swaps two views of the same type, such as
   * firstText and secondText, still compiles but fills the wrong fields.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TagFlowLayout tagFlowLayout, LinearLayout llContainer,
      RelativeLayout rlContainer, RecyclerView recyclerView, TextView firstText,
      TextView secondText, BLTextView blText, TextView thirdText) {
    // The base class is set up first, then each field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tagFlowLayout = tagFlowLayout;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.blText = blText;
    this.thirdText = thirdText;
  }

  public static ActivityLabelBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout params, and the tree is attached only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this binding's class.
    return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A single call inflates the layout and builds the binding.
    return (ActivityLabelBinding)inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return (ActivityLabelBinding)inflateInternal(inflater, R.layout.activity_label, null, false, component);
  }
}
