/*
 * Abstract binding for one voice choice row that keeps final references to nine views: two
 * ImageViews, two TextViews, two LinearLayouts, a RelativeLayout and two SeekBars. A subclass
 * constructor sets each once and forwards the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_voice_choose_v2: the voice row (name, play button, check, in-use label) and its speed and tone seek bars.
 */
public abstract class ItemVoiceChooseV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView playStateIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SeekBar toneSeekBar;

  @NonNull
  public final TextView tvUsing;

  /**
   * Same-typed pairs, such as the two SeekBars or the two ImageViews, would compile if swapped, so
   * callers must keep this exact order.
   */
  protected ItemVoiceChooseV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LinearLayout llContent, TextView nameText, ImageView playStateIcon, LinearLayout rootLayout, SeekBar speedSeekBar, RelativeLayout titleLayout, SeekBar toneSeekBar, TextView tvUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.nameText = nameText;
    this.playStateIcon = playStateIcon;
    this.rootLayout = rootLayout;
    this.speedSeekBar = speedSeekBar;
    this.titleLayout = titleLayout;
    this.toneSeekBar = toneSeekBar;
    this.tvUsing = tvUsing;
  }
}
