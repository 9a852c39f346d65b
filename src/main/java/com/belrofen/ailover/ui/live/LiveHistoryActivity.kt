/*
 * Shows a chat's message history in a LiveMessageRecyclerView, driven by a C2CChatPresenter built
 * from the ChatInfo carried in the launching intent. initView links the presenter, adapter and
 * list to each other before the first load. It then requests messages, starting from the chat's
 * locate message when there is one. Later paging requests from the list go through setupLoadMore
 * into loadMessages, which picks an anchor item from the adapter and passes it to the presenter.
 * Item menus can lead to a delete confirmation or to multi-select mode, and most of the other menu
 * actions are empty.
 */
package com.belrofen.ailover.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.LiveMessageAdapter
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.LiveMessageRecyclerView
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLiveHistoryBinding
import com.belrofen.ailover.logic.common.GoCode

class LiveHistoryActivity : BaseActivity<ActivityLiveHistoryBinding>(R.layout.activity_live_history) {

    /**
     * Shared by the list view and the presenter, so it must be the same instance handed to both in
     * initView.
     */
    private var messageAdapter: LiveMessageAdapter? = null
    /**
     * Created at most once per activity instance, because initView only builds it while it is
     * still null.
     */
    private var presenter: C2CChatPresenter? = null
    /**
     * Read from the GoCode.BEAN extra. The item click handlers copy it into each bundle they send
     * to other screens.
     */
    private var chatInfo: ChatInfo? = null
    private var uuid: String? = ""

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        // Both extras are read under the same keys that launch writes.
        uuid = intent.getStringExtra(GoCode.STRING)
        chatInfo = intent.getSerializableExtra(GoCode.BEAN) as ChatInfo?
        if (presenter == null) {
            presenter = C2CChatPresenter().apply {
                initListener()
                // The qualified this is needed here because inside apply a bare chatInfo could
                // resolve to the presenter's setter rather than this activity's field.
                setChatInfo(this@LiveHistoryActivity.chatInfo)
            }
        }
        messageAdapter = LiveMessageAdapter()

