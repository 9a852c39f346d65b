// Stands in for TUIConversation's ConversationPresenter: keeps the conversation list in step with the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps an in-memory list of ConversationInfo in step with the conversation manager.
 * loadMoreConversation fetches pages of up to 100 and feeds each page through the same listener
 * that handles pushed changes; that listener replaces an entry with the same conversation id or
 * appends a new one. After every change the list is re-sorted, pinned first and then newest last
 * message first, and handed to the adapter given to setAdapter. Pushed changes arrive only after
 * setConversationListener, until destroy removes the listener.
 */
public class ConversationPresenter {
    private static final int PAGE = 100;

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListAdapter adapter;
    private long nextSeq;
    private boolean finished;
    private boolean loading;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (V2TIMConversation conversation : conversationList) {
                ConversationInfo info = ConversationInfo.from(conversation);
                int index = indexOf(info.getConversationId());
                if (index >= 0) {
                    dataSource.set(index, info);
                } else {
                    dataSource.add(info);
                }
            }
            changed();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            for (String id : conversationIDList) {
                int index = indexOf(id);
                if (index >= 0) {
                    dataSource.remove(index);
                }
            }
            changed();
        }
    };

    public ConversationPresenter() {
        TUIConversationService.getInstance();
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataSourceChanged(dataSource);
    }

    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    /** Every show type lists the conversations alike, since none is folded here. */
    public void setShowType(int showType) {
    }

    /** Loads the next page of conversations, if there is one. */
    public void loadMoreConversation() {
        if (finished || loading) {
            return;
        }
        loading = true;
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loading = false;
                nextSeq = result.getNextSeq();
                finished = result.isFinished();
                listener.onConversationChanged(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
            }
        });
    }

    /** Deletes the conversation with a user or a group, with its messages. */
    public void deleteConversation(String id, boolean isGroup) {
        V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + id, ignore());
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), ignore());
    }

    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        if (!markUnread) {
            if (info.isGroup()) {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(info.getId(), ignore());
            } else {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), ignore());
            }
        }
        info.setMarkUnread(markUnread);
        changed();
    }

    /** Takes the conversation off the list until it changes again. */
    public void markConversationHidden(ConversationInfo info) {
        dataSource.remove(info);
        changed();
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    private void changed() {
        dataSource.sort(Comparator.comparing(ConversationInfo::isTop).reversed()
                .thenComparing(Comparator.comparingLong(ConversationInfo::getLastMessageTime).reversed()));
        if (adapter != null) {
            adapter.onDataSourceChanged(dataSource);
        }
    }

    private static V2TIMCallback ignore() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
