// Stands in for the Tencent IM SDK's V2TIMMessage: one message as the in-memory server (im.ImServer) keeps it.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.UUID;

/**
 * The element and type are fixed at creation, and only stamp, setStatus and setCloudCustomData
 * change a message afterwards; stamp, which the SDK's message lacks, is how a message gets its
 * sender, receiver, group, seq, time and profile and becomes sent.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private final int elemType;
    private final Object elem;
    private final String msgID = UUID.randomUUID().toString();
    private String sender;
    private String receiver;
    private String groupID;
    private String nickName;
    private String faceUrl;
    private String cloudCustomData;
    private long timestamp = System.currentTimeMillis() / 1000;
    private long seq;
    private final long random = (long) (Math.random() * Integer.MAX_VALUE);
    private int status = V2TIM_MSG_STATUS_SENDING;

    V2TIMMessage(int elemType, Object elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /** Called by im.ImServer when it takes the message in. */
    public void stamp(String sender, String receiver, String groupID, long seq, long timestamp, String nickName, String faceUrl) {
        this.sender = sender;
        this.receiver = receiver;
        this.groupID = groupID;
        this.seq = seq;
        this.timestamp = timestamp;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.status = V2TIM_MSG_STATUS_SEND_SUCC;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other party of a one-to-one message, seen from the logged-in user. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public boolean isSelf() {
        // A message with no sender yet, as before stamp, counts as the logged-in user's own.
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == V2TIM_ELEM_TYPE_TEXT ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == V2TIM_ELEM_TYPE_CUSTOM ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == V2TIM_ELEM_TYPE_IMAGE ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elemType == V2TIM_ELEM_TYPE_VIDEO ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMFileElem getFileElem() {
        return elemType == V2TIM_ELEM_TYPE_FILE ? (V2TIMFileElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elemType == V2TIM_ELEM_TYPE_FACE ? (V2TIMFaceElem) elem : null;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }
}
