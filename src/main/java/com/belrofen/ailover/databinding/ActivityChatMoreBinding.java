/*
 * Declares final references into the activity_chat_more layout: an included title binding, the
 * root LinearLayout, four RelativeLayout rows and four TextViews. Static inflate and bind
 * overloads create or look up the binding for that layout resource. The shorter overloads add the
 * default component and delegate to the deprecated ones that take it. The constructor stores the
 * mapped views once, after the base class is set up.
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

import com.belrofen.ailover.R;

public abstract class ActivityChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlChangeBg;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlRestartChat;

  @NonNull
  public final RelativeLayout rlScript;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQuitScript;

  @NonNull
  public final TextView tvRestart;

  protected ActivityChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding titleView, LinearLayout rootLayout, RelativeLayout rlChangeBg,
      RelativeLayout rlFeedback, RelativeLayout rlRestartChat, RelativeLayout rlScript,
      TextView tvBg, TextView tvFeedback, TextView tvQuitScript, TextView tvRestart) {
    // The local field count decides how many observable fields the base class tracks; the subclass
    // passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.rlChangeBg = rlChangeBg;
    this.rlFeedback = rlFeedback;
    this.rlRestartChat = rlRestartChat;
    this.rlScript = rlScript;
    this.tvBg = tvBg;
    this.tvFeedback = tvFeedback;
    this.tvQuitScript = tvQuitScript;
    this.tvRestart = tvRestart;
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view group, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates for the inflated tree.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, null, false, component);
  }

  public static ActivityChatMoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_more for the base lookup to yield a binding this cast
    // accepts.
    return (ActivityChatMoreBinding)bind(component, view, R.layout.activity_chat_more);
  }
}
