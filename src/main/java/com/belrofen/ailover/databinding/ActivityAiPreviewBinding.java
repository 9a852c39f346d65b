/*
 * Holds typed references to the views of the activity_ai_preview layout and offers static ways to
 * obtain them: inflate builds a new view tree from that layout, while bind attaches to a tree that
 * already exists. Both routes end in ViewDataBinding, which creates the concrete subclass and
 * supplies the views. The protected constructor then stores each view in a public final field, so
 * callers read the image, texts, tag flow and buttons straight from the returned object. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAiPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView salutationText;

  @NonNull
  public final BLTextView setDescriptionText;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TagFlowLayout tagFlowTable;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final RelativeLayout titleTopLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive grouped by view type rather than in field order, so each one is assigned by
   * name. A subclass must pass every view in exactly this order: two BLTextView slots and four
   * TextView slots sit side by side, and a swap between them would still compile.
   */
  protected ActivityAiPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, ImageView sexIcon, ImageView titleLeftIcon,
      RelativeLayout titleTopLayout, TagFlowLayout tagFlowTable, BLTextView confirmButton,
      TextView nameText, TextView playText, TextView privacyText, TextView salutationText,
      BLTextView setDescriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.headImage = headImage;
    this.nameText = nameText;
    this.playText = playText;
    this.privacyText = privacyText;
    this.salutationText = salutationText;
    this.setDescriptionText = setDescriptionText;
    this.sexIcon = sexIcon;
    this.tagFlowTable = tagFlowTable;
    this.titleLeftIcon = titleLeftIcon;
    this.titleTopLayout = titleTopLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns an unattached root, so the caller must add
    // it to a window itself, for example through setContentView.
    return ViewDataBinding.<ActivityAiPreviewBinding>inflateInternal(inflater, R.layout.activity_ai_preview, null, false, component);
  }

  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPreviewBinding>inflateInternal(inflater, R.layout.activity_ai_preview, parent, attachToParent, component);
  }

  public static ActivityAiPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only when view is the root of an
    // activity_ai_preview tree.
    return (ActivityAiPreviewBinding)bind(component, view, R.layout.activity_ai_preview);
  }
}
