/*
 * Declares the typed handles of the voice signature layout and the static factories that build
 * them. The handles cover an AudioView, playback and status controls, two text labels, the root
 * layout and the binding of an included title bar. Every inflate overload reaches inflateInternal
 * with R.layout.activity_voice_signature, and every bind overload reaches the base bind for that
 * id. Overloads without a component use DataBindingUtil's default. Fields are final and assigned
 * once from the subclass through the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.AudioView;

public abstract class ActivityVoiceSignatureBinding extends ViewDataBinding {

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final BLImageView ivStopPlay;

  @NonNull
  public final BLImageView ivType;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final BLRelativeLayout rlTop;

  /**
   * The root of the layout is exposed as a field here, so callers can reach it like any other
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * A nested binding rather than a view: the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Twelve references arrive in this exact order, ending with the included title binding. The
   * subclass relies on that order when casting its slots.
   */
  protected ActivityVoiceSignatureBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, AudioView audioView, ImageView ivRefresh, ImageView ivStop,
                                          BLImageView ivStopPlay, BLImageView ivType, ImageView ivYes, RelativeLayout rlPlay,
                                          BLRelativeLayout rlTop, RelativeLayout rootLayout, TextView tvTime, TextView tvType,
                                          LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.ivRefresh = ivRefresh;
    this.ivStop = ivStop;
    this.ivStopPlay = ivStopPlay;
    this.ivType = ivType;
    this.ivYes = ivYes;
    this.rlPlay = rlPlay;
    this.rlTop = rlTop;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the root to the caller.
    return ViewDataBinding.<ActivityVoiceSignatureBinding>inflateInternal(inflater, R.layout.activity_voice_signature, null, false, component);
  }

  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceSignatureBinding>inflateInternal(inflater, R.layout.activity_voice_signature, root, attachToRoot, component);
  }

  public static ActivityVoiceSignatureBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_voice_signature.
    return (ActivityVoiceSignatureBinding)bind(component, view, R.layout.activity_voice_signature);
  }
}
