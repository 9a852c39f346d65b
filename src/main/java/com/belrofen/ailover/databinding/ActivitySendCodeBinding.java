/*
 * Exposes the views of the send-code layout as typed public fields and offers static factories
 * that either inflate R.layout.activity_send_code or attach to a view already inflated from it.
 * Each short factory supplies the default binding component and forwards to an overload that takes
 * the component explicitly. Those overloads, marked deprecated, call the ViewDataBinding helpers.
 * A concrete subclass passes the found views in through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;
import com.belrofen.ailover.view.MyMNPasswordEditText;
import com.belrofen.ailover.view.StrokeTextView;

public abstract class ActivitySendCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final Space iconSpace;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MyMNPasswordEditText codeInput;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final StrokeTextView sendCodeText;

    /**
     * Arguments are stored by position. Several share a type, so a subclass that swaps two of them
     * still compiles but wires the wrong view to a field.
     */
    protected ActivitySendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconBack, Space iconSpace, LinearLayout editLayout, RelativeLayout rootLayout,
        MyMNPasswordEditText codeInput, TextView phoneText, StrokeTextView sendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.iconSpace = iconSpace;
        this.editLayout = editLayout;
        this.rootLayout = rootLayout;
        this.codeInput = codeInput;
        this.phoneText = phoneText;
        this.sendCodeText = sendCodeText;
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent. When attachToRoot is true, the layout is also added to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the null and false in the delegate
        // show.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendCodeBinding bind(@NonNull View view) {
        // For a view that has already been inflated. This call only builds the binding around it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding built for it, cast
        // to this type.
        return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCodeBinding>inflateInternal(inflater, R.layout.activity_send_code, null, false, component);
    }

    @Deprecated
    public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for activity_send_code over the given view and casts the
        // result to this type.
        return (ActivitySendCodeBinding)bind(component, view, R.layout.activity_send_code);
    }
}
