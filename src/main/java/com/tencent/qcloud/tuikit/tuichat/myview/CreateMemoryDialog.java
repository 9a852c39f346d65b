/*
 * Lets the user pick up to 50 messages from a one-to-one or group chat and passes them to the
 * create-memory screen. In onCreate the conversation type decides whether a C2CChatPresenter or a
 * GroupChatPresenter is built and linked with the MessageAdapter and recycler view. Exactly one of
 * the two presenter fields ends up set, and both loadMessages(TUIMessageBean, int) and onDismiss
 * branch on which one is non-null. The recycler's load-more handler asks for later pages, and the
 * adapter's boolean callback keeps the selection counter label current.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCreateMemoryBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class CreateMemoryDialog extends BottomPopupView {
    private ChatInfo mChatInfo;

    private DialogCreateMemoryBinding binding;

    protected MessageAdapter mAdapter;

    /**
     * Set only for one-to-one chats; the group field below is left null in that case.
     */
    private C2CChatPresenter presenter;

    /**
     * Set only for non-one-to-one chats; the one-to-one field above is left null in that case.
     */
    private GroupChatPresenter groupChatPresenter;

    /**
     * The presenter argument is never stored; the presenter is chosen and created in onCreate from
     * the conversation type.
     */
    public CreateMemoryDialog(@NonNull Context context, ChatPresenter presenter, ChatInfo chatInfo) {
        super(context);
        this.mChatInfo = chatInfo;

    }

    public CreateMemoryDialog(@NonNull Context context, ChatInfo chatInfo) {
        super(context);
        this.mChatInfo = chatInfo;
    }

    /**
     * Picks an anchor message for paging. Direction 0 takes adapter index 1, direction 1 takes the
     * last item, and an empty adapter gives a null anchor. Any other value loads nothing.
     */
    public void loadMessages(int direction) {
        TUIMessageBean msgId = null;
        if (direction == 0) {
            if (mAdapter.getItemCount() > 0) {
                msgId = mAdapter.getItem(1);
            }
            loadMessages(msgId, direction);
        } else if (direction == 1) {
            if (mAdapter.getItemCount() > 0) {
                msgId = mAdapter.getItem(mAdapter.getItemCount() - 1);
            }
            loadMessages(msgId, direction);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getPopupImplView());

        mAdapter = new MessageAdapter();
        binding.chatMessageLayout.setAdapter(mAdapter);

        // Multi-select mode and the 50-item limit are set on the adapter before any presenter is
        // linked, so the first page is already drawn with checkboxes.
        mAdapter.setShowMultiSelectCheckBox(true);
        mAdapter.setMaxSel(50);
        // Subtracting and comparing with zero is just an equality test against the one-to-one
        // conversation type.
        if (mChatInfo.getType() - V2TIMConversation.V2TIM_C2C == 0) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
            presenter.setChatInfo(mChatInfo);

            binding.chatMessageLayout.setPresenter(presenter);

            presenter.setMessageListAdapter(mAdapter);
            mAdapter.setPresenter(presenter);
            presenter.setMessageRecycleView(binding.chatMessageLayout);
        } else {
            groupChatPresenter = new GroupChatPresenter();
            groupChatPresenter.initListener();

            // Any conversation type other than one-to-one must come with a ChatInfo that really is
            // a GroupInfo, or this cast throws ClassCastException.
            groupChatPresenter.setGroupInfo((GroupInfo) mChatInfo);


            binding.chatMessageLayout.setPresenter(groupChatPresenter);

            groupChatPresenter.setMessageListAdapter(mAdapter);
            mAdapter.setPresenter(groupChatPresenter);
            groupChatPresenter.setMessageRecycleView(binding.chatMessageLayout);
        }

        initListener();
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty selection is checked first, then more than 50. Exactly 50 selected
                // messages go on to the next screen.
                if (mAdapter.getSelectedItem().isEmpty()) {
                    ToastUtils.showShort("请选择聊天记录");
                } else if (mAdapter.getSelectedItem().size() > 50) {
                    ToastUtils.showShort("最多选择50条记录");
                } else {
                    TUIChatUtils.startCreateMemoryActivity(getActivity(), mChatInfo, mAdapter.getSelectedItem());
                    dismiss();
                }
            }
        });

        mAdapter.setBooleanCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean b) {
                if (ObjectUtils.isNotEmpty(mAdapter.getSelectedItem())) {
                    // For example, with 12 messages ticked the label ends with "已选12条". An empty
                    // or null selection shows 0.
                    binding.tvNum.setText("最多选择7天内50条记录（已选" + mAdapter.getSelectedItem().size() + "条）");
                } else {
                    binding.tvNum.setText("最多选择7天内50条记录（已选0条）");
                }

            }
        });

        // The second argument is a load mode: 0 when there is no locate message and 2 when there
        // is one, so the presenter loads around that message.
        loadMessages(mChatInfo.getLocateMessage(), mChatInfo.getLocateMessage() == null ? 0 : 2);
    }

    /**
     * Sends the mode and anchor to whichever presenter onCreate built. If neither exists yet, the
     * call does nothing.
     */
    public void loadMessages(TUIMessageBean locateMessage, int lastMessageSeq) {
        if (presenter != null) {
            LogUtils.e("加载了", lastMessageSeq);
            presenter.loadMessage(lastMessageSeq, locateMessage);
        } else if (groupChatPresenter != null) {
            LogUtils.e("加载了", lastMessageSeq);
            groupChatPresenter.loadMessage(lastMessageSeq, locateMessage);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Only the presenter that onCreate created has listeners to remove, and this mirrors the
        // same branch used for loading.
        if (presenter != null) {
            presenter.removeListener();
        } else if (groupChatPresenter != null) {
            groupChatPresenter.removeListener();
        }
    }

    private void initListener() {
        binding.chatMessageLayout.setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void loadMore(int orientation) {
                loadMessages(orientation);
            }

            @Override
            public void loadMessageFinish() {
                // Turns multi-select back on and redraws everything after each page, so newly
                // added rows also get checkboxes.
                if (mAdapter != null) {
                    mAdapter.setShowMultiSelectCheckBox(true);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void displayBackToNewMessage(boolean show, String sender, int unSendCount) {
            }

            @Override
            public void displayBackToLastMessage(boolean show) {
            }

            @Override
            public void hideBackToAtMessage() {
            }

            @Override
            public void scrollMessageFinish() {
            }

            @Override
            public boolean isListEnd(int direction) {
                return binding.chatMessageLayout.isLastItemVisibleCompleted();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create_memory;
    }


}
