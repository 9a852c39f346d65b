/*
 * Hosts the message list in a vertical LinearLayoutManager and links itself to any MessageAdapter
 * it is given, so the adapter can ask it to scroll, finish loading or play audio. Idle scroll
 * states drive the OnLoadMoreHandler: reaching the top asks for older messages, and leaving the
 * bottom shows a back-to-latest control. A GestureDetector spots taps on empty space.
 * showItemPopMenu builds a popup of actions forwarded to OnChatPopActionClickListener. Sound
 * messages play one at a time through the shared AudioPlayer.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.callback.MessageRecyclerViewCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/**
 * 聊天消息列表：滑到顶部加载更早的消息，长按消息弹出操作菜单，点空白处收起输入面板，播放语音消息
 */
public class MessageRecyclerView extends RecyclerView {
    private MessageAdapter mAdapter;
    private ChatPresenter presenter;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreHandler mHandler;
    private OnEmptySpaceClickListener mEmptySpaceClickListener;
    private OnMenuEmojiClickListener mMenuEmojiOnClickListener;
    private OnChatPopActionClickListener mOnPopActionClickListener;
    private MessageRecyclerViewCallback callback;
    private PopupWindow popupWindow;
    /**
     * Adapter position to highlight, or -1 for none; MessageAdapter reads it on every bind.
     */
    private int highShowPosition = -1;
    private int selectedPosition = -1;
    /**
     * The one sound message currently marked as playing, or null.
     */
    private SoundMessageBean playingMessage;
    private final GestureDetector gestureDetector;

