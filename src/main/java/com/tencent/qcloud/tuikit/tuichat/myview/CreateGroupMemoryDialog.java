/*
 * Lets the user pick messages from a group's history in a multi-select message list and passes the
 * selection to the create-memory screen. onCreate builds a GroupChatPresenter and links it both
 * ways with a MessageAdapter and the message recycler view, then starts the first load. Further
 * pages arrive through the recycler's load-more handler, which calls loadMessages(int). The
 * presenter registers its listeners in onCreate and removes them in onDismiss, so these two calls
 * come in pairs. The selection counter label updates whenever the adapter fires its boolean
 * callback.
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
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCreateMemoryBinding;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class CreateGroupMemoryDialog extends BottomPopupView {
    private GroupInfo mChatInfo;

    private DialogCreateMemoryBinding binding;

    protected MessageAdapter mAdapter;

    private GroupChatPresenter presenter;

    /**
     * The presenter argument is never stored, so with either constructor the field stays null
     * until onCreate creates one.
     */
    public CreateGroupMemoryDialog(@NonNull Context context, ChatPresenter presenter, GroupInfo chatInfo) {
        super(context);
        this.mChatInfo = chatInfo;

    }

    public CreateGroupMemoryDialog(@NonNull Context context, GroupInfo chatInfo) {
        super(context);
        this.mChatInfo = chatInfo;
    }

    /**
     * Picks an anchor message for paging. Direction 0 uses the adapter item at index 1, direction
     * 1 uses the last item, and an empty adapter passes a null anchor. Any other direction loads
     * nothing.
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
        // Neither constructor assigns the presenter, so this branch runs on every onCreate and
        // builds a new one bound to mChatInfo.
        if (presenter == null) {
            presenter = new GroupChatPresenter();
            presenter.initListener();
            presenter.setGroupInfo(mChatInfo);
        }


        mAdapter = new MessageAdapter();
        binding.chatMessageLayout.setAdapter(mAdapter);
        binding.chatMessageLayout.setPresenter(presenter);
        presenter.setMessageListAdapter(mAdapter);
        mAdapter.setPresenter(presenter);
        mAdapter.setShowMultiSelectCheckBox(true);
        // This limit of 50 is the same one the create button checks before it opens the next
        // screen.
        mAdapter.setMaxSel(50);
        presenter.setMessageRecycleView(binding.chatMessageLayout);
        initListener();

        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty check comes before the size check, so with no selection the user only
                // sees the "choose records" toast. A selection of exactly 50 still goes through.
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
                    // The label shows the live count. For example, after three messages are ticked
                    // it ends with "已选3条".
                    binding.tvNum.setText("最多选择7天内50条记录（已选" + mAdapter.getSelectedItem().size() + "条）");
                } else {
                    binding.tvNum.setText("最多选择7天内50条记录（已选0条）");
                }

            }
        });

        // The second argument picks the load mode, not a sequence number. With no locate message
        // it is 0, and with one it is 2, so the presenter loads around that message.
        loadMessages(mChatInfo.getLocateMessage(), mChatInfo.getLocateMessage() == null ? 0 : 2);
    }

    /**
     * Passes the mode and anchor straight to the presenter, in the reverse order. Calls made while
     * the presenter is null do nothing.
     */
    public void loadMessages(TUIMessageBean locateMessage, int lastMessageSeq) {
        if (presenter != null) {
            LogUtils.e("加载了", lastMessageSeq);
            presenter.loadMessage(lastMessageSeq, locateMessage);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The presenter is created in onCreate, so it exists by the time the sheet dismisses, and
        // the listeners it registered are released here.
        presenter.removeListener();
    }

    private void initListener() {
        binding.chatMessageLayout.setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void scrollMessageFinish() {
            }

            @Override
            public void displayBackToLastMessage(boolean show) {
            }

            @Override
            public void loadMessageFinish() {
                // Newly loaded rows are drawn with checkboxes by turning multi-select back on and
                // refreshing the whole list after each page.
                if (mAdapter != null) {
                    mAdapter.setShowMultiSelectCheckBox(true);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void displayBackToNewMessage(boolean show, String conversationId, int unReadCount) {
            }

            @Override
            public void hideBackToAtMessage() {
            }

            @Override
            public boolean isListEnd(int position) {
                // Ignores position and reports whether the last item is fully visible.
                return binding.chatMessageLayout.isLastItemVisibleCompleted();
            }

            @Override
            public void loadMore(int orientation) {
                loadMessages(orientation);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create_memory;
    }


}
