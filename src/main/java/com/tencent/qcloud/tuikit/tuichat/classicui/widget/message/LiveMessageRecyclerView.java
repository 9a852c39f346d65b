/*
 * Reuses MessageRecyclerView unchanged, adding a typed entry point for LiveMessageAdapter and a
 * handler interface named under this class.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 数字人聊天记录的消息列表
 */
public class LiveMessageRecyclerView extends MessageRecyclerView {

    public LiveMessageRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LiveMessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Going through setAdapter links the adapter back to this view, as with any MessageAdapter.
     */
    public void setLiveAdapter(LiveMessageAdapter adapter) {
        setAdapter(adapter);
    }

    /**
     * Adds no methods, so any implementation can be passed to setLoadMoreMessageHandler.
     */
    public interface OnLoadMoreHandler extends MessageRecyclerView.OnLoadMoreHandler {
    }
}
