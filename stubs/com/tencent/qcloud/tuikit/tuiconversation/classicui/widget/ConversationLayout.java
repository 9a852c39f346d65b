// Stands in for TUIConversation's ConversationLayout: the conversation list view of the chat tab.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Binds the list to the presenter and loads the first page. */
    public void initDefault() {
        presenter.setAdapter(conversationList.getAdapter());
        presenter.loadMoreConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public ConversationListAdapter getAdapter() {
        return conversationList.getAdapter();
    }

    public void deleteConversation(ConversationInfo conversation) {
        presenter.deleteConversation(conversation);
    }

    public void markConversationUnread(ConversationInfo conversation, boolean markUnread) {
        presenter.markConversationUnread(conversation, markUnread);
    }

    public void markConversationHidden(ConversationInfo conversation) {
        presenter.markConversationHidden(conversation);
    }

    /** Nothing is folded here, so there is no folded item to hide. */
    public void hideFoldedItem(boolean hide) {
    }

    /** Nothing is folded here, so there is no fold item to clear. */
    public void clearUnreadStatusOfFoldItem() {
    }
}
