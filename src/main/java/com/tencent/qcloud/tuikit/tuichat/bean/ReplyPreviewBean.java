/*
 * Holds the summary of a replied-to or quoted message and reads it back from a message's
 * cloudCustomData JSON, where it sits under the CLOUD_KEY entry. fromCloudCustomData parses the
 * whole string, picks that entry and lets Gson fill the fields by name. The live TUIMessageBean
 * reference is transient, so it is never restored this way and has to be set again after parsing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

/**
 * 回复/引用的预览：被回复消息的 id、发送者、类型和摘要。有 messageRootID 的是回复，没有的是引用
 */
public class ReplyPreviewBean implements Serializable {
    public static final String CLOUD_KEY = "messageReply";

    private String messageID;
    private String messageRootID;
    private String messageAbstract;
    private String messageSender;
    private int messageType;
    private long messageTime;
    /**
     * Transient, so Java serialization and Gson both skip it; it is null on every instance built
     * by fromCloudCustomData.
     */
    private transient TUIMessageBean originalMessageBean;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageRootID() {
        return messageRootID;
    }

    public void setMessageRootID(String messageRootID) {
        this.messageRootID = messageRootID;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public TUIMessageBean getOriginalMessageBean() {
        return originalMessageBean;
    }

    public void setOriginalMessageBean(TUIMessageBean originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }

    public boolean isReplyMessage() {
        return !TextUtils.isEmpty(messageRootID);
    }

    /**
     * 从消息的 cloudCustomData 里取出预览，不是回复消息时返回 null
     */
    public static ReplyPreviewBean fromCloudCustomData(String cloudCustomData) {
        // Null or empty input returns null before any parsing is attempted.
        if (TextUtils.isEmpty(cloudCustomData)) {
            return null;
        }
        try {
            // This throws if the string is not JSON or its top level is not an object; the catch
            // below turns that into null.
            JsonObject object = JsonParser.parseString(cloudCustomData).getAsJsonObject();
            if (!object.has(CLOUD_KEY)) {
                return null;
            }
            // Gson maps the nested object onto the fields by name. Unknown keys are ignored, and
            // missing keys leave the defaults, such as 0 for messageType and null for the strings.
            return new Gson().fromJson(object.get(CLOUD_KEY), ReplyPreviewBean.class);
        } catch (Exception e) {
            // Any parse or mapping failure, for example cloudCustomData that holds a JSON array,
            // yields null just as a missing key does, so callers cannot tell the two cases apart.
            return null;
        }
    }
}
