/*
 * Declares typed references to the views of the activity_create_croup_chat layout, plus static
 * factories that produce a binding for it. A subclass passes already-mapped views to the protected
 * constructor, which keeps each one in a final field. The factories either inflate the layout or
 * wrap a view that is already inflated, through the data binding base class. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ActivityCreateCroupChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final GridRecyclerView gridChoosed;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final BLLinearLayout createLayout;

  @NonNull
  public final ListRecyclerView recentList;

  @NonNull
  public final TextView autoCreateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView leftTimesText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as the subclass supplies them, so the subclass decides which view
   * fills each slot.
   */
  protected ActivityCreateCroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, GridRecyclerView gridChoosed, LayoutTitleViewBinding titleView,
      ImageView headerImage, BLLinearLayout createLayout, ListRecyclerView recentList,
      TextView autoCreateText, TextView countText, TextView leftTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.gridChoosed = gridChoosed;
    this.titleView = titleView;
    this.headerImage = headerImage;
    this.createLayout = createLayout;
    this.recentList = recentList;
    this.autoCreateText = autoCreateText;
    this.countText = countText;
    this.leftTimesText = leftTimesText;
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ActivityCreateCroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateCroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast relies
    // on that.
    return (ActivityCreateCroupChatBinding)bind(component, view, R.layout.activity_create_croup_chat);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateCroupChatBinding)inflateInternal(inflater, R.layout.activity_create_croup_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree, so the caller must add the binding's root
    // view to a parent itself.
    return (ActivityCreateCroupChatBinding)inflateInternal(inflater, R.layout.activity_create_croup_chat, null, false, component);
  }
}
