/*
 * Gives typed access to the two views of the dialog_disposition layout, a BLRelativeLayout root
 * and a RecyclerView, through the usual inflate and bind factories. Each factory resolves to the
 * inherited bind or inflateInternal call with R.layout.dialog_disposition, and the concrete
 * subclass supplies the views. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.belrofen.ailover.R;

public abstract class DialogDispositionBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter dispositionList is stored in the recyclerView field.
   */
  protected DialogDispositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout rootLayout, RecyclerView dispositionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = dispositionList;
  }

  /**
   * Works only on the root view of an inflated dialog_disposition layout.
   */
  public static DialogDispositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDispositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDispositionBinding)bind(component, view, R.layout.dialog_disposition);
  }

  @Deprecated
  @NonNull
  public static DialogDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDispositionBinding)inflateInternal(inflater, R.layout.dialog_disposition, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, with layout parameters not applied against a container.
   */
  @NonNull
  public static DialogDispositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDispositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDispositionBinding)inflateInternal(inflater, R.layout.dialog_disposition, null, false, component);
  }
}
