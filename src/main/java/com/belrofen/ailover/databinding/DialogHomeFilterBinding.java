/*
 * Gives typed access to the twenty views of the dialog_home_filter layout, including a grid list,
 * three radio buttons with a radio group, three item containers, and eight labels. It follows the
 * usual factory pattern: each bind or inflate overload resolves through
 * R.layout.dialog_home_filter to a concrete binding that fills these final fields. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gridList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final BLLinearLayout filterLayout;

  @NonNull
  public final BLRadioButton radioFirst;

  @NonNull
  public final BLRadioButton radioSecond;

  @NonNull
  public final BLRadioButton radioThird;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BLRelativeLayout itemFirstLayout;

  @NonNull
  public final BLRelativeLayout itemSecondLayout;

  @NonNull
  public final BLRelativeLayout itemThirdLayout;

  @NonNull
  public final BLTextView firstLabel;

  @NonNull
  public final BLTextView secondLabel;

  @NonNull
  public final BLTextView thirdLabel;

  @NonNull
  public final BLTextView fourthLabel;

  @NonNull
  public final BLTextView fifthLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView sixthLabel;

  @NonNull
  public final BLTextView seventhLabel;

  @NonNull
  public final BLTextView eighthLabel;

  @NonNull
  public final TextView footerText;

  /**
   * All twenty views are passed positionally. Eight of them are BLTextView and three are
   * BLRadioButton, so reordering arguments of the same type compiles but attaches views to the
   * wrong fields.
   */
  protected DialogHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView gridList, ImageView iconImage, BLLinearLayout filterLayout,
      BLRadioButton radioFirst, BLRadioButton radioSecond, BLRadioButton radioThird,
      RadioGroup radioGroup, BLRelativeLayout itemFirstLayout, BLRelativeLayout itemSecondLayout,
      BLRelativeLayout itemThirdLayout, BLTextView firstLabel, BLTextView secondLabel,
      BLTextView thirdLabel, BLTextView fourthLabel, BLTextView fifthLabel, TextView titleText,
      BLTextView sixthLabel, BLTextView seventhLabel, BLTextView eighthLabel,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
    this.iconImage = iconImage;
    this.filterLayout = filterLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioGroup = radioGroup;
    this.itemFirstLayout = itemFirstLayout;
    this.itemSecondLayout = itemSecondLayout;
    this.itemThirdLayout = itemThirdLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.titleText = titleText;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.footerText = footerText;
  }

  /**
   * The view must be the root of an inflated dialog_home_filter layout.
   */
  public static DialogHomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root, if non-null,
   * only provides layout parameters.
   */
  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogHomeFilterBinding)bind(component, view, R.layout.dialog_home_filter);
  }

  /**
   * Same as the three-argument inflate but with a caller-chosen component. The cast relies on the
   * layout id resolving to this type.
   */
  @Deprecated
  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHomeFilterBinding)inflateInternal(inflater, R.layout.dialog_home_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's own layout parameters are not resolved against a container.
   */
  @Deprecated
  @NonNull
  public static DialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogHomeFilterBinding)inflateInternal(inflater, R.layout.dialog_home_filter, null, false, component);
  }
}
