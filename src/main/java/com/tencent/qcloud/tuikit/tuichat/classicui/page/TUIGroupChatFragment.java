/*
 * Builds the group chat screen by hand in onCreateView. It has header buttons that post app
 * events, a horizontal member strip, a message list driven by GroupChatPresenter, and a plain text
 * input. A sent text goes through the presenter, and only when the send succeeds does it ask the
 * server for a reply from the member selected in the strip. Lifecycle hooks tell the presenter
 * whether the screen is visible and remove its listener when the view goes away. Backtracking asks
 * the server to roll back to a message, then deletes every later message from the list by
 * comparing timestamps.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.ChatMemberInfo;
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo;
import com.lordalia.baselibrary.bean.other.GroupChatBgInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.ChatGroupMemberAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 群聊：顶部成员头像（点选下一位回复的崽崽，“随机”时每位都回复），消息列表，文字输入。
 * 自己的消息发出后请群里的崽崽回复（chat/group_reply），回复作为群消息到达
 */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    /**
     * Must be a GroupInfo. TUIBaseChatActivity builds one when chatType is a group type, and the
     * cast in onCreateView depends on that.
     */
    private GroupInfo groupInfo;
    private GroupChatPresenter presenter;
    private MessageRecyclerView messageRecyclerView;
    private MessageAdapter messageAdapter;
    private ChatGroupMemberAdapter memberAdapter;
    /**
     * Index 0 is always the random placeholder, and loadMembers appends real members after it, so
     * adapter positions map straight onto this list.
     */
    private final List<ChatMemberInfo> members = new ArrayList<>();
    private TextView tvTitle;
    private EditText etInput;
    private ImageView ivBg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_group_fragment, container, false);
        // requireArguments throws if the fragment was created without arguments;
        // TUIGroupChatActivity always sets them.
        groupInfo = (GroupInfo) requireArguments().getSerializable("chatInfo");
        ivBg = view.findViewById(R.id.iv_group_bg);
        tvTitle = view.findViewById(R.id.tv_group_title);
        tvTitle.setText(groupInfo.getChatName());
        view.findViewById(R.id.iv_group_back).setOnClickListener(v -> requireActivity().finish());
        // Posts the group id, the title as currently shown (which a rename event may have
        // changed), and the constant 2.
        view.findViewById(R.id.tv_group_relation).setOnClickListener(v -> EventInfoUtils.INSTANCE.postInfo("EVENT_CHATGROUP_RELATION",
                new GoGroupRelationInfo(groupInfo.getId(), tvTitle.getText().toString(), 2)));
        view.findViewById(R.id.tv_group_bg).setOnClickListener(v -> EventInfoUtils.INSTANCE.postInfo("event_set_group_chatbg", groupInfo.getId()));
        view.findViewById(R.id.tv_group_setting).setOnClickListener(v -> EventInfoUtils.INSTANCE.postInfo("EVENT_CHATGROUP_SET", groupInfo.getId()));

        // 第一位是“随机”，id 为空
        members.add(new ChatMemberInfo("", "", "", false, 1));
        memberAdapter = new ChatGroupMemberAdapter(members);
        // The placeholder starts selected, so a reply request made before any tap carries its
        // empty id.
        memberAdapter.setChattingMember(members.get(0));
        // Tapping any position, including 0, only changes the selection; nothing is sent until the
        // next message.
        memberAdapter.setOnItemClickListener((adapter, v, position) -> memberAdapter.setChattingMember(members.get(position)));
        RecyclerView memberList = view.findViewById(R.id.rv_group_member);
        memberList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        memberList.setAdapter(memberAdapter);

        presenter = new GroupChatPresenter();
        // The listener registered here is removed in onDestroyView, so the two calls pair up over
        // each view's lifetime.
        presenter.initListener();
        presenter.setGroupInfo(groupInfo);
        messageAdapter = new MessageAdapter();
        messageAdapter.setPresenter(presenter);
        messageRecyclerView = view.findViewById(R.id.chat_message_layout);
        messageRecyclerView.setAdapter(messageAdapter);
        messageRecyclerView.setPresenter(presenter);
        // The adapter and the list each hold the presenter, and the presenter holds both back, so
        // messages it loads reach the adapter and the view.
        presenter.setMessageListAdapter(messageAdapter);
        presenter.setMessageRecycleView(messageRecyclerView);
        messageRecyclerView.setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void loadMore(int type) {
                // Type 0 anchors on the adapter item at position 1 and any other type anchors on
                // the last message; the presenter loads relative to that anchor.
                presenter.loadMessage(type, type == 0 ? messageAdapter.getItem(1) : messageAdapter.getLastMessage());
            }

            @Override
            public boolean isListEnd(int position) {
                // The list counts as at its end when its last item is fully visible; the position
                // argument is not used.
                return messageRecyclerView.isLastItemVisibleCompleted();
            }

            // This callback and the remaining handler callbacks are empty, so requests to show
            // back-to-message hints have no effect on this screen.
            @Override
            public void loadMessageFinish() {
            }

            @Override
            public void scrollMessageFinish() {
            }

            @Override
            public void displayBackToLastMessage(boolean show) {
            }

            @Override
            public void displayBackToNewMessage(boolean show, String messageId, int count) {
            }

            @Override
            public void hideBackToAtMessage() {
            }
        });
        messageRecyclerView.setPopActionClickListener(new OnChatPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(TUIMessageBean messageInfo) {
                // Deletion goes straight to the presenter with no confirmation, unlike
                // backtracking.
                presenter.deleteMessage(messageInfo);
            }

            @Override
            public void onBacktrackClick(TUIMessageBean messageInfo, int position) {
                // The position is not needed, because later messages are found by timestamp.
                backtrack(messageInfo);
            }

            // Copy, revoke, reply, quote, forward, multi-select, speech-to-text, save and
            // change-reply are all accepted here but do nothing.
            @Override
            public void onCopyClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onRevokeMessageClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onReplyMessageClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onQuoteMessageClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onForwardMessageClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onMultiSelectMessageClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onSoundToTextClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onSaveClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onChangeReplyClick(TUIMessageBean messageInfo) {
            }

            @Override
            public void onSendMessageClick(TUIMessageBean messageInfo, boolean retry) {
                // Resends from the message list pass a null callback, so unlike sendText no reply
                // is requested afterward.
                presenter.sendMessage(messageInfo, retry, null);
            }
        });

        etInput = view.findViewById(R.id.et_group_input);
        view.findViewById(R.id.tv_group_send).setOnClickListener(v -> sendText());

        // The observer is bound to the fragment's own lifecycle rather than its view's, and
        // LiveEventBus drops it when that lifecycle ends.
        LiveEventBus.get(EventInfo.class).observe(this, info -> {
            if ("EVENT_CHATGROUP_NAME".equals(info.getCode())) {
                // The event content becomes the new title, which the relation button posts from
                // then on.
                tvTitle.setText(info.getContent());
            } else if ("EVENT_CHATGROUP_DISMISS".equals(info.getCode()) && groupInfo.getId().equals(info.getContent())) {
                // A dismiss event closes the screen only when its content equals this group's id.
                requireActivity().finish();
            }
        });

        // The first load passes type 0 and no anchor message.
        presenter.loadMessage(0, null);
        // Members arrive asynchronously, and until then the strip holds only the placeholder.
        loadMembers();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen as visible to the presenter; onPause clears the flag again.
        presenter.setChatFragmentShow(true);
        // 从聊天背景页回来时背景可能已换
        loadBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setChatFragmentShow(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.removeListener();
    }

    private void loadMembers() {
        // nextSeq 0 asks for the member list from its start, and the callback uses this one
        // result.
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo member : result.getMemberInfoList()) {
                            // The logged-in user is left out, so the strip shows only the other
                            // members.
                            if (!member.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
                                // Null nicknames and face URLs become empty strings; the trailing
                                // false and 1 match the placeholder entry.
                                members.add(new ChatMemberInfo(member.getUserID(), member.getNickName() == null ? "" : member.getNickName(),
                                        member.getFaceUrl() == null ? "" : member.getFaceUrl(), false, 1));
                            }
                        }
                        // The data set is refreshed in full after the loop, once the new members
                        // have been appended after the placeholder.
                        memberAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the strip keeps only the placeholder, and the error text is
                        // shown as a toast.
                        ToastUtils.showShort(desc);
                    }
                });
    }

    private void loadBackground() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getGroupChatBg(groupInfo.getId()), new WebCallback<GroupChatBgInfo>() {
            @Override
            public void onSuccess(@NonNull String methodName, @NonNull String message, GroupChatBgInfo result) {
                // isAdded guards against the fragment having left its activity before the response
                // comes back; an empty URL keeps the current image.
                if (isAdded() && !TextUtils.isEmpty(result.getChat_background())) {
                    Glide.with(ivBg).load(result.getChat_background()).into(ivBg);
                }
            }

            @Override
            public void onFailure(@NonNull String methodName, int code, @NonNull String message, @Nullable String errorData) {
            }
        });
    }

    private void sendText() {
        // The text is trimmed, so input made only of whitespace counts as empty and is rejected
        // with a toast.
        String text = etInput.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入您要发送的内容");
            return;
        }
        // The field is cleared before the send completes, so a failed send leaves the field empty
        // and only shows the error.
        etInput.setText("");
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text), false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                // A reply is requested only after the send succeeds; a failed send asks for none.
                requestReply();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * 选中的崽崽回复；选“随机”时 ai_uuid 为空
     */
    private void requestReply() {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_id", groupInfo.getId());
        // The selected member is read when the request is built, so a selection changed while the
        // message was sending still applies.
        map.put("ai_uuid", memberAdapter.getChattingMember().getId());
        // Both outcomes are ignored here, so a failed request shows nothing to the user.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.setChatGroupReply(map), new WebCallback<Void>() {
            @Override
            public void onSuccess(@NonNull String methodName, @NonNull String message, Void result) {
            }

            @Override
            public void onFailure(@NonNull String methodName, int code, @NonNull String message, @Nullable String errorData) {
            }
        });
    }

    /**
     * 回溯到这条消息：服务端退回到这里，之后的消息从列表删除
     */
    private void backtrack(TUIMessageBean msg) {
        // Nothing is sent unless the user confirms; cancelling does nothing.
        DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "", "回溯后，该条消息之后的内容都会被清除，请确认是否继续", "确认", "取消",
                new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The server gets the message id and the group id. The local list changes
                        // only on success, so a failure leaves it as it was.
                        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.groupChatBack(msg.getId(), groupInfo.getId()), new WebCallback<Void>() {
                            @Override
                            public void onSuccess(@NonNull String methodName, @NonNull String message, Void result) {
                                List<TUIMessageBean> later = new ArrayList<>();
                                for (TUIMessageBean bean : messageAdapter.getDataSource()) {
                                    // Only strictly later timestamps are removed, so the chosen
                                    // message and any message with an equal time stay. For
                                    // example, with times 100, 105 and 110 and a backtrack to 105,
                                    // only the message at 110 is deleted.
                                    if (bean.getMessageTime() > msg.getMessageTime()) {
                                        later.add(bean);
                                    }
                                }
                                // All collected messages go to the presenter in a single delete
                                // call; an empty list is passed when nothing is later.
                                presenter.deleteMessageInfos(later);
                            }

                            @Override
                            public void onFailure(@NonNull String methodName, int code, @NonNull String message, @Nullable String errorData) {
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                }, "");
    }
}
