// Stands in for the Tencent IM SDK's V2TIMMessageManager: creates, sends, pages and marks messages kept by im.ImServer.
package com.tencent.imsdk.v2;

import im.ImServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void notifyNewMessage(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : listeners) {
            l.onRecvNewMessage(msg);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data, description, extension));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /**
     * The type argument is ignored here and the element stores no format, whereas the SDK records
     * it as the video's file type.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FACE, new V2TIMFaceElem(index, data));
    }

    /** Sends to a user (receiver) or to a group (groupID); returns the message's ID. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority, onlineUserOnly and offlinePushInfo have no effect in this stub, while the SDK
        // applies them when it delivers the message.
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || (receiver == null) == (groupID == null)) {
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            V2TIMManager.fail(callback, self == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS);
            return null;
        }
        ImServer.post(message, self, receiver, groupID);
        V2TIMManager.post(() -> callback.onSuccess(message));
        return message.getMsgID();
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages older than lastMsg (or the newest ones when lastMsg is null), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMMessage> all = ImServer.messages(self, ImServer.conv(self, conversationID));
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            if (lastMsg == null || all.get(i).getSeq() < lastMsg.getSeq()) {
                page.add(all.get(i));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        ImServer.Conv c = ImServer.conv(self, conversationID);
        ImServer.markRead(c);
        V2TIMManager.post(() -> {
            callback.onSuccess();
            V2TIMManager.getConversationManager().notifyChanged(c);
        });
    }

    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        // Nothing is changed or stored, and the callback always gets code 0, whereas the SDK's
        // modifyMessage updates the stored message and can report a failure.
        V2TIMManager.post(() -> callback.onComplete(0, "", msg));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null || messages.isEmpty()) {
            V2TIMManager.fail(callback, self == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : V2TIMManager.ERR_INVALID_PARAMETERS);
            return;
        }
        V2TIMMessage first = messages.get(0);
        ImServer.Conv c = ImServer.conv(self, first.getGroupID() != null ? "group_" + first.getGroupID() : "c2c_" + first.getUserID());
        ImServer.deleteMessages(c, messages);
        V2TIMManager.post(() -> {
            callback.onSuccess();
            V2TIMManager.getConversationManager().notifyChanged(c);
        });
    }
}
