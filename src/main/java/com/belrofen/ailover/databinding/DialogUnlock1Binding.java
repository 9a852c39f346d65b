/*
 * Stores four views of the unlock dialog in public final fields, filled once through the protected
 * constructor by a subclass that has already found them.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belrofen.ailover.view.StrokeTextView;

/**
 * Binding for R.layout.dialog_unlock1: the unlock-package sheet: the AI's name, the package list, close and confirm.
 */
public abstract class DialogUnlock1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmButton;

  /**
   * StrokeTextView is this app's own view type; the subclass casts the view with id nickname_text
   * to it, so the layout must use that class there.
   */
  @NonNull
  public final StrokeTextView nicknameText;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogUnlock1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView confirmButton, StrokeTextView nicknameText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
  }
}
