/*
 * Declares the typed view fields of the second settings layout and the static entry points that
 * bind or inflate it. Every entry point ends in bind or inflateInternal with
 * R.layout.activity_setting_v2 and casts the result to this type. The constructor only stores the
 * views it is handed and the local field count.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivitySettingV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnReport;

  /**
   * titleView is the binding of the included title layout, not a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAiAuth;

  @NonNull
  public final RelativeLayout rlAttire;

  @NonNull
  public final RelativeLayout rlBlackUser;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlChatBg;

  @NonNull
  public final RelativeLayout rlDressUp;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlSecure;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWithdrawal;

  @NonNull
  public final RelativeLayout rlZhuxiao;

  @NonNull
  public final TextView tvAuthNameSuccess;

  @NonNull
  public final BLTextView tvLogout;

  /**
   * Arguments arrive in this exact order from the implementation's bindings array. Adding or
   * reordering a field needs the matching cast list changed in step, or views of the same type get
   * swapped.
   */
  protected ActivitySettingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReport, LayoutTitleViewBinding titleView, RelativeLayout rlAboutUs,
      RelativeLayout rlAiAuth, RelativeLayout rlAttire, RelativeLayout rlBlackUser,
      RelativeLayout rlChangePhone, RelativeLayout rlChatBg, RelativeLayout rlDressUp,
      RelativeLayout rlFeedback, RelativeLayout rlRealName, RelativeLayout rlSecure,
      RelativeLayout rlService, RelativeLayout rlWallet, RelativeLayout rlWithdrawal,
      RelativeLayout rlZhuxiao, TextView tvAuthNameSuccess, BLTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.titleView = titleView;
    this.rlAboutUs = rlAboutUs;
    this.rlAiAuth = rlAiAuth;
    this.rlAttire = rlAttire;
    this.rlBlackUser = rlBlackUser;
    this.rlChangePhone = rlChangePhone;
    this.rlChatBg = rlChatBg;
    this.rlDressUp = rlDressUp;
    this.rlFeedback = rlFeedback;
    this.rlRealName = rlRealName;
    this.rlSecure = rlSecure;
    this.rlService = rlService;
    this.rlWallet = rlWallet;
    this.rlWithdrawal = rlWithdrawal;
    this.rlZhuxiao = rlZhuxiao;
    this.tvAuthNameSuccess = tvAuthNameSuccess;
    this.tvLogout = tvLogout;
  }

  public static ActivitySettingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_v2.
    return (ActivitySettingV2Binding)bind(component, view, R.layout.activity_setting_v2);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; component is passed through and may
    // be null.
    return (ActivitySettingV2Binding)inflateInternal(inflater, R.layout.activity_setting_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root get no parent parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument form, with a null root and no attaching.
    return (ActivitySettingV2Binding)inflateInternal(inflater, R.layout.activity_setting_v2, null, false, component);
  }
}
