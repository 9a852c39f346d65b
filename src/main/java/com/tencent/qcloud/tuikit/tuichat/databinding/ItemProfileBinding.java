/*
 * Gives typed access to the five views of the item_profile layout: three ImageViews, a TextView
 * and a plain View. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view
 * already inflated from that layout. Each reference is stored once by the constructor, which a
 * subclass calls with the views it has found.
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

public abstract class ItemProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivLayer;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvUse;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewTop;

    /**
     * Parameters follow the field order, so viewTop comes last even though it precedes the other
     * views in the id map.
     */
    protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            ImageView ivLayer,
            ImageView ivLock,
            TextView tvUse,
            View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivLayer = ivLayer;
        this.ivLock = ivLock;
        this.tvUse = tvUse;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the parent's result, so the view must be from item_profile.
     */
    public static ItemProfileBinding bind(@NonNull View view) {
        return (ItemProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_profile);
    }
}
