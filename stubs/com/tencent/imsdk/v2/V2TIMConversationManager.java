// Stands in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversations kept by im.ImServer.
package com.tencent.imsdk.v2;

import im.ImServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Pages through the list: nextSeq is the index to start at. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        List<ImServer.Conv> all = ImServer.conversations(self);
        List<V2TIMConversation> page = new ArrayList<>();
        int end = (int) Math.min(all.size(), nextSeq + count);
        for (int i = (int) nextSeq; i < end; i++) {
            page.add(snapshot(self, all.get(i)));
        }
        V2TIMConversationResult result = new V2TIMConversationResult(page, end, end >= all.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        long total = totalUnread(self);
        V2TIMManager.post(() -> callback.onSuccess(total));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        ImServer.Conv c = ImServer.conv(self, conversationID);
        synchronized (ImServer.class) {
            c.pinned = isPinned;
        }
        V2TIMManager.post(() -> {
            callback.onSuccess();
            notifyChanged(c);
        });
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        ImServer.Conv c = ImServer.conv(self, conversationID);
        synchronized (ImServer.class) {
            c.draft = draftText;
        }
        V2TIMManager.post(callback::onSuccess);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        ImServer.deleteConversation(ImServer.conv(self, conversationID));
        long total = totalUnread(self);
        V2TIMManager.post(() -> {
            callback.onSuccess();
            for (V2TIMConversationListener l : listeners) {
                l.onConversationDeleted(List.of(conversationID));
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    void notifyChanged(V2TIMMessage msg) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self != null) {
            notifyChanged(ImServer.conv(self, msg.getGroupID() != null ? "group_" + msg.getGroupID() : "c2c_" + msg.getUserID()));
        }
    }

    /** Tells the listeners of a changed conversation and the new total, on the main thread. */
    void notifyChanged(ImServer.Conv c) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            return;
        }
        List<V2TIMConversation> changed = List.of(snapshot(self, c));
        long total = totalUnread(self);
        for (V2TIMConversationListener l : listeners) {
            l.onConversationChanged(changed);
            l.onTotalUnreadMessageCountChanged(total);
        }
    }

    private static long totalUnread(String self) {
        long total = 0;
        for (ImServer.Conv c : ImServer.conversations(self)) {
            total += ImServer.unread(self, c);
        }
        return total;
    }

    private static V2TIMConversation snapshot(String self, ImServer.Conv c) {
        synchronized (ImServer.class) {
            List<V2TIMMessage> messages = ImServer.messages(self, c);
            String name = c.target();
            String face = null;
            // Group conversations get no face URL in this stub, whereas the SDK gives them the
            // group's face URL.
            if (c.isGroup()) {
                ImServer.Group g = ImServer.group(name);
                if (g != null && g.name != null) {
                    name = g.name;
                }
            } else {
                ImServer.User u = ImServer.user(name);
                if (u != null) {
                    face = u.faceUrl;
                    if (u.nickName != null) {
                        name = u.nickName;
                    }
                }
            }
            return new V2TIMConversation(c.id, c.target(), c.isGroup(), name, face, ImServer.unread(self, c),
                    messages.isEmpty() ? null : messages.get(messages.size() - 1), c.pinned, c.draft);
        }
    }
}
