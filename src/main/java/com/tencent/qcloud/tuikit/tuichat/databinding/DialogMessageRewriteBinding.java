/*
 * Base binding for the dialog_message_rewrite layout. It exposes these views as fields: the title,
 * the close icon, the current-reply text, the list, the tvMineRe text, the edit text and the
 * confirm text. Its inflate overloads build the tree from that layout, and bind wraps an existing
 * view; each returns the concrete binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogMessageRewriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCurrentReply;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvMineRe;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in field-name order, not layout order, so the implementation's casts must
     * follow this parameter list exactly.
     */
    protected DialogMessageRewriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            RecyclerView rvContent,
            TextView tvConfirm,
            TextView tvCurrentReply,
            TextView tvEdit,
            TextView tvMineRe,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvContent = rvContent;
        this.tvConfirm = tvConfirm;
        this.tvCurrentReply = tvCurrentReply;
        this.tvEdit = tvEdit;
        this.tvMineRe = tvMineRe;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMessageRewriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it. The
        // overload below always passes null and false.
        return ViewDataBinding.<DialogMessageRewriteBinding>inflateInternal(inflater, R.layout.dialog_message_rewrite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMessageRewriteBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogMessageRewriteBinding>inflateInternal(inflater, R.layout.dialog_message_rewrite, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this when the dialog view already exists and only needs its fields wired up.
     */
    public static DialogMessageRewriteBinding bind(@NonNull View view) {
        return (DialogMessageRewriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_message_rewrite);
    }
}
