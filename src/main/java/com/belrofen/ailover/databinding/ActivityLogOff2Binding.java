/*
 * Abstract holder for the second log-off screen: a subclass passes in the two input fields, the
 * included title binding and the two text buttons, which are kept in final public fields.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.databinding.LayoutTitleViewBinding;

/**
 * Holds the views of activity_log_off2: the title, the phone and code fields and the two buttons.
 */
public abstract class ActivityLogOff2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters come in alphabetical order of field names, which the subclass's slot casts must
   * follow.
   */
  protected ActivityLogOff2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, LayoutTitleViewBinding layoutTitleView, TextView tvGetCode, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutTitleView = layoutTitleView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }
}
