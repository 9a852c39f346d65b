/*
 * Keeps one chat's messages in memory and connects the IM SDK's message manager to the message
 * list UI. Loaded messages live in loadedMessageInfoList, oldest first, and the adapter is handed
 * that same list. After a change to the list, refresh tells the adapter what kind of change it
 * was. Subclasses supply the chat, the history fetch and the filter for incoming messages.
 * initListener must run before new and edited messages arrive here, and removeListener undoes it.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupApplyInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天的数据：分页拉取历史消息、收发消息、删除、已读，并把变化交给消息列表
 */
public abstract class ChatPresenter {
    private static final String TAG = ChatPresenter.class.getSimpleName();
    /**
     * Page size for every history fetch; a page shorter than this is taken to mean no older
     * messages remain.
     */
    protected static final int MSG_PAGE_COUNT = 20;
    /**
     * 对方 30 秒内发过带输入状态能力的消息，才给对方发“正在输入”
     */
    private static final long TYPING_VALID_TIME = 30;

    /**
     * Newest-page loads replace its contents, older pages are prepended, and received or sent
     * messages are appended. The adapter reads this instance directly.
     */
    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    protected MessageAdapter messageListAdapter;
    protected MessageRecyclerView messageRecyclerView;
    protected ChatNotifyHandler chatNotifyHandler;
    protected boolean isChatFragmentShow;
    /**
     * True while a history fetch is in flight. loadMessage returns silently during that time, so
     * at most one page is requested at once.
     */
    private boolean isLoading;
    private boolean hasMoreOlderMessage = true;
    // The message a type 2 load locates, kept while older pages load until it is found.
    private String locatingId;
    private int newMessageCount;
    /**
     * Server time of the last incoming message from the other side whose cloud custom data
     * contains needTyping; 0 means none has been seen.
     */
    private long lastTypingCapableTime;

