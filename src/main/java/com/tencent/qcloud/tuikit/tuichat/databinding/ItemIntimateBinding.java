/*
 * Gives typed access to the two views of the item_intimate layout, the ImageView ivState and the
 * TextView tvState. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps an existing
 * view of that layout. The constructor stores both references once, so callers use the fields
 * instead of finding views by id.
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
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemIntimateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvState;

    /**
     * A subclass passes ivState then tvState, in field order.
     */
    protected ItemIntimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivState,
            TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.tvState = tvState;
    }

    @NonNull
    public static ItemIntimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemIntimateBinding>inflateInternal(inflater, R.layout.item_intimate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ItemIntimateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemIntimateBinding>inflateInternal(inflater, R.layout.item_intimate, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_intimate, as the result is cast to this type.
     */
    public static ItemIntimateBinding bind(@NonNull View view) {
        return (ItemIntimateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_intimate);
    }
}
