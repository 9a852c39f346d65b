// Stands in for TIMCommon's MessageContentHolder: a chat row with avatar, name, bubble and send state, the bubble filled by the kind.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public boolean isForwardMode;
    public boolean isReplyDetailMode;
    protected CheckBox mMutiSelectCheckBox;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected LinearLayout msgArea;
    protected TextView unreadAudioText;
    protected ProgressBar sendingProgress;
    protected ImageView statusImage;
    protected SelectTextHelper selectableTextHelper;

    public MessageContentHolder(View itemView) {
        super(itemView);
        mMutiSelectCheckBox = itemView.findViewById(R.id.select_checkbox);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgArea = itemView.findViewById(R.id.msg_content_ll);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        Glide.with(icon).load(msg.getFaceUrl()).into(icon);
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        });
        usernameText.setText(msg.getNickName() != null ? msg.getNickName() : msg.getSender());
        usernameText.setVisibility(!self && msg.isGroup() ? View.VISIBLE : View.GONE);
        ((LinearLayout) msgArea.getParent()).setGravity(self ? Gravity.END : Gravity.START);
        msgArea.setBackgroundResource(self ? R.drawable.timcommon_bubble_self : R.drawable.timcommon_bubble_other);
        msgArea.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        msgArea.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        int status = msg.getStatus();
        sendingProgress.setVisibility(self && status == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(self && status == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        mMutiSelectCheckBox.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);
        layoutVariableViews(msg, position);
    }

    public void clearMessageAreaBackground() {
        msgArea.setBackground(null);
    }

    /** Lets the text be selected with a long press; the selection is reported as a text selection of this row. */
    public void setSelectableTextHelper(TUIMessageBean msg, TextView textView, int position, boolean isEmoji) {
        if (selectableTextHelper != null) {
            selectableTextHelper.destroy();
        }
        selectableTextHelper = new SelectTextHelper.Builder(textView)
                .setSelectAll(true)
                .setIsEmoji(isEmoji)
                .build();
        selectableTextHelper.setSelectListener(new SelectTextHelper.OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
                msg.setSelectText(content.toString());
                if (onItemClickListener != null) {
                    onItemClickListener.onTextSelected(msgArea, position, msg);
                }
            }

            @Override
            public void onReset() {
                msg.setSelectText(null);
            }

            @Override
            public void onScrolling() {
            }

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            }

            @Override
            public void onLongClick(View v) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onDismissCustomPop() {
            }

            @Override
            public void onClickUrl(String url) {
            }

            @Override
            public void onSelectAllShowCustomPop() {
            }
        });
    }
}
