/*
 * Abstract binding for the item_small_subject layout, exposing its RelativeLayout, TextView and
 * right-hand ImageView as final fields. The static methods inflate the layout, or bind a view
 * already inflated from it, through ViewDataBinding with DataBindingUtil's default component.
 * ItemSmallSubjectBindingImpl's constructor supplies the views that fill these fields.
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
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemSmallSubjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvContent;

    protected ItemSmallSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRight,
            RelativeLayout rlMain,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.rlMain = rlMain;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemSmallSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSmallSubjectBinding>inflateInternal(inflater, R.layout.item_small_subject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSmallSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemSmallSubjectBinding>inflateInternal(inflater, R.layout.item_small_subject, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_small_subject, because the result is cast to this binding type.
     */
    public static ItemSmallSubjectBinding bind(@NonNull View view) {
        return (ItemSmallSubjectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_small_subject);
    }
}
