/*
 * Gives typed access to the five views of the item_dialog_subject layout, including a
 * GlideImageView from the base library. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps an existing
 * view of that layout. A subclass finds the views and passes them to the constructor, which stores
 * each in a final field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemDialogSubjectBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView ivImage;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvInfo;

    /**
     * The parameters follow the field order, not the order of the views in the layout, so a
     * subclass must match this sequence.
     */
    protected ItemDialogSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GlideImageView ivImage,
            ImageView ivSelector,
            RelativeLayout rlMain,
            TextView tvContent,
            TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
        this.rlMain = rlMain;
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDialogSubjectBinding>inflateInternal(inflater, R.layout.item_dialog_subject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the three-argument form with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemDialogSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemDialogSubjectBinding>inflateInternal(inflater, R.layout.item_dialog_subject, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the parent's result, so the view passed in must come from item_dialog_subject.
     */
    public static ItemDialogSubjectBinding bind(@NonNull View view) {
        return (ItemDialogSubjectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_subject);
    }
}