    public MessageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // No item animator, so notifyItemChanged redraws rows without the default change
        // animation.
        setItemAnimator(null);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // No child under the tap means empty space, such as below the last message;
                // returning false means the gesture is never consumed.
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child == null && mEmptySpaceClickListener != null) {
                    mEmptySpaceClickListener.onClick();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The detector only observes; RecyclerView still decides interception.
        gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only settled scrolls are checked, and only when a handler is set.
        if (state != SCROLL_STATE_IDLE || mHandler == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        // Position 0 is the header, so seeing it fully, or having no fully visible item (-1), asks
        // for older messages.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 0) {
            mHandler.loadMore(0);
        }
        boolean listEnd = isLastItemVisibleCompleted();
        // The back-to-latest control shows whenever the last row is not fully visible; at the
        // bottom, the new-message hint is also hidden.
        mHandler.displayBackToLastMessage(!listEnd);
        if (listEnd) {
            mHandler.displayBackToNewMessage(false, null, 0);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Only MessageAdapter instances, LiveMessageAdapter included, get the back link used for
        // scrolling and sound callbacks.
        if (adapter instanceof MessageAdapter) {
            mAdapter = (MessageAdapter) adapter;
            mAdapter.setRecyclerView(this);
        }
        super.setAdapter(adapter);
    }

    public MessageAdapter getmAdapter() {
        return mAdapter;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallback(MessageRecyclerViewCallback callback) {
        this.callback = callback;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mAdapter != null) {
            // Rebinds all rows so each holder picks up the new listener through the adapter.
            mAdapter.notifyDataSetChanged();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        mEmptySpaceClickListener = listener;
    }

    public void setMenuEmojiOnClickListener(OnMenuEmojiClickListener listener) {
        mMenuEmojiOnClickListener = listener;
    }

    public void setPopActionClickListener(OnChatPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    public void setHighShowPosition(int position) {
        highShowPosition = position;
    }

    public int getHighShowPosition() {
        return highShowPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void scrollToEnd() {
        if (mAdapter == null) {
            return;
        }
        // The last adapter position counts the header, so with no messages this scrolls to the
        // header at 0.
        scrollToPosition(mAdapter.getItemCount() - 1);
        if (callback != null) {
            callback.onScrollToEnd();
        }
    }

    public boolean isLastItemVisibleCompleted() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (mAdapter == null || layoutManager == null) {
            // With no adapter or layout manager, the list counts as at the end.
            return true;
        }
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // NO_POSITION, meaning nothing is fully visible, also counts as the end. For example, with
        // 20 items, a last position of 19 is the end.
        return last == NO_POSITION || last >= mAdapter.getItemCount() - 1;
    }

    /**
     * Hides the adapter's header spinner, then tells the handler that loading is done.
     */
    public void loadMessageFinish() {
        if (mAdapter != null) {
            mAdapter.DismissLoading();
        }
        if (mHandler != null) {
            mHandler.loadMessageFinish();
        }
    }

    public void scrollMessageFinish() {
        if (mHandler != null) {
            mHandler.scrollMessageFinish();
        }
    }

    /**
     * 新消息到达：在底部时跟到底部，不在底部时提示有几条新消息
     */
    void onNewMessages(int count) {
        // Follows to the bottom when already there or when no hint can be shown; otherwise the
        // hint gets the newest message's id and the count.
        if (isLastItemVisibleCompleted() || mHandler == null || mAdapter.getLastMessage() == null) {
            scrollToEnd();
        } else {
            mHandler.displayBackToNewMessage(true, mAdapter.getLastMessage().getId(), count);
        }
    }

    public void onSoundMessageClicked(SoundMessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        // Tapping the message that is playing stops it; the check is by object identity.
        if (AudioPlayer.getInstance().isPlaying() && messageBean == playingMessage) {
            stopPlaySound();
            return;
        }
        // Any other playback is stopped first, so at most one message is marked as playing.
        stopPlaySound();
        playingMessage = messageBean;
        messageBean.setPlaying(true);
        // The message is marked played and redrawn before playback starts, so the row updates at
        // once.
        messageBean.setPlayed();
        refresh(messageBean);
        // The completion callback runs whatever the value of success, clearing the playing flag
        // and notifying callback.
        AudioPlayer.getInstance().startPlay(messageBean.getDataPath(), success -> {
            messageBean.setPlaying(false);
            refresh(messageBean);
            if (callback != null) {
                callback.voicePlayFinished();
            }
        });
    }

    public void stopPlaySound() {
        AudioPlayer.getInstance().stopPlay();
        if (playingMessage != null) {
            playingMessage.setPlaying(false);
            refresh(playingMessage);
            playingMessage = null;
        }
    }

    private void refresh(TUIMessageBean messageBean) {
        if (mAdapter != null) {
            // Goes through the adapter's bean lookup, so a message no longer in the list is
            // ignored.
            mAdapter.onViewNeedRefresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messageBean);
        }
    }

    /**
     * 长按消息的操作菜单
     */
    public void showItemPopMenu(int index, TUIMessageBean messageBean, View view) {
        // No menu for a null bean, without an action listener, or while editing a memory.
        if (messageBean == null || mOnPopActionClickListener == null || (mAdapter != null && mAdapter.isEditMemory())) {
            return;
        }
        if (popupWindow != null) {
            // Only one menu is open at a time.
            popupWindow.dismiss();
        }
        View menuView = LayoutInflater.from(getContext()).inflate(R.layout.chat_pop_menu, this, false);
        LinearLayout actionLayout = menuView.findViewById(R.id.pop_menu_list);
        boolean isText = messageBean instanceof TextMessageBean;
        // Text not sent by the user also gets the change-reply action.
        boolean isAiText = isText && !messageBean.isSelf();
        if (isText) {
            addPopAction(actionLayout, R.string.chat_pop_copy, () -> mOnPopActionClickListener.onCopyClick(messageBean));
        }
        if (messageBean instanceof SoundMessageBean) {
            addPopAction(actionLayout, R.string.chat_pop_to_text, () -> mOnPopActionClickListener.onSoundToTextClick(messageBean));
        }
        if (isAiText) {
            addPopAction(actionLayout, R.string.chat_pop_change_reply, () -> mOnPopActionClickListener.onChangeReplyClick(messageBean));
        }
        // Resend is offered only for the user's own messages whose status is send-fail.
        if (messageBean.isSelf() && messageBean.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
            addPopAction(actionLayout, R.string.chat_pop_resend, () -> mOnPopActionClickListener.onSendMessageClick(messageBean, true));
        }
        // Backtrack is offered for every type except custom elements; save, multi-select and
        // delete are always added.
        if (messageBean.getMsgType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            addPopAction(actionLayout, R.string.chat_pop_backtrack, () -> mOnPopActionClickListener.onBacktrackClick(messageBean, 0));
        }
        addPopAction(actionLayout, R.string.chat_pop_save, () -> mOnPopActionClickListener.onSaveClick(messageBean));
        addPopAction(actionLayout, R.string.chat_pop_multi, () -> mOnPopActionClickListener.onMultiSelectMessageClick(messageBean));
        addPopAction(actionLayout, R.string.chat_pop_delete, () -> mOnPopActionClickListener.onDeleteMessageClick(messageBean));

        // A focusable popup with a background and outside touch enabled, so a touch outside closes
        // it.
        popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Any dismissal resets the selected position to -1.
        popupWindow.setOnDismissListener(() -> selectedPosition = -1);
        // The menu must be measured before it is shown, because its height is needed for the
        // offset.
        menuView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // A dropdown starts at the anchor's bottom, so moving up by the anchor height plus the
        // menu height places the menu just above the message. For example, a 120px row and an 80px
        // menu give an offset of -200.
        popupWindow.showAsDropDown(view, 0, -view.getHeight() - menuView.getMeasuredHeight());
    }

    private void addPopAction(LinearLayout actionLayout, int nameRes, Runnable action) {
        TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.chat_pop_menu_item, actionLayout, false);
        item.setText(nameRes);
        item.setOnClickListener(v -> {
            // Each action closes the menu before running.
            popupWindow.dismiss();
            action.run();
        });
        actionLayout.addView(item);
    }

    public interface OnLoadMoreHandler {
        void loadMore(int type);

        boolean isListEnd(int position);

        void loadMessageFinish();

        void scrollMessageFinish();

        void displayBackToLastMessage(boolean show);

        void displayBackToNewMessage(boolean show, String messageId, int count);

        void hideBackToAtMessage();
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    public interface OnMenuEmojiClickListener {
        void onClick(Emoji emoji, TUIMessageBean messageBean);
    }
}
