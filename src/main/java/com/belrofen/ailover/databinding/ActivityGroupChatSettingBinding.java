/*
 * Declares the view handles of the group chat settings layout and its inflate and bind entry
 * points. The seven final fields are filled by the constructor in a fixed parameter order, and the
 * implementation's casts follow that order. The title bar arrives as a LayoutTitleViewBinding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which pass R.layout.activity_group_chat_setting to the ViewDataBinding
 * helpers.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.belrofen.ailover.R;

public abstract class ActivityGroupChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gvChoosed;

  /**
   * Child binding of the included title layout, kept so its views and rebinds can be reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlRestart;

  @NonNull
  public final RelativeLayout rlSetbg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroupName;

  /**
   * _localFieldCount is passed on to the base class; the implementation passes 1, for the title
   * binding.
   */
  protected ActivityGroupChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridRecyclerView gvChoosed, LayoutTitleViewBinding layoutTitle,
      RelativeLayout rlGroupName, RelativeLayout rlRestart, RelativeLayout rlSetbg,
      TextView tvDelete, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvChoosed = gvChoosed;
    this.layoutTitle = layoutTitle;
    this.rlGroupName = rlGroupName;
    this.rlRestart = rlRestart;
    this.rlSetbg = rlSetbg;
    this.tvDelete = tvDelete;
    this.tvGroupName = tvGroupName;
  }

  public static ActivityGroupChatSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_group_chat_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout params, and the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to this class's implementation.
    return (ActivityGroupChatSettingBinding)bind(component, view, R.layout.activity_group_chat_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding both happen inside inflateInternal.
    return (ActivityGroupChatSettingBinding)inflateInternal(inflater, R.layout.activity_group_chat_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, as in the one-argument inflate.
    return (ActivityGroupChatSettingBinding)inflateInternal(inflater, R.layout.activity_group_chat_setting, null, false, component);
  }
}
