/*
 * Declares fifteen final references into the activity_chat_feedback layout, including two edit
 * fields, a grid list, two image views, a rating bar, layout rows and several text views. It also
 * declares static methods that create the binding for that layout. Inflate overloads without a
 * component add the default binding component and end in inflateInternal with the layout resource
 * id. The bind overloads end in the base bind lookup with the same id. No binding variables or
 * observable fields are declared here, so the type only exposes views the subclass mapped.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityChatFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContact;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final GridRecyclerView gvTypes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLLinearLayout llFunError;

  @NonNull
  public final BLLinearLayout llFunImprove;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final BLTextView tvFunError1;

  @NonNull
  public final BLTextView tvFunError2;

  @NonNull
  public final BLTextView tvFunImprove1;

  @NonNull
  public final BLTextView tvFunImprove2;

  protected ActivityChatFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etContact, BLEditText etContent, GridRecyclerView gvTypes, ImageView ivBack,
      ImageView ivIcon, BLLinearLayout llFunError, BLLinearLayout llFunImprove,
      LinearLayout rootLayout, RatingBar ratingBar, RelativeLayout rlBottom, TextView tvCommit,
      BLTextView tvFunError1, BLTextView tvFunError2, BLTextView tvFunImprove1,
      BLTextView tvFunImprove2) {
    // The base class is set up first, then each final field is assigned once from the mapped
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.gvTypes = gvTypes;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llFunError = llFunError;
    this.llFunImprove = llFunImprove;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.rlBottom = rlBottom;
    this.tvCommit = tvCommit;
    this.tvFunError1 = tvFunError1;
    this.tvFunError2 = tvFunError2;
    this.tvFunImprove1 = tvFunImprove1;
    this.tvFunImprove2 = tvFunImprove2;
  }

  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view group, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates for the inflated tree.
    return ViewDataBinding.<ActivityChatFeedbackBinding>inflateInternal(inflater, R.layout.activity_chat_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatFeedbackBinding>inflateInternal(inflater, R.layout.activity_chat_feedback, null, false, component);
  }

  public static ActivityChatFeedbackBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_feedback for the base lookup to yield a binding this
    // cast accepts.
    return (ActivityChatFeedbackBinding)bind(component, view, R.layout.activity_chat_feedback);
  }
}
