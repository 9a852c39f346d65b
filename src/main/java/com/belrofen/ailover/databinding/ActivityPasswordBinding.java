/*
 * Holds typed references to the password layout's views: the email, code, password and
 * confirm-password inputs with their BLRelativeLayout containers, the send-code and submit labels,
 * and the binding of the included title bar. Callers get an instance through the static bind or
 * inflate methods. The shorter public overloads supply the library's default component and route
 * into the deprecated ones. Those hand the layout id to ViewDataBinding, which builds the binding
 * for that layout and returns it cast to this type. Every field is final and set once in the
 * constructor, so it can be read as soon as inflation returns.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final BLEditText etConfirmPsw;

    @NonNull
    public final BLEditText etEmail;

    @NonNull
    public final BLEditText etPsw;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final BLRelativeLayout rlCode;

    @NonNull
    public final BLRelativeLayout rlConfirmPsw;

    @NonNull
    public final BLRelativeLayout rlEmail;

    @NonNull
    public final BLRelativeLayout rlLoginPsw;

    @NonNull
    public final BLTextView tvPswSubmit;

    @NonNull
    public final BLTextView tvSendCode;

    /**
     * This is the binding of an included layout, not a plain view. ActivityPasswordBindingImpl
     * forwards rebinds, pending checks, invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutTitleViewBinding layoutTitleView;

    /**
     * The int passed to super is the number of observed fields the subclass tracks. The view
     * arguments are cast from fixed slots of the mapped array, so their order must match the casts
     * in ActivityPasswordBindingImpl.
     */
    protected ActivityPasswordBinding(Object obj, View view, int i, EditText editText,
            BLEditText etConfirmPsw, BLEditText etEmail, BLEditText etPsw,
            LinearLayout linearLayout, BLRelativeLayout rlCode,
            BLRelativeLayout rlConfirmPsw, BLRelativeLayout rlEmail,
            BLRelativeLayout rlLoginPsw, BLTextView tvPswSubmit,
            BLTextView tvSendCode, LayoutTitleViewBinding layoutTitleViewBinding) {
        super(obj, view, i);
        this.etCode = editText;
        this.etConfirmPsw = etConfirmPsw;
        this.etEmail = etEmail;
        this.etPsw = etPsw;
        this.llLogin = linearLayout;
        this.rlCode = rlCode;
        this.rlConfirmPsw = rlConfirmPsw;
        this.rlEmail = rlEmail;
        this.rlLoginPsw = rlLoginPsw;
        this.tvPswSubmit = tvPswSubmit;
        this.tvSendCode = tvSendCode;
        this.layoutTitleView = layoutTitleViewBinding;
    }

    /**
     * Binds a view already inflated from activity_password, using the default binding component.
     */
    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean has LayoutInflater's attachToParent meaning: true adds the new root to
     * viewGroup, while false only uses viewGroup to build the root's layout params.
     */
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id lets the library pick the binding registered for activity_password; the
        // cast relies on that binding being a subclass of this class.
        return (ActivityPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.activity_password);
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_password, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container
     * until the caller attaches it.
     */
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        // Passing a null parent and false means nothing is attached during inflation.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_password, null, false, obj);
    }
}
