// Stands in for TIMCommon's TUIMessageBean: the chat kit's message, built on a V2TIMMessage; each message kind subclasses it.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 275;

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String selectText;
    private boolean revoked;

    /** Takes the message's common attributes; the kit then calls onProcessMessage for the kind's own content. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The text shown for the message in a list or a reply preview. */
    public String onGetDisplayString() {
        return extra;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    /** The other party of a one-to-one chat. */
    public String getUserId() {
        return v2TIMMessage.getUserID();
    }

    public boolean isGroup() {
        return v2TIMMessage.getGroupID() != null;
    }

    public String getNickName() {
        return v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    public int getMsgType() {
        return v2TIMMessage.getElemType();
    }

    public int getStatus() {
        if (revoked) {
            return MSG_STATUS_REVOKE;
        }
        int status = v2TIMMessage.getStatus();
        return status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC ? MSG_STATUS_SEND_SUCCESS
                : status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? MSG_STATUS_SEND_FAIL : MSG_STATUS_SENDING;
    }

    public void setStatus(int status) {
        revoked = status == MSG_STATUS_REVOKE;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    /** No read receipts are asked for in this app's chats. */
    public boolean isNeedReadReceipt() {
        return false;
    }

    public boolean isEnableForward() {
        return true;
    }
}
