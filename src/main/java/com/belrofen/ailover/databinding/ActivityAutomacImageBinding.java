/*
 * Holds the typed views for the activity_automac_image layout: fifteen views plus the included
 * title binding, kept as final fields that a subclass constructor fills once. Callers either
 * inflate the layout through the static overloads or wrap a view that already exists through bind.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_automac_image. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAutomacImageBinding extends ViewDataBinding {

  @NonNull
  public final BLEditText editDescript;

  @NonNull
  public final GridRecyclerView styleGrid;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final GlideImageView ivExample;

  @NonNull
  public final ImageView ivMoreStyleTip;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final BLRelativeLayout sexFemaleLayout;

  @NonNull
  public final BLRelativeLayout sexMaleLayout;

  @NonNull
  public final TextView autoCreateText;

  @NonNull
  public final TextView leftTimesText;

  @NonNull
  public final TextView moreStyleText;

  @NonNull
  public final BLLinearLayout nextLayout;

  @NonNull
  public final BLTextView sexFemaleText;

  @NonNull
  public final BLTextView sexMaleText;

  /**
   * Some parameter names differ from their fields: deleteImage fills ivDeleteImage, exampleImage
   * fills ivExample and moreStyleTip fills ivMoreStyleTip. Arguments are matched by position, so
   * when editing this list keep it in step with the subclass's cast list.
   */
  protected ActivityAutomacImageBinding(Object root, View view, int localFieldCount,
      BLEditText editDescript, GridRecyclerView styleGrid, LayoutTitleViewBinding titleView,
      ImageView addImage, ImageView deleteImage, GlideImageView exampleImage, ImageView moreStyleTip,
      RelativeLayout bottomLayout, BLRelativeLayout sexFemaleLayout, BLRelativeLayout sexMaleLayout,
      TextView autoCreateText, TextView leftTimesText, TextView moreStyleText,
      BLLinearLayout nextLayout, BLTextView sexFemaleText, BLTextView sexMaleText) {
    // localFieldCount is handed to the base class, which sizes its observer slots from it; the
    // subclass passes 1 for the title binding.
    super(root, view, localFieldCount);
    this.editDescript = editDescript;
    this.styleGrid = styleGrid;
    this.titleView = titleView;
    this.addImage = addImage;
    this.ivDeleteImage = deleteImage;
    this.ivExample = exampleImage;
    this.ivMoreStyleTip = moreStyleTip;
    this.bottomLayout = bottomLayout;
    this.sexFemaleLayout = sexFemaleLayout;
    this.sexMaleLayout = sexMaleLayout;
    this.autoCreateText = autoCreateText;
    this.leftTimesText = leftTimesText;
    this.moreStyleText = moreStyleText;
    this.nextLayout = nextLayout;
    this.sexFemaleText = sexFemaleText;
    this.sexMaleText = sexMaleText;
  }

  @NonNull
  public static ActivityAutomacImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the second argument of the delegate goes
    // through as the binding component, not as a view parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutomacImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_automac_image, null, false, root);
  }

  @NonNull
  public static ActivityAutomacImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
    // Delegates to the four-argument form so all parented inflation shares one path; when
    // attachToRoot is true the inflated view is added to root, otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutomacImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_automac_image, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Binds to a view that was inflated elsewhere; the result is cast, which assumes the view came
   * from activity_automac_image.
   */
  public static ActivityAutomacImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomacImageBinding bind(@NonNull View view, @Nullable Object root) {
    return (ActivityAutomacImageBinding)ViewDataBinding.bind(root, view, R.layout.activity_automac_image);
  }
}
