/*
 * Declares the typed handles for the edit-info layout's views and the static entry points that
 * produce them. Each public final field is set once, by the constructor, from a subclass that
 * resolves views by slot. Callers get an instance either by inflating activity_edit_info or by
 * binding a view already inflated from it. The title bar arrives as an included binding rather
 * than as a plain view.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout rlHomePage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitleText;

  @NonNull
  public final TextView homePageText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView setVideoText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexTitleText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView signTitleText;

  @NonNull
  public final TextView voiceText;

  /**
   * The title layout's own views are reached through this binding rather than through fields on
   * this class.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * The parameters are positional, and several are named differently from the fields they fill:
   * headImage fills ivHead, headDressImage fills ivHeadDress and homePageLayout fills rlHomePage.
   * Most parameters share the RelativeLayout or TextView type, so passing them out of order would
   * compile and silently put the wrong view behind a field.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, SVGAImageView headDressImage, RelativeLayout ageLayout,
      RelativeLayout headLayout, RelativeLayout homePageLayout, RelativeLayout rootLayout,
      RelativeLayout labelLayout, RelativeLayout nameLayout, RelativeLayout sexLayout,
      RelativeLayout signLayout, RelativeLayout voiceLayout, TagFlowLayout tagFlowLayout,
      TextView ageText, TextView ageTitleText, TextView homePageText, TextView headerText,
      TextView labelText, TextView nameText, TextView nicknameText, TextView setVideoText,
      TextView sexText, TextView sexTitleText, TextView signText, TextView signTitleText,
      TextView voiceText, LayoutTitleViewBinding titleView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = headImage;
    this.ivHeadDress = headDressImage;
    this.ageLayout = ageLayout;
    this.headLayout = headLayout;
    this.rlHomePage = homePageLayout;
    this.rootLayout = rootLayout;
    this.labelLayout = labelLayout;
    this.nameLayout = nameLayout;
    this.sexLayout = sexLayout;
    this.signLayout = signLayout;
    this.voiceLayout = voiceLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.ageText = ageText;
    this.ageTitleText = ageTitleText;
    this.homePageText = homePageText;
    this.headerText = headerText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.setVideoText = setVideoText;
    this.sexText = sexText;
    this.sexTitleText = sexTitleText;
    this.signText = signText;
    this.signTitleText = signTitleText;
    this.voiceText = voiceText;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and can be passed
    // straight to setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overload, which supplies the default component in the same way as the
    // single-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root takes its layout params from root, and attachToRoot
    // decides whether the inflated root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_edit_info. The shared bind returns the
    // binding already tagged on the view, or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the common ViewDataBinding type.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
