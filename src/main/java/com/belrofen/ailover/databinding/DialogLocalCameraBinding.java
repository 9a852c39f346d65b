/*
 * Holds final references to the close icon and the two option rows of the dialog_local_camera
 * layout. It also provides static inflate and bind entry points. The short overloads add the
 * default binding component and forward to the deprecated overloads. Those overloads pass
 * R.layout.dialog_local_camera to the base class, which returns the concrete binding. The subclass
 * passes the three views through the protected constructor. The root view has no field here.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class DialogLocalCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BLLinearLayout cameraLayout;

  @NonNull
  public final BLLinearLayout localLayout;

  /**
   * The subclass passes its casted slots in exactly this order: close icon, camera row, local row.
   */
  protected DialogLocalCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, BLLinearLayout cameraLayout, BLLinearLayout localLayout) {
    // The base constructor runs first; the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.cameraLayout = cameraLayout;
    this.localLayout = localLayout;
  }

  @NonNull
  public static DialogLocalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocalCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLocalCameraBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource id is what lets the base class build the matching binding
    // subclass.
    return ViewDataBinding.<DialogLocalCameraBinding>inflateInternal(inflater, R.layout.dialog_local_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLocalCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogLocalCameraBinding>inflateInternal(inflater, R.layout.dialog_local_camera, null, false, component);
  }

  @Deprecated
  public static DialogLocalCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_local_camera.
    return (DialogLocalCameraBinding)bind(component, view, R.layout.dialog_local_camera);
  }
}
