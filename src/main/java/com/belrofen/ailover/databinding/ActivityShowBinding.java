/*
 * Gives typed access to the views of the activity_show layout. Each public final field holds one
 * view and is set once by the constructor. The static inflate overloads all end in inflateInternal
 * with R.layout.activity_show, and they use DataBindingUtil's default component when the caller
 * gives none. The bind overloads attach to a view tree that is already inflated.
 * ActivityShowBindingImpl supplies the concrete instance and decides which inflated view lands in
 * which field.
 */
package com.belrofen.ailover.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityShowBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bottom_sheet_appbar, so the field name and the layout id differ.
   * The same holds for several other fields, such as contentLayout (rl_content), viewPager
   * (vp_view), glSurfaceView (gls_view) and nameText (tv_name).
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomSheetCoordinatorLayout bottomSheetLayout;

  @NonNull
  public final CoordinatorLayout clShow;

  /**
   * No renderer is set anywhere in these bindings, and a GLSurfaceView needs one attached before
   * it can draw.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final BLImageView clothingIcon;

  @NonNull
  public final BLImageView ivSex;

  @NonNull
  public final BLImageView shapeIcon;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final BLRelativeLayout rlClothing;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final BLRelativeLayout rlShape;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BLTextView clothingText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final BLTextView shapeText;

  @NonNull
  public final BLTextView viewText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in this exact parameter order from the subclass. Swapping two arguments of the
   * same type, such as the two ImageView or the three BLTextView parameters, still compiles but
   * wires a field to the wrong view. _localFieldCount goes to the base class, which sizes its
   * tracking of observed fields by it.
   */
  protected ActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomSheetCoordinatorLayout bottomSheetLayout,
      CoordinatorLayout clShow, GLSurfaceView glSurfaceView, BLImageView clothingIcon,
      BLImageView ivSex, BLImageView shapeIcon, ImageView ivTitleBack, ImageView ivTitleLeft,
      BLRelativeLayout rlClothing, RelativeLayout contentLayout, RelativeLayout rlCreate,
      BLRelativeLayout rlShape, RelativeLayout rlTitleTop, TabLayout tabLayout,
      BLTextView clothingText, TextView tvContent, TextView nameText, TextView tvNext,
      TextView tvSave, BLTextView shapeText, BLTextView viewText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clShow = clShow;
    this.glSurfaceView = glSurfaceView;
    this.clothingIcon = clothingIcon;
    this.ivSex = ivSex;
    this.shapeIcon = shapeIcon;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleLeft = ivTitleLeft;
    this.rlClothing = rlClothing;
    this.contentLayout = contentLayout;
    this.rlCreate = rlCreate;
    this.rlShape = rlShape;
    this.rlTitleTop = rlTitleTop;
    this.tabLayout = tabLayout;
    this.clothingText = clothingText;
    this.tvContent = tvContent;
    this.nameText = nameText;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
    this.shapeText = shapeText;
    this.viewText = viewText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that fills in whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The type argument casts the binding that the base class builds
    // for R.layout.activity_show.
    return ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root carries no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ActivityShowBinding>inflateInternal(inflater, R.layout.activity_show, null, false, component);
  }

  public static ActivityShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_show layout, because the base bind
    // chooses the binding class from the layout id given here.
    return (ActivityShowBinding)bind(component, view, R.layout.activity_show);
  }
}