        // Wiring runs both ways: the list and the presenter each get the adapter, and each also
        // gets a reference to the other.
        binding.chatMessageLayout.setLiveAdapter(messageAdapter)
        binding.chatMessageLayout.setPresenter(presenter)
        presenter?.setMessageListAdapter(messageAdapter)
        messageAdapter?.setPresenter(presenter)
        presenter?.setMessageRecycleView(binding.chatMessageLayout)
        binding.ivBack.setOnClickListener(this@LiveHistoryActivity::finishOnClick)
        binding.chatMessageLayout.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onMessageLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                    // The menu gets the tapped position minus one, so a long press at position 3
                    // opens the menu for index 2.
                    binding.chatMessageLayout.showItemPopMenu(position - 1, messageInfo, view)
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: TUIMessageBean) {}
                override fun onTextSelected(view: View, position: Int, messageInfo: TUIMessageBean) {
                    // The selection keeps the unshifted position, while the menu call below uses
                    // position minus one.
                    binding.chatMessageLayout.setSelectedPosition(position)
                    binding.chatMessageLayout.showItemPopMenu(position - 1, messageInfo, view)
                }

                override fun onMessageClick(view: View, position: Int, messageBean: TUIMessageBean) {
                    // Only merged messages react to a tap, and nothing opens when chatInfo is
                    // null. The target screen is addressed by name through TUICore.
                    if (messageBean is MergeMessageBean) {
                        val chatInfo = chatInfo
                        if (chatInfo != null) {
                            val bundle = Bundle()
                            bundle.putSerializable("forward_merge_message_key", messageBean)
                            bundle.putSerializable("chatInfo", chatInfo)
                            TUICore.startActivity("TUIForwardChatActivity", bundle)
                        }
                    }
                }

                override fun onMessageReadStatusClick(view: View, messageBean: TUIMessageBean) {
                    val chatInfo = chatInfo
                    if (chatInfo != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("messageBean", messageBean)
                        bundle.putSerializable("chatInfo", chatInfo)
                        // Opens the receipt detail screen by name, with the tapped message and the
                        // chat info in the bundle.
                        TUICore.startActivity("MessageReceiptDetailActivity", bundle)
                    }
                }

                override fun onRecallClick(view: View, position: Int, messageInfo: TUIMessageBean) {

                }

                override fun onReEditRevokeMessage(view: View, position: Int, messageInfo: TUIMessageBean) {

                }
            }
        )

        setupLoadMore()
        setupPopActions()

        var type = 0
        // Load type 0 starts with no anchor, and type 2 starts at the chat's locate message. Both
        // cases pass getLocateMessage() itself as the anchor.
        if (chatInfo!!.getLocateMessage() == null) {
            type = 0
        } else {
            type = 2
        }
        loadMessageFrom(chatInfo!!.getLocateMessage(), type)
    }

    private fun setupPopActions() {
        binding.chatMessageLayout.setPopActionClickListener(
            object : OnChatPopActionClickListener {
                override fun onReplyMessageClick(messageInfo: TUIMessageBean) {

                }

                override fun onChangeReplyClick(messageInfo: TUIMessageBean) {

                }

                override fun onRevokeMessageClick(messageInfo: TUIMessageBean) {

                }

                override fun onDeleteMessageClick(messageInfo: TUIMessageBean) {
                    // The activity is captured here so the confirm callback can call its protected
                    // deleteMessage from inside a nested object.
                    val activity = this@LiveHistoryActivity
                    DialogUtils.showCustomConfirmDialog(
                        activity, "","确定删除已选消息", "确认", "取消",
                        object : ConfirmListener {
                            override fun onConfirm() {
                                // Deletion goes through the presenter only after the user
                                // confirms. Cancel does nothing.
                                activity.deleteMessage(messageInfo)
                            }

                            override fun onCancel() {

                            }
                        }
                    )
                }

                override fun onMultiSelectMessageClick(messageInfo: TUIMessageBean) {
                    enterMultiSelect(messageInfo, "share")
                }

                override fun onForwardMessageClick(messageInfo: TUIMessageBean) {

                }

                override fun onBacktrackClick(messageInfo: TUIMessageBean, position: Int) {

                }

                override fun onCopyClick(messageInfo: TUIMessageBean) {

                }

                override fun onSaveClick(messageInfo: TUIMessageBean) {

                }

                override fun onQuoteMessageClick(messageInfo: TUIMessageBean) {

                }

                override fun onSendMessageClick(messageInfo: TUIMessageBean, retry: Boolean) {

                }

                override fun onSoundToTextClick(messageInfo: TUIMessageBean) {

                }
            }
        )
    }

    private fun setupLoadMore() {
        binding.chatMessageLayout.setLoadMoreMessageHandler(object : LiveMessageRecyclerView.OnLoadMoreHandler {
            override fun isListEnd(position: Int): Boolean {
                // Ignores position and only reports whether the last item is fully visible.
                return binding.chatMessageLayout.isLastItemVisibleCompleted
            }

            override fun loadMore(type: Int) {
                loadMessages(type)
            }

            override fun loadMessageFinish() {
                if (getMessageAdapter() != null) {
                    // After every finished load, multi-select checkboxes are switched on and the
                    // whole list is redrawn.
                    getMessageAdapter()!!.setShowMultiSelectCheckBox(true)
                    getMessageAdapter()!!.notifyDataSetChanged()
                }
            }

            override fun scrollMessageFinish() {

            }

            override fun displayBackToLastMessage(isShow: Boolean) {

            }

            override fun hideBackToAtMessage() {

            }

            override fun displayBackToNewMessage(show: Boolean, messageId: String, count: Int) {
            }

        })
    }

    /**
     * Type 0 uses the item at index 1 as its anchor, and type 1 uses the last item. Both pass null
     * for an empty list. Any other type is ignored. For example, with 5 items, type 1 anchors at
     * getItem(4).
     */
    fun loadMessages(type: Int) {
        when (type) {
            0 -> loadMessageFrom(messageAdapter!!.let {
                if(it.itemCount > 0) messageAdapter?.getItem(1) else null
            }, 0)
            1 -> loadMessageFrom(messageAdapter!!.let {
                if (it.itemCount > 0) it.getItem(it.itemCount - 1) else null
            }, 1)
        }
    }


    fun loadMessageFrom(lastMessage: TUIMessageBean?, type: Int) {
        // Does nothing until initView has created the presenter.
        if (presenter != null) {
            LogUtils.e("加载了", type)
            presenter?.loadMessage(type, lastMessage)
        }
    }

    private fun finishOnClick(v: View) {
        finishTransition()
    }


    /**
     * operateType is accepted but not read. The given message, if any, is pre-checked by its id.
     */
    protected fun enterMultiSelect(messageInfo: TUIMessageBean?, operateType: String?) {
        messageAdapter?.let {
            messageAdapter!!.setShowMultiSelectCheckBox(true)
            if (messageInfo != null) {
                messageAdapter?.setItemChecked(messageInfo.id, true)
            }
            messageAdapter?.notifyDataSetChanged()
        }
    }


    protected fun deleteMessage(msg: TUIMessageBean?) {
        // The presenter is asserted non-null here, so this only works after initView.
        presenter!!.deleteMessage(msg)
    }

    protected fun getMessageAdapter(): LiveMessageAdapter? {
        return messageAdapter
    }

    protected fun setMessageAdapter(messageAdapter: LiveMessageAdapter?) {
        this.messageAdapter = messageAdapter
    }

    companion object {

        /**
         * Writes uuid and chatInfo under the same GoCode keys that initView reads back.
         */
        fun launch(activity: Activity, uuid: String, chatInfo: ChatInfo) {
            val intent = Intent(activity, LiveHistoryActivity::class.java)
            intent.putExtra(GoCode.STRING, uuid)
            intent.putExtra(GoCode.BEAN, chatInfo)
            activity.startActivity(intent)
        }
    }
}
