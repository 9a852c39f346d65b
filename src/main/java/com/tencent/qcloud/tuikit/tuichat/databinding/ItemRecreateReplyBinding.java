/*
 * Gives typed access to the four views of the item_recreate_reply layout: two ImageViews, a
 * LinearLayout and a TextView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view
 * already inflated from that layout. The constructor sets each final field once from the views a
 * subclass has found.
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
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemRecreateReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvContent;

    /**
     * A subclass passes ivCheck, ivLight, llRoot and tvContent in this order, which differs from
     * the layout's id order.
     */
    protected ItemRecreateReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck,
            ImageView ivLight,
            LinearLayout llRoot,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivLight = ivLight;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemRecreateReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRecreateReplyBinding>inflateInternal(inflater, R.layout.item_recreate_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater, null, false); the caller attaches the returned view.
     */
    @NonNull
    public static ItemRecreateReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemRecreateReplyBinding>inflateInternal(inflater, R.layout.item_recreate_reply, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from item_recreate_reply.
     */
    public static ItemRecreateReplyBinding bind(@NonNull View view) {
        return (ItemRecreateReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recreate_reply);
    }
}
