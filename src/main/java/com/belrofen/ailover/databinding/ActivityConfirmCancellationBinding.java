/*
 * Holds the views of the confirm-cancellation layout and one bindable variable, init, of type
 * LogOff, which the subclass shows in the layout. The views are an agree check box, the agreement
 * text, a button row with cancel and next buttons, and the included title bar, all supplied
 * through the subclass constructor. setInit is left abstract so that the subclass can mark its
 * dirty flag and request a rebind, while getInit just returns the stored value. Static inflate and
 * bind methods produce that subclass for R.layout.activity_confirm_cancellation.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.LogOff;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityConfirmCancellationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LayoutTitleViewBinding titleView;
    @NonNull
    public final BLTextView cancelView;
    @NonNull
    public final BLTextView nextView;
    // variables
    @Bindable
    protected LogOff init;

    /**
     * Parameter order follows the subclass's slot casts: check box (slot 3), button row (5), title
     * (2), cancel (6), next (7) and agreement text (4).
     */
    protected ActivityConfirmCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreeCheckBox
        , LinearLayout buttonLayout
        , LayoutTitleViewBinding titleView
        , BLTextView cancelView
        , BLTextView nextView
        , TextView agreementText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.buttonLayout = buttonLayout;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.nextView = nextView;
        this.agreementText = agreementText;
    }

    /**
     * Implementations store the value and schedule a rebind; a null value clears the bound text on
     * the next pass.
     */
    public abstract void setInit(@Nullable LogOff init);

    @Nullable
    public LogOff getInit() {
        return init;
    }

    @NonNull
    public static ActivityConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_cancellation, null, false, component);
    }

    public static ActivityConfirmCancellationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConfirmCancellationBinding)bind(component, view, R.layout.activity_confirm_cancellation);
    }
}
