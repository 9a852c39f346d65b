// Stands in for TIMCommon's MessageBaseHolder: a chat row (R.layout.message_adapter_item_content) with its time line and the kind's own layout.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    private static final long TIME_GAP = 5 * 60;

    protected ICommonMessageAdapter mAdapter;
    protected OnItemClickListener onItemClickListener;
    public boolean isMultiSelectMode;
    public View rl_time;
    public TextView chatTimeText;
    public View llRestart;
    public TextView tvRestartContent;
    public View rlScript;
    public TextView tvScriptContent;
    public TextView tvEndScript;
    public View rightGroupLayout;
    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rl_time = itemView.findViewById(R.id.rl_time);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        llRestart = itemView.findViewById(R.id.ll_restart);
        tvRestartContent = itemView.findViewById(R.id.tv_restart_content);
        rlScript = itemView.findViewById(R.id.rl_script);
        tvScriptContent = itemView.findViewById(R.id.tv_script_content);
        tvEndScript = itemView.findViewById(R.id.tv_end_script);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        if (msgContentFrame != null && getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows the time above a message that comes more than five minutes after the one before it. */
    public void layoutViews(TUIMessageBean msg, int position) {
        if (chatTimeText == null) {
            return;
        }
        TUIMessageBean previous = position > 0 && mAdapter != null ? mAdapter.getItem(position - 1) : null;
        if (previous == null || msg.getMessageTime() - previous.getMessageTime() >= TIME_GAP) {
            chatTimeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", msg.getMessageTime() * 1000));
            chatTimeText.setVisibility(View.VISIBLE);
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
