/*
 * Keeps MessageAdapter's data, header and binding logic, but builds message rows through
 * LiveMessageViewHolderFactory, passing this adapter along.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.LiveMessageViewHolderFactory;

/**
 * 数字人聊天记录列表：消息行用 LiveMessageViewHolderFactory 的历史记录样式，列表头同 MessageAdapter
 */
public class LiveMessageAdapter extends MessageAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType(0) is always the header type, so only the header row uses the parent's
        // holder.
        if (viewType == getItemViewType(0)) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return LiveMessageViewHolderFactory.getInstance(parent, this, viewType);
    }
}
