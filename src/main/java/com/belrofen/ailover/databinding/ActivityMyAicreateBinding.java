/*
 * Declares the typed handle to the activity_my_aicreate layout. It exposes the description editor,
 * style grid, more-style hint, next button area, bottom bar, included title view binding and two
 * text views as public final fields. A subclass that has mapped the view tree sets these fields
 * once in the constructor. The short bind and inflate forms fill in DataBindingUtil's default
 * component and delegate to the component-taking forms. Those pass this layout's id to
 * ViewDataBinding and cast the binding it returns.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ActivityMyAicreateBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etDescript;

  @NonNull
  public final GridRecyclerView gvStyle;

  @NonNull
  public final ImageView ivMoreStyleTip;

  @NonNull
  public final BLLinearLayout llNext;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the binding of an included layout rather than a view; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final TextView tvAutoCreate;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvMoreStyle;

  /**
   * Only stores references; instances come from bind or inflate, which build the concrete
   * subclass.
   */
  protected ActivityMyAicreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText etDescript, GridRecyclerView gvStyle, ImageView ivMoreStyleTip,
      BLLinearLayout llNext, RelativeLayout rlBottom, LayoutTitleViewBinding layoutTitleView,
      TextView tvAutoCreate, TextView tvLeftTimes, TextView tvMoreStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescript = etDescript;
    this.gvStyle = gvStyle;
    this.ivMoreStyleTip = ivMoreStyleTip;
    this.llNext = llNext;
    this.rlBottom = rlBottom;
    this.layoutTitleView = layoutTitleView;
    this.tvAutoCreate = tvAutoCreate;
    this.tvLeftTimes = tvLeftTimes;
    this.tvMoreStyle = tvMoreStyle;
  }

  /**
   * Expects a view that was inflated from activity_my_aicreate, since that layout id is what the
   * component-taking overload passes on.
   */
  public static ActivityMyAicreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAicreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root view stays detached.
   */
  @NonNull
  public static ActivityMyAicreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAicreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (ActivityMyAicreateBinding)bind(bindingComponent, view, R.layout.activity_my_aicreate);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAicreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_aicreate with the given parent and component; the cast
    // narrows the general binding to this type.
    return (ActivityMyAicreateBinding)inflateInternal(inflater, R.layout.activity_my_aicreate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAicreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root has neither a parent nor layout parameters
    // from one.
    return (ActivityMyAicreateBinding)inflateInternal(inflater, R.layout.activity_my_aicreate, null, false, component);
  }
}
