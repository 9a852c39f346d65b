/*
 * Holds typed references to the five views of the dialog_resend_aimessage layout and offers static
 * ways to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with the default binding component, while bind wraps a view
 * already inflated from that layout. Each field is set once by the constructor, so callers read
 * the fields instead of looking views up by id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogResendAimessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final BLTextView tvCancel;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes the views in this parameter order after locating them; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected DialogResendAimessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck,
            LinearLayout llCheck,
            BLTextView tvCancel,
            BLTextView tvConfirm,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llCheck = llCheck;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogResendAimessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogResendAimessageBinding>inflateInternal(inflater, R.layout.dialog_resend_aimessage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater, null, false): the new view has no parent, so the caller must
     * attach it.
     */
    @NonNull
    public static DialogResendAimessageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogResendAimessageBinding>inflateInternal(inflater, R.layout.dialog_resend_aimessage, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of the parent's bind is cast to this type, so the view must come from
     * dialog_resend_aimessage.
     */
    public static DialogResendAimessageBinding bind(@NonNull View view) {
        return (DialogResendAimessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_resend_aimessage);
    }
}
