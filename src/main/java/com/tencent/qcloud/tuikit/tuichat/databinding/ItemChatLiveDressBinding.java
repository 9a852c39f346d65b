/*
 * Gives typed access to the single ImageView of the item_chat_live_dress layout, kept in ivShow.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal with the default
 * binding component, and bind wraps a view already inflated from that layout and casts the result
 * to this type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemChatLiveDressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShow;

    /**
     * ivShow is assigned once here by a subclass that has already found the view.
     */
    protected ItemChatLiveDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShow = ivShow;
    }

    @NonNull
    public static ItemChatLiveDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChatLiveDressBinding>inflateInternal(inflater, R.layout.item_chat_live_dress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate(inflater, null, false); the caller attaches the returned root.
     */
    @NonNull
    public static ItemChatLiveDressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemChatLiveDressBinding>inflateInternal(inflater, R.layout.item_chat_live_dress, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatLiveDressBinding bind(@NonNull View view) {
        return (ItemChatLiveDressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_live_dress);
    }
}
