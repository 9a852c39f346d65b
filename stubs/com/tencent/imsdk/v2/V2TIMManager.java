// Stands in for the Tencent IM SDK's V2TIMManager: the client session against the in-memory server im.ImServer.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import im.ImServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_UNSUPPORTED = 7013;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    private final ImServer.Link link = new ImServer.Link() {
        @Override
        public void onMessage(V2TIMMessage msg) {
            post(() -> {
                if (!msg.isSelf()) {
                    messageManager.notifyNewMessage(msg);
                }
                conversationManager.notifyChanged(msg);
            });
        }

        @Override
        public void onKickedOffline() {
            loginUser = null;
            post(() -> {
                for (V2TIMSDKListener l : sdkListeners) {
                    l.onKickedOffline();
                }
            });
        }

        @Override
        public void onUserSigExpired() {
            post(() -> {
                for (V2TIMSDKListener l : sdkListeners) {
                    l.onUserSigExpired();
                }
            });
        }
    };

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = ImServer.login(userID, userSig, link);
        if (code == 0) {
            loginUser = userID;
        }
        post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, code == ImServer.ERR_USER_SIG_EXPIRED ? "userSig expired" : "userSig invalid");
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        ImServer.logout(loginUser);
        loginUser = null;
        post(callback::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // Never gives the SDK's logging-in status, as login here finishes inside the call.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public long getServerTime() {
        // Reads the device clock, whereas the SDK returns server time as synced after login.
        return System.currentTimeMillis() / 1000;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            ImServer.User u = ImServer.user(id);
            if (u != null) {
                list.add(new V2TIMUserFullInfo(id, u.nickName, u.faceUrl));
            }
        }
        post(() -> callback.onSuccess(list));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        ImServer.User u = loginUser == null ? null : ImServer.user(loginUser);
        if (u == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN);
            return;
        }
        synchronized (ImServer.class) {
            if (info.getNickName() != null) {
                u.nickName = info.getNickName();
            }
            if (info.getFaceUrl() != null) {
                u.faceUrl = info.getFaceUrl();
            }
        }
        post(callback::onSuccess);
    }

    /** Calls back on the main thread, as the SDK does. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void fail(V2TIMCallback callback, int code) {
        post(() -> callback.onError(code, code == ERR_SDK_NOT_LOGGED_IN ? "not logged in" : "invalid parameters"));
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code) {
        post(() -> callback.onError(code, code == ERR_SDK_NOT_LOGGED_IN ? "not logged in" : "invalid parameters"));
    }
}