    private final V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isCurrentChatMessage(msg)) {
                onReceiveMessage(msg);
            }
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            if (isCurrentChatMessage(msg)) {
                onMessageModified(msg);
            }
        }
    };

    public abstract ChatInfo getChatInfo();

    /**
     * 从服务端拉历史消息
     */
    protected abstract void getHistoryMessageList(int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback);

    protected abstract boolean isCurrentChatMessage(V2TIMMessage msg);

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }

    public void setMessageListAdapter(MessageAdapter messageListAdapter) {
        this.messageListAdapter = messageListAdapter;
        // Hands over the live list rather than a copy, so the adapter sees later in-place changes
        // once refresh tells it about them.
        messageListAdapter.onDataSourceChanged(loadedMessageInfoList);
    }

    public void setMessageRecycleView(MessageRecyclerView messageRecyclerView) {
        this.messageRecyclerView = messageRecyclerView;
    }

    public void setChatNotifyHandler(ChatNotifyHandler chatNotifyHandler) {
        this.chatNotifyHandler = chatNotifyHandler;
    }

    public void setChatFragmentShow(boolean isChatFragmentShow) {
        this.isChatFragmentShow = isChatFragmentShow;
        if (isChatFragmentShow && getChatInfo() != null) {
            markMessageAsRead(getChatInfo());
        }
    }

    /**
     * @param type        0 更早的消息，1 更新的消息，2 定位到 lastMessage
     * @param lastMessage 从这条消息往前翻；为空时从最新一条开始
     */
    public void loadMessage(int type, TUIMessageBean lastMessage) {
        if (getChatInfo() == null || isLoading) {
            return;
        }
        // Type 1 never fetches. It, and an older-page request made after a short page, only end
        // the loading indicator. A type 0 call with a null lastMessage still goes on, because it
        // loads the newest page.
        if (type == 1 || (type == 0 && lastMessage != null && !hasMoreOlderMessage)) {
            finishLoad();
            return;
        }
        // The newest page is fetched with a null anchor. Type 2 also starts there and then walks
        // back until its target is loaded, and it reads lastMessage's id below, so it needs a
        // non-null lastMessage.
        boolean loadNewest = lastMessage == null || type == 2;
        isLoading = true;
        getHistoryMessageList(MSG_PAGE_COUNT, loadNewest ? null : lastMessage.getV2TIMMessage(), new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // Cleared first so that locateOrLoadOlder can start the next page; with the flag
                // still set, that nested loadMessage call would return at once.
                isLoading = false;
                // Example: 20 messages back means more may exist; 7 back means the start of the
                // chat is reached, and later type 0 calls with a lastMessage only finish loading.
                hasMoreOlderMessage = v2TIMMessages.size() >= MSG_PAGE_COUNT;
                List<V2TIMMessage> ordered = new ArrayList<>(v2TIMMessages);
                Collections.reverse(ordered);
                List<TUIMessageBean> messageBeans = ChatMessageParser.parseMessageList(ordered);
                if (loadNewest) {
                    loadedMessageInfoList.clear();
                    loadedMessageInfoList.addAll(messageBeans);
                    refresh(MessageAdapter.DATA_CHANGE_TYPE_LOAD, messageBeans.size());
                    if (type == 2) {
                        locatingId = lastMessage.getId();
                    }
                } else {
                    // Older messages go in front, keeping the list oldest first, and the adapter
                    // is told how many were added at the front.
                    loadedMessageInfoList.addAll(0, messageBeans);
                    refresh(MessageAdapter.DATA_CHANGE_TYPE_ADD_FRONT, messageBeans.size());
                }
                if (isChatFragmentShow) {
                    markMessageAsRead(getChatInfo());
                }
                // Keeps a type 2 search going across pages: each successful page checks again
                // until the target is found or the history runs out.
                if (locatingId != null) {
                    locateOrLoadOlder();
                }
            }

            @Override
            public void onError(int code, String desc) {
                isLoading = false;
                locatingId = null;
                TUIChatLog.e(TAG, "loadMessage failed " + code + " " + desc);
                finishLoad();
            }
        });
    }

    private void finishLoad() {
        if (messageRecyclerView != null) {
            messageRecyclerView.loadMessageFinish();
        }
    }

    /**
     * Drives a type 2 load. Example: the target is the 45th newest message. The first page holds
     * the 20 newest, so an older page is loaded with the oldest loaded message as anchor (40
     * loaded), then another (60 loaded), and the target is found and scrolled to. The search ends
     * without scrolling when no older messages remain or nothing is loaded.
     */
    private void locateOrLoadOlder() {
        String msgID = locatingId;
        for (TUIMessageBean messageBean : loadedMessageInfoList) {
            if (TextUtils.equals(messageBean.getId(), msgID)) {
                locatingId = null;
                locateMessage(msgID, null);
                return;
            }
        }
        if (!hasMoreOlderMessage || loadedMessageInfoList.isEmpty()) {
            locatingId = null;
            return;
        }
        loadMessage(0, loadedMessageInfoList.get(0));
    }

    protected void refresh(int type, int value) {
        if (messageListAdapter != null) {
            messageListAdapter.onViewNeedRefresh(type, value);
        }
    }

    protected void refresh(int type, TUIMessageBean messageBean) {
        if (messageListAdapter != null) {
            messageListAdapter.onViewNeedRefresh(type, messageBean);
        }
    }

    protected void onReceiveMessage(V2TIMMessage msg) {
        // Only messages from the other side update the typing capability time, and the check is a
        // plain substring match on the cloud custom data.
        if (!msg.isSelf()) {
            String cloudCustomData = msg.getCloudCustomData();
            if (!TextUtils.isEmpty(cloudCustomData) && cloudCustomData.contains("needTyping")) {
                lastTypingCapableTime = V2TIMManager.getInstance().getServerTime();
            }
        }
        if (ChatMessageParser.isTypingMessage(msg)) {
            onTypingStatusChanged(ChatMessageParser.getTypingStatus(msg));
            return;
        }
        TUIMessageBean messageBean = ChatMessageParser.parseMessage(msg);
        if (messageBean == null) {
            return;
        }
        // Appended at the end as the newest message and reported as one item added at the back. It
        // is also counted in newMessageCount until resetNewMessageCount is called.
        loadedMessageInfoList.add(messageBean);
        newMessageCount++;
        refresh(MessageAdapter.DATA_CHANGE_TYPE_ADD_BACK, 1);
        if (isChatFragmentShow) {
            markMessageAsRead(getChatInfo());
        }
    }

    protected void onTypingStatusChanged(int status) {
    }

    /**
     * Only a loaded message is updated: its common attributes are copied from the edited SDK
     * message, its content is processed again and just that item is refreshed. Edits to messages
     * not loaded are ignored.
     */
    protected void onMessageModified(V2TIMMessage msg) {
        for (TUIMessageBean messageBean : loadedMessageInfoList) {
            if (TextUtils.equals(messageBean.getId(), msg.getMsgID())) {
                messageBean.setCommonAttribute(msg);
                messageBean.onProcessMessage(msg);
                refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messageBean);
                return;
            }
        }
    }

    public void resetNewMessageCount() {
        newMessageCount = 0;
    }

    public void scrollToNewestMessage() {
        if (messageRecyclerView != null) {
            messageRecyclerView.scrollToEnd();
        }
    }

    public void markMessageAsRead(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "markMessageAsRead failed " + code + " " + desc);
            }
        };
        // The group or one-to-one read call is chosen from the chat type; failures are only
        // logged, with no retry.
        if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), callback);
        }
    }

    /**
     * getReceiver and getGroupID give exactly one non-null value: the chat id as receiver for a
     * one-to-one chat, or as group id for a group chat. Both need getChatInfo() to be non-null.
     */
    private String getReceiver() {
        return TUIChatUtils.isGroupChat(getChatInfo().getType()) ? null : getChatInfo().getId();
    }

    private String getGroupID() {
        return TUIChatUtils.isGroupChat(getChatInfo().getType()) ? getChatInfo().getId() : null;
    }

    /**
     * 发送消息：先放进列表显示“发送中”，发送结果回来后刷新这一条
     *
     * @param retry 重发，消息已在列表里
     * @return 消息 id
     */
    public String sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        if (message == null || getChatInfo() == null) {
            TUIChatUtils.callbackOnError(callback, -1, "message or chat is null");
            return null;
        }
        // A retried message is removed and added again, so it moves to the end. Because its
        // position changed, the whole list is refreshed rather than one appended item.
        if (retry) {
            loadedMessageInfoList.remove(message);
        }
        loadedMessageInfoList.add(message);
        refresh(retry ? MessageAdapter.DATA_CHANGE_TYPE_REFRESH : MessageAdapter.DATA_CHANGE_TYPE_ADD_BACK, retry ? 0 : 1);
        // Sent with priority 0, not limited to online users and with no offline push info. The
        // SDK's message id is returned at once, before the send completes.
        return V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), getReceiver(), getGroupID(),
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        TUIChatUtils.callbackOnProgress(callback, progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setCommonAttribute(v2TIMMessage);
                        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, message);
                        TUIChatUtils.callbackOnSuccess(callback, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // The item is redrawn on failure too, and the caller gets the SDK's error
                        // code and text.
                        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, message);
                        TUIChatUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    public void sendMessages(List<TUIMessageBean> messageBeans) {
        if (messageBeans == null) {
            return;
        }
        for (TUIMessageBean messageBean : messageBeans) {
            sendMessage(messageBean, false, null);
        }
    }

    /**
     * “正在输入”只发给在线的对方，不进列表
     */
    public void sendTypingStatusMessage(TUIMessageBean message, String receiver, IUIKitCallback<TUIMessageBean> callback) {
        // Sent to receiver as a one-to-one message with onlineUserOnly set.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, null, 0, true, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        TUIChatUtils.callbackOnSuccess(callback, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatUtils.callbackOnError(callback, code, desc);
                    }
                });
    }

    public boolean isSupportTyping(long time) {
        // time must use the same units as the recorded server time. Example: capability seen at
        // 1000; time 1025 gives true, and time 1030 gives false, since 30 is not below
        // TYPING_VALID_TIME. Until a capable message arrives the answer is false.
        return lastTypingCapableTime != 0 && time - lastTypingCapableTime < TYPING_VALID_TIME;
    }

    public void deleteMessage(TUIMessageBean messageBean) {
        List<TUIMessageBean> messageBeans = new ArrayList<>();
        messageBeans.add(messageBean);
        deleteMessageInfos(messageBeans);
    }

    /**
     * @param indexs 消息在列表数据里的下标
     */
    public void deleteMessages(List<Integer> indexs) {
        List<TUIMessageBean> messageBeans = new ArrayList<>();
        for (int index : indexs) {
            if (index >= 0 && index < loadedMessageInfoList.size()) {
                messageBeans.add(loadedMessageInfoList.get(index));
            }
        }
        deleteMessageInfos(messageBeans);
    }

    public void deleteMessageInfos(List<TUIMessageBean> messageBeans) {
        if (messageBeans == null || messageBeans.isEmpty()) {
            return;
        }
        List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
        for (TUIMessageBean messageBean : messageBeans) {
            v2TIMMessages.add(messageBean.getV2TIMMessage());
        }
        // A copy is taken, so the messages removed locally are the ones requested whatever the
        // caller later does with its list.
        List<TUIMessageBean> deleted = new ArrayList<>(messageBeans);
        V2TIMManager.getMessageManager().deleteMessages(v2TIMMessages, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The local list only changes after the SDK confirms the delete; on failure it
                // stays as it was and the error is only logged.
                loadedMessageInfoList.removeAll(deleted);
                refresh(MessageAdapter.DATA_CHANGE_TYPE_REFRESH, 0);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "deleteMessages failed " + code + " " + desc);
            }
        });
    }

    /**
     * 撤回只在本地标记，列表显示为已撤回
     */
    public void revokeMessage(TUIMessageBean messageBean) {
        messageBean.setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messageBean);
    }

    public void reactMessage(String emojiKey, TUIMessageBean messageBean) {
        TUIChatLog.i(TAG, "message reactions are not supported, " + emojiKey);
    }

    public boolean checkFailedMessageInfos(List<TUIMessageBean> messageBeans) {
        for (TUIMessageBean messageBean : messageBeans) {
            if (messageBean.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
                return true;
            }
        }
        return false;
    }

    public void locateMessage(String msgID, IUIKitCallback<Void> callback) {
        // Only messages already in the list can be found. The first with a matching id is scrolled
        // to through the adapter; otherwise the callback gets -1.
        for (TUIMessageBean messageBean : loadedMessageInfoList) {
            if (TextUtils.equals(messageBean.getId(), msgID)) {
                refresh(MessageAdapter.DATA_CHANGE_SCROLL_TO_POSITION, messageBean);
                TUIChatUtils.callbackOnSuccess(callback, null);
                return;
            }
        }
        TUIChatUtils.callbackOnError(callback, -1, "message not loaded");
    }

    public void locateMessageBySeq(String chatID, long seq, IUIKitCallback<Void> callback) {
        for (TUIMessageBean messageBean : loadedMessageInfoList) {
            if (messageBean.getV2TIMMessage().getSeq() == seq) {
                locateMessage(messageBean.getId(), callback);
                return;
            }
        }
        TUIChatUtils.callbackOnError(callback, -1, "message not loaded");
    }

    /**
     * 这里的聊天不要已读回执
     */
    public void sendMessageReadReceipt(List<TUIMessageBean> messageBeans, IUIKitCallback<Void> callback) {
        TUIChatUtils.callbackOnSuccess(callback, null);
    }

    /**
     * 通话记录没有未读标记，这里只记日志
     */
    public void markCallingMsgRead(List<CallingMessageBean> messageBeans) {
        TUIChatLog.d(TAG, "markCallingMsgRead " + messageBeans.size());
    }

    /**
     * 在被回复的消息上记下这条回复
     */
    public void modifyRootMessageToAddReplyInfo(ReplyMessageBean replyMessageBean, IUIKitCallback<Void> callback) {
        ReplyPreviewBean replyPreviewBean = replyMessageBean.getReplyPreviewBean();
        if (replyPreviewBean == null || TextUtils.isEmpty(replyPreviewBean.getMessageRootID())) {
            TUIChatUtils.callbackOnSuccess(callback, null);
            return;
        }
        for (TUIMessageBean messageBean : loadedMessageInfoList) {
            if (!TextUtils.equals(messageBean.getId(), replyPreviewBean.getMessageRootID())) {
                continue;
            }
            V2TIMMessage rootMessage = messageBean.getV2TIMMessage();
            JsonObject cloudData;
            try {
                // Null or malformed cloud custom data, or data that is not a JSON object, makes
                // the parse or the conversion throw. The reply list then starts from an empty
                // object, so whatever was stored there is dropped.
                cloudData = JsonParser.parseString(rootMessage.getCloudCustomData()).getAsJsonObject();
            } catch (Exception e) {
                cloudData = new JsonObject();
            }
            // Other keys of the object are kept and one entry is appended. Example: {"a":1}
            // becomes
            // {"a":1,"messageReplies":[{"messageID":…,"messageAbstract":…,"messageSender":…}]}.
            JsonArray replies = cloudData.has("messageReplies") ? cloudData.getAsJsonArray("messageReplies") : new JsonArray();
            JsonObject reply = new JsonObject();
            reply.addProperty("messageID", replyMessageBean.getId());
            reply.addProperty("messageAbstract", replyMessageBean.getText());
            reply.addProperty("messageSender", replyMessageBean.getSender());
            replies.add(reply);
            cloudData.add("messageReplies", replies);
            // The cloud data is changed on the local SDK message first and then saved through
            // modifyMessage. Only a result code of 0 refreshes the root's row and reports success.
            rootMessage.setCloudCustomData(cloudData.toString());
            V2TIMManager.getMessageManager().modifyMessage(rootMessage, new V2TIMCompleteCallback<V2TIMMessage>() {
                @Override
                public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                    if (code == 0) {
                        refresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messageBean);
                        TUIChatUtils.callbackOnSuccess(callback, null);
                    } else {
                        TUIChatUtils.callbackOnError(callback, code, desc);
                    }
                }
            });
            return;
        }
        TUIChatUtils.callbackOnSuccess(callback, null);
    }

    /**
     * 逐条转发：把文本消息的内容按原样发给 chatId。合并转发不支持
     */
    public void forwardMessage(List<TUIMessageBean> messageBeans, boolean hasRiskContent, String chatId, String title,
                               int forwardMode, boolean isSelfConversation, IUIKitCallback callback) {
        if (forwardMode != 0) {
            TUIChatUtils.callbackOnError(callback, -1, "merge forward is not supported");
            return;
        }
        List<TUIMessageBean> forwards = new ArrayList<>();
        for (TUIMessageBean messageBean : messageBeans) {
            // Only text messages are forwarded, each rebuilt as a new text message from its text;
            // other kinds are skipped without an error.
            if (!(messageBean instanceof TextMessageBean)) {
                continue;
            }
            forwards.add(ChatMessageBuilder.buildTextMessage(((TextMessageBean) messageBean).getText()));
        }
        if (forwards.isEmpty()) {
            TUIChatUtils.callbackOnSuccess(callback, null);
            return;
        }
        // The caller hears once: success after the last send, or the first error.
        int[] pending = {forwards.size()};
        boolean[] failed = {false};
        IUIKitCallback<TUIMessageBean> once = new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (--pending[0] == 0 && !failed[0]) {
                    TUIChatUtils.callbackOnSuccess(callback, data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (!failed[0]) {
                    failed[0] = true;
                    TUIChatUtils.callbackOnError(callback, errCode, errMsg);
                }
            }
        };
        for (TUIMessageBean forward : forwards) {
            if (isSelfConversation) {
                sendMessage(forward, false, once);
            } else {
                // Other targets get a direct SDK send to chatId as a one-to-one receiver with no
                // group id, and these copies never enter this list.
                V2TIMManager.getMessageManager().sendMessage(forward.getV2TIMMessage(), chatId, null, 0, false, null,
                        new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                TUIChatUtils.callbackOnSuccess(once, forward);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                TUIChatUtils.callbackOnError(once, code, desc);
                            }
                        });
            }
        }
    }

    /**
     * 草稿存到会话上
     */
    public void setDraft(String draft) {
        if (getChatInfo() == null) {
            return;
        }
        // Example: a one-to-one chat with id 1001 stores the draft on c2c_1001, and a group chat
        // with that id would use group_1001. Failures are only logged.
        String conversationID = (TUIChatUtils.isGroupChat(getChatInfo().getType()) ? "group_" : "c2c_") + getChatInfo().getId();
        V2TIMManager.getConversationManager().setConversationDraft(conversationID, draft, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "setDraft failed " + code + " " + desc);
            }
        });
    }

    public interface TypingListener {
        void onTyping(int status);
    }

    /**
     * Every method has an empty default, so an implementation overrides only the events it needs;
     * the handler is stored by setChatNotifyHandler.
     */
    public interface ChatNotifyHandler {
        default void onFriendNameChanged(String newName) {
        }

        default void onFriendFaceUrlChanged(String faceUrl) {
        }

        default void onGroupNameChanged(String newName) {
        }

        default void onGroupFaceUrlChanged(String faceUrl) {
        }

        default void onApplied(int unHandledSize) {
        }

        default void onGroupForceExit() {
        }

        default void onExitChat(String chatId) {
        }
    }

    /**
     * 入群申请：这里的群不走申请，列表为空
     */
    public void loadApplyList(IUIKitCallback<List<GroupApplyInfo>> callback) {
        TUIChatUtils.callbackOnSuccess(callback, new ArrayList<>());
    }
}
