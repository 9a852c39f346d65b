/*
 * Holds the typed views for activity_automac_image_state: three container layouts (llIng,
 * llSuccess, rlFailed), two GlideImageViews, a GifImageView, five text views and the included
 * title binding. A subclass constructor sets every field once. The static inflate and bind
 * overloads reach ViewDataBinding with R.layout.activity_automac_image_state and fill in
 * DataBindingUtil's default component where none is given.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityAutomacImageStateBinding extends ViewDataBinding {

  @NonNull
  public final GlideImageView halfImage;

  @NonNull
  public final GlideImageView headImage;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than the platform, so
   * animation control goes through that class.
   */
  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final LinearLayout llIng;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final BLTextView editPageText;

  @NonNull
  public final BLTextView recreateText;

  @NonNull
  public final BLTextView reeditText;

  @NonNull
  public final TextView updateLocalText;

  @NonNull
  public final BLTextView useText;

  /**
   * Three parameter names differ from their fields: ingLayout fills llIng, successLayout fills
   * llSuccess and failedLayout fills rlFailed. Arguments bind by position, so reordering them
   * shifts views into other fields.
   */
  protected ActivityAutomacImageStateBinding(Object root, View view, int localFieldCount,
      GlideImageView halfImage, GlideImageView headImage, GifImageView loadingImage,
      LinearLayout ingLayout, LinearLayout successLayout, RelativeLayout failedLayout,
      LayoutTitleViewBinding titleView, BLTextView editPageText, BLTextView recreateText,
      BLTextView reeditText, TextView updateLocalText, BLTextView useText) {
    super(root, view, localFieldCount);
    this.halfImage = halfImage;
    this.headImage = headImage;
    this.loadingImage = loadingImage;
    this.llIng = ingLayout;
    this.llSuccess = successLayout;
    this.rlFailed = failedLayout;
    this.titleView = titleView;
    this.editPageText = editPageText;
    this.recreateText = recreateText;
    this.reeditText = reeditText;
    this.updateLocalText = updateLocalText;
    this.useText = useText;
  }

  @NonNull
  public static ActivityAutomacImageStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must add the returned root to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutomacImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_automac_image_state, null, false, root);
  }

  @NonNull
  public static ActivityAutomacImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path; the ViewGroup only supplies layout params unless attachToRoot
    // is true, in which case the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutomacImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_automac_image_state, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Attaches to a view that already exists; the cast assumes it was inflated from
   * activity_automac_image_state.
   */
  public static ActivityAutomacImageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomacImageStateBinding bind(@NonNull View view, @Nullable Object root) {
    return (ActivityAutomacImageStateBinding)ViewDataBinding.bind(root, view, R.layout.activity_automac_image_state);
  }
}
