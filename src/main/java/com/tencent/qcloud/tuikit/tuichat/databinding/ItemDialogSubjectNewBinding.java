/*
 * Gives typed access to the two TextViews of the item_dialog_subject_new layout, tvContent and
 * tvInfo. The inflate overloads create the layout through ViewDataBinding.inflateInternal with the
 * default binding component, and bind wraps a view already inflated from that layout and casts the
 * result to this type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemDialogSubjectNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvInfo;

    /**
     * tvContent comes first, then tvInfo; a subclass supplies both after finding them.
     */
    protected ItemDialogSubjectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent,
            TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ItemDialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDialogSubjectNewBinding>inflateInternal(inflater, R.layout.item_dialog_subject_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemDialogSubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDialogSubjectNewBinding>inflateInternal(inflater, R.layout.item_dialog_subject_new, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only valid for a view from item_dialog_subject_new, because the parent's result is cast to
     * this type.
     */
    public static ItemDialogSubjectNewBinding bind(@NonNull View view) {
        return (ItemDialogSubjectNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_subject_new);
    }
}
