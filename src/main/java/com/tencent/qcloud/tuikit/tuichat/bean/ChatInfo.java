/*
 * Holds one conversation's data for the chat page as a plain Serializable bean. It stores the id
 * and type, name and avatar, pin state, draft, @ mentions and a message to locate, plus the
 * standby and speaking video values and a privacy value. Every field has a bare getter and setter
 * with no checks, so any value, including null, is stored as given.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天信息：会话 id、类型、名称、头像，以及聊天页从服务端取到的 AI 视频和隐私设置
 */
public class ChatInfo implements Serializable {
    /**
     * Both constants are taken from the IM SDK, so they compare directly with a V2TIMConversation
     * type.
     */
    public static final int TYPE_C2C = V2TIMConversation.V2TIM_C2C;
    public static final int TYPE_GROUP = V2TIMConversation.V2TIM_GROUP;

    private String id;
    /**
     * New instances default to a one-to-one chat.
     */
    private int type = TYPE_C2C;
    private String chatName;
    private String faceUrl;
    private boolean topChat;
    private DraftInfo draft;
    private List<V2TIMGroupAtInfo> atInfoList;
    private TUIMessageBean locateMessage;
    /**
     * 待机视频
     */
    private String normal;
    /**
     * 说话视频
     */
    private String speck;
    /**
     * Stays 0 until it is set.
     */
    private int privacy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }

    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getSpeck() {
        return speck;
    }

    public void setSpeck(String speck) {
        this.speck = speck;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    @Override
    public String toString() {
        // Prints only the id, type and name. The draft, mentions, videos and privacy are left out.
        return "ChatInfo{id='" + id + "', type=" + type + ", chatName='" + chatName + "'}";
    }
}
