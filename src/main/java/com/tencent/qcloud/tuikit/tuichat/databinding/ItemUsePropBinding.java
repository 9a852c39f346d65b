/*
 * Abstract binding for the item_use_prop layout, exposing its BLLinearLayout, GlideImageView,
 * title and left TextViews and the viewChoosed view as final fields. The static methods inflate
 * the layout, or bind a view already inflated from it, through ViewDataBinding with
 * DataBindingUtil's default component. ItemUsePropBindingImpl's constructor supplies the views.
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
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemUsePropBinding extends ViewDataBinding {
    @NonNull
    public final GlideImageView ivProp;

    @NonNull
    public final BLLinearLayout llRoot;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewChoosed;

    protected ItemUsePropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GlideImageView ivProp,
            BLLinearLayout llRoot,
            TextView tvLeft,
            TextView tvTitle,
            View viewChoosed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProp = ivProp;
        this.llRoot = llRoot;
        this.tvLeft = tvLeft;
        this.tvTitle = tvTitle;
        this.viewChoosed = viewChoosed;
    }

    @NonNull
    public static ItemUsePropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUsePropBinding>inflateInternal(inflater, R.layout.item_use_prop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUsePropBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemUsePropBinding>inflateInternal(inflater, R.layout.item_use_prop, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_use_prop, because the result is cast to this binding type.
     */
    public static ItemUsePropBinding bind(@NonNull View view) {
        return (ItemUsePropBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_use_prop);
    }
}
