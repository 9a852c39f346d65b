/*
 * Shows the chat conversation list using the Tencent TUI conversation kit. initView connects a
 * ConversationPresenter to the layout, sends item clicks to group, live or regular chat screens,
 * and adds a header row that shows the latest official notice from LJWeb. Once inInit is set, each
 * onResume rebinds the first row, reloads the notice, asks the presenter for more conversations,
 * and 200 ms later passes AI prop states to the adapter. A long press on a one-to-one conversation
 * opens a popup menu. Its actions live in one shared list and are sorted by weight. Bus events
 * delete conversations or re-apply night-mode colours.
 */
package com.belrofen.ailover.ui.main.fragment

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIPropStateInfo
import com.lordalia.baselibrary.bean.other.LastOfficialInfo
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.view.BLTextView
import com.tencent.imsdk.common.IMCallback
import com.tencent.imsdk.conversation.ConversationManager
import com.tencent.imsdk.conversation.ConversationResult
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseFragment
import com.belrofen.ailover.databinding.FragmentChatBinding
import com.belrofen.ailover.ui.chat.CreateGroupChatActivity
import com.belrofen.ailover.ui.chat.OfficialNoticeActivity
import com.belrofen.ailover.util.DarkUtil
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.TUIUtils

/**
 * Fragment that owns the conversation layout, the official-notice header and the per-item popup
 * menu, and reacts to bus events that remove conversations or switch night mode.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>(R.layout.fragment_chat) {

    /**
     * Header views stay null until initView inflates the header. setDark and setOfficialNotice
     * dereference them with !!, so both require initView to have run first.
     */
    private var tvNoticeTitle: TextView? = null
    private var tvNoticeContent: TextView? = null
    private var tvNoticeDate: TextView? = null
    private var tvNoticeCount: BLTextView? = null
    /**
     * Created in initView and destroyed and cleared in onDestroy, so presenter calls after
     * onDestroy do nothing.
     */
    private var presenter: ConversationPresenter? = null

    /**
     * Rebuilt on every long press. The popup click handler indexes this list by row position, so
     * its order must stay the same as the data given to the popup adapter.
     */
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList<PopMenuAction>()
    private var mConversationPopWindow: PopupWindow? = null
    private var mConversationPopList: ListView? = null
    private var mConversationPopAdapter: PopDialogAdapter? = null

    /**
     * Holds the last non-fold conversation opened by a click. Only the "event_delete_conversation"
     * handler reads it, then sets it back to null.
     */
    private var myConversationInfo: ConversationInfo? = null
    /**
     * Id of the conversation whose popup is open. The dismiss listener resets it to an empty
     * string.
     */
    private var popWindowConversationId: String? = null

    companion object {
        /**
         * Shared by all instances. setOfficialNotice sets it to the notice's unread count, or to 0
         * when there is no notice.
         */
        var unReadNotice = 0
    }

    override fun initData() {
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout)
        presenter = ConversationPresenter()
        presenter!!.setConversationListener()
        presenter!!.setShowType(1)
        binding.conversationLayout.setPresenter(presenter)
        binding.conversationLayout.initDefault()
        binding.conversationLayout.conversationList.setOnConversationAdapterListener(
            object : OnConversationAdapterListener {
                override fun onConversationChanged(dataSource: List<ConversationInfo>?) {
                    if (dataSource == null) return
                    // Only index 0 is compared: an empty list returns here. When the conversation
                    // whose popup is open is now first, the popup is dismissed. A match further
                    // down leaves the popup open.
                    val topFoldInfo = dataSource.getOrNull(0) ?: return
                    if (!TextUtils.isEmpty(popWindowConversationId)
                        && popWindowConversationId == topFoldInfo.conversationId
                    ) {
                        if (mConversationPopWindow != null) {
                            mConversationPopWindow!!.dismiss()
                        }
                    }
                }

                override fun onItemClick(
                    view: View?,
                    viewType: Int,
                    conversationInfo: ConversationInfo
                ) {
                    // The fold row only clears its unread state. Any other row is saved in
                    // myConversationInfo and opens a chat screen: groups through
                    // TUIUtils.startChat, the user's live2d_aiuuid conversation through the live
                    // chat activity, and every other one-to-one chat through the normal chat
                    // activity.
                    if (conversationInfo.isMarkFold) {
                        binding.conversationLayout.clearUnreadStatusOfFoldItem()
                        MyToast.showShort("")
                    } else {
                        myConversationInfo = conversationInfo
                        if (conversationInfo.isGroup) {
                            TUIUtils.startChat(
                                conversationInfo.id,
                                conversationInfo.showName,
                                2
                            )
                        } else {
                            if (conversationInfo.id == UserMgr.user.live2d_aiuuid) {
                                TUIConversationUtils.startChatLiveActivity(conversationInfo.id)
                            } else
                                TUIConversationUtils.startChatActivity(conversationInfo.id)
                        }
                    }
                }

                override fun onItemLongClick(view: View?, conversationInfo: ConversationInfo?) {
                    // Group conversations get no popup. Both arguments are assumed non-null here.
                    if (conversationInfo!!.isGroup) return
                    showItemPopMenu(view!!, conversationInfo)
                }
            }
        )
        // Clears any row left highlighted from a previous click or long press.
        restoreConversationItemBackground()
        val headInfo = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_conversation_header, null)
        tvNoticeTitle = headInfo.findViewById(R.id.tv_title)
        tvNoticeContent = headInfo.findViewById(R.id.conversation_last_msg)
        tvNoticeDate = headInfo.findViewById(R.id.tv_date)
        tvNoticeCount = headInfo.findViewById(R.id.conversation_unread_count)

        // The inflated notice row goes into the adapter's search-view slot, and tapping it opens
        // OfficialNoticeActivity.
        binding.conversationLayout.adapter.setSearchView(headInfo)
        headInfo.setOnClickListener {
            ActivityUtils.startActivity(OfficialNoticeActivity::class.java)
        }

        //跳转创建
        binding.llCreateChatgroup.setOnClickListener {
            // DebouncingUtils ignores repeat clicks on the same view within 1000 ms, so a double
            // tap starts the activity only once.
            if (!DebouncingUtils.isValid(it, 1000)) return@setOnClickListener
            ActivityUtils.startActivity(CreateGroupChatActivity::class.java)
        }

        println("会话列表初始化完成")
        // onResume checks this flag and skips all refresh work until initView has reached this
        // point.
        inInit = true
        setDark()
        // AppMgr.init is assumed to be loaded. Only group_chat_switch == 1 shows the create-group
        // entry; any other value hides it.
        binding.llCreateChatgroup.setVisibility(
            if (AppMgr.init!!.group_chat_switch == 1) View.VISIBLE else View.GONE
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised for the new configuration before setDark reads its colours.
        DarkUtil.init(context)
        setDark()
    }

    /** 根据夜间模式刷新界面颜色 */
    private fun setDark() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getWhite_101014())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.createText.setTextColor(DarkUtil.getFontTitle())
        tvNoticeTitle!!.setTextColor(DarkUtil.getFontTitle()) //系统通知
        // Rebinds all rows so the conversation items also pick up the current palette, not just
        // this fragment's own views.
        binding.conversationLayout.adapter.notifyDataSetChanged()
        if (DarkUtil.isDark()) {
            binding.createIcon.setImageResource(R.mipmap.ic_create_chatgroup_dark)
        } else {
            binding.createIcon.setImageResource(R.mipmap.ic_create_chatgroup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check makes a repeated onDestroy harmless, because presenter is cleared after
        // the first destroy call.
        if (presenter != null) {
            presenter?.destroy()
            presenter = null
        }
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        when (eventInfo.code) {
            "event_ai_delete", "EVENT_CHATGROUP_DISMISS" -> {
                val conversationManager = ConversationManager.getInstance()
                conversationManager.getConversationList(
                    0, 100,
                    object : IMCallback<ConversationResult?>(
                        object : V2TIMCompleteCallback<ConversationResult?> {
                            override fun onComplete(
                                code: Int,
                                desc: String?,
                                result: ConversationResult?
                            ) {
                                if (result != null) {
                                    val dataSource =
                                        binding.conversationLayout.adapter.data

                                    if (dataSource.isEmpty()) {
                                        return
                                    }
                                    for (info in dataSource) {
                                        if (info.id == eventInfo.content) {
                                            binding.conversationLayout.deleteConversation(info)
                                        }
                                    }
                                }
                            }
                        }
                    ) {})
            }

            "EVENT_DARK_MODE" -> {
                setDark()
            }

            "event_delete_conversation" -> {
                // Removes the conversation last opened through onItemClick. Without a saved one,
                // the event is ignored.
                val conversationInfo = myConversationInfo
                if (conversationInfo == null) return
                binding.conversationLayout.deleteConversation(myConversationInfo)
                myConversationInfo = null
            }
        }
    }

    /**
     * Stays false until initView completes, which stops onResume from touching views that are not
     * set up yet.
     */
    var inInit = false
    override fun onResume() {
        super.onResume()
        if (inInit) {
            if (binding.conversationLayout.adapter != null) {
                val dataSource =
                    binding.conversationLayout.adapter.data
                // An empty list gets no refresh; otherwise only row 0 is rebound, not the whole
                // list.
                if (dataSource.isEmpty()) {
                } else {
                    binding.conversationLayout.adapter.notifyItemChanged(0)
                }
            }
            getLastNotice()
            if (presenter != null) {
                presenter?.loadMoreConversation()
            }
            // getMemoryState runs on the UI thread 200 ms after the other refresh calls have been
            // issued.
            ThreadUtils.runOnUiThreadDelayed({ this.getMemoryState() }, 200)
        }
    }

    /**
     * 获取系统通知
     */
    private fun getLastNotice() {
        // On failure nothing changes, so the header keeps whatever notice it last showed.
        LJWeb.sendRequest(
            LJWeb.service.getLastOfficialNotice(),
            object : WebCallback<LastOfficialInfo> {
                override fun onSuccess(methodName: String, message: String, result: LastOfficialInfo) {
                    setOfficialNotice(result)
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            }
        )
    }


    private fun setOfficialNotice(result: LastOfficialInfo?) {
        // A null result or an empty last_tag shows the "no system messages" placeholder, hides the
        // date and badge, and sets the shared unread count to 0.
        if (result == null || result.last_tag.length == 0) {
            tvNoticeContent!!.text = "暂无系统消息"
            tvNoticeDate!!.visibility = View.GONE
            tvNoticeCount!!.visibility = View.GONE
            unReadNotice = 0
        } else {
            tvNoticeContent!!.text = result.last_tag
            tvNoticeDate!!.text =
                TimeUtils.millis2String((result.last_time * 1000).toLong(), "HH:mm")
            tvNoticeDate!!.visibility = View.VISIBLE
            unReadNotice = result.no_read_num
            //未读数
            if (result.no_read_num > 0) {
                tvNoticeCount!!.visibility = View.VISIBLE
                tvNoticeCount!!.text = result.no_read_num.toString()
            } else {
                tvNoticeCount!!.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the action list for conversationInfo, sizes a PopupWindow to its widest row, and
     * shows it anchored to the long-pressed view. Its position is flipped upward when the menu
     * would extend past the bottom of the conversation layout.
     */
    private fun showItemPopMenu(view: View, conversationInfo: ConversationInfo) {
        // For the fold item the action list is replaced by the single hide action.
        if (!conversationInfo.isMarkFold) {
            // Normal items get the delete action (weight 700) plus any extension actions, sorted
            // by descending weight. An extension with weight 800 lands above delete, and one with
            // 600 below it.
            mConversationPopActions.clear()
            addDeletePopMenuAction()
            val moreActions = addMoreConversationAction(conversationInfo)
            mConversationPopActions.addAll(moreActions!!)
            mConversationPopActions.sortWith { o1, o2 -> o2.weight - o1.weight }
        } else {
            initPopMenuAction()
        }
        val mPopView =
            LayoutInflater.from(activity).inflate(R.layout.pop_conversation_more_list, null)
        mConversationPopList = mPopView.findViewById(R.id.pop_list)
        // position indexes mConversationPopActions directly. After the action runs, the popup
        // closes and the row highlight is cleared.
        mConversationPopList!!.setOnItemClickListener { parent, view, position, id ->
            val action =
                mConversationPopActions[position]
            if (action.actionClickListener != null) {
                action.actionClickListener.onActionClick(position, conversationInfo)
            }
            mConversationPopWindow!!.dismiss()
            restoreConversationItemBackground()
        }
        // The label of any action named set-top or cancel-top is swapped to match isTop. The same
        // PopMenuAction objects can be shown for pinned and unpinned conversations.
        val size = mConversationPopActions.size
        for (i in 0 until size) {
            val action =
                mConversationPopActions[i]
            if (conversationInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_set_top)) {
                    action.actionName = resources.getString(R.string.chat_cancel_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.chat_cancel_top)) {
                    action.actionName = resources.getString(R.string.chat_set_top)
                }
            }
        }
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList!!.adapter = mConversationPopAdapter
        mConversationPopAdapter!!.setDataSource(mConversationPopActions)
        mConversationPopWindow = PopupWindow(
            mPopView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With a background drawable and outside touch enabled, a tap outside the popup dismisses
        // it, which also fires the dismiss listener below.
        mConversationPopWindow!!.setBackgroundDrawable(ColorDrawable())
        mConversationPopWindow!!.isOutsideTouchable = true
        // The popup width comes from measuring the list's rows without a width limit, so the
        // longest action name sets the width.
        val widthSum =
            ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList)
        mConversationPopWindow!!.width = widthSum
        popWindowConversationId = conversationInfo.conversationId
        mConversationPopWindow!!.setOnDismissListener(PopupWindow.OnDismissListener {
            restoreConversationItemBackground()
            popWindowConversationId = ""
        })
        // yOffSet is three 45 dp rows: at density 2 that is 90 px × 3 = 270 px. The popup starts
        // half the view's width to the right and a third of its height up.
        val yOffSet = ScreenUtil.dip2px(45f) * 3
        var offsetX: Int = view.width / 2
        var offsetY: Int = -view.height / 3
        // Example: view.y 1000, height 150, offsetY -50, yOffSet 270 gives 1370. If the layout
        // bottom is 1300, offsetY becomes -320 and the menu opens above the row.
        if (view.y + view.height + offsetY + yOffSet > binding.conversationLayout.bottom) {
            offsetY -= yOffSet
        }
        mConversationPopWindow!!.showAsDropDown(view, offsetX, offsetY, Gravity.START or Gravity.TOP)
    }

    /**
     * Adds the delete action at weight 700. Choosing it opens a confirmation dialog, and only the
     * positive button deletes the conversation passed as data.
     */
    private fun addDeletePopMenuAction() {
        val delAction = PopMenuAction()
        delAction.setActionClickListener { position, data ->
            TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此会话及聊天记录将全部被删除")
                .setDialogWidth(0.75f)
                .setPositiveButton(
                    requireContext().getString(R.string.sure)
                ) {
                    binding.conversationLayout.deleteConversation(data as ConversationInfo)
                }
                .setNegativeButton(
                    requireContext().getString(R.string.cancel)
                ) {}
                .show()
        }
        delAction.actionName = resources.getString(R.string.chat_delete)
        delAction.weight = 700
        mConversationPopActions.add(delAction)
    }

    /**
     * Builds a mark-read or mark-unread action from markUnread, with weight 900, inserted at the
     * front of the list. A later weight sort would still keep it above delete.
     */
    private fun addMarkUnreadPopMenuAction(markUnread: Boolean) {
        val markUnreadAction =
            PopMenuAction()
        markUnreadAction.setActionClickListener { position, data ->
            binding.conversationLayout.markConversationUnread(
                data as ConversationInfo, markUnread
            )
        }
        if (markUnread) {
            markUnreadAction.actionName =
                "标为未读"
        } else {
            markUnreadAction.actionName =
                "标为已读"
        }
        markUnreadAction.weight = 900
        mConversationPopActions.add(0, markUnreadAction)
    }

    /**
     * Asks TUICore for conversation popup extensions, passing the context and conversation. Each
     * extension with non-empty text becomes an action that copies its weight and calls the
     * extension listener with null. The returned list is never null, though it may be empty.
     */
    protected fun addMoreConversationAction(conversationInfo: ConversationInfo?): List<PopMenuAction>? {
        val actionList: MutableList<PopMenuAction> =
            ArrayList<PopMenuAction>()
        val param: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        param.put("context", context)
        param.put("keyConversationInfo", conversationInfo)
        val dataSource = TUICore.getExtensionList(
            "ConversationPopMenuExtensionClassicID", param
        )
        for (extensionInfo in dataSource) {
            val actionName = extensionInfo.text
            if (!TextUtils.isEmpty(actionName)) {
                val moreAction =
                    PopMenuAction()
                moreAction.setActionClickListener { position, data ->
                    if (extensionInfo.getExtensionListener() != null) {
                        extensionInfo.getExtensionListener().onClicked(null)
                    }
                }
                moreAction.setWeight(extensionInfo.getWeight())
                moreAction.setActionName(actionName)
                actionList.add(moreAction)
            }
        }
        return actionList
    }

    /**
     * Replaces every current action with a single "hide" action at weight 800. The fold row hides
     * the folded group; any other conversation is marked hidden.
     */
    private fun initPopMenuAction() {
        val hideAction =
            PopMenuAction()
        hideAction.actionName = "不显示"
        hideAction.weight = 800
        hideAction.setActionClickListener { position, data ->
            if ((data as ConversationInfo).isMarkFold) {
                binding.conversationLayout.hideFoldedItem(true)
            } else {
                binding.conversationLayout.markConversationHidden(data)
            }
        }
        val list: MutableList<PopMenuAction> = ArrayList()
        list.add(hideAction)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(list)
    }

    /**
     * Acts only when the adapter's click flag is set: it clears the flag and rebinds the row at
     * currentPosition so its background returns to normal.
     */
    private fun restoreConversationItemBackground() {
        if (binding.conversationLayout.conversationList.adapter != null) {
            if (binding.conversationLayout.conversationList.adapter.isClick) {
                binding.conversationLayout.conversationList.adapter.setClick(false)
                binding.conversationLayout.conversationList.adapter.notifyItemChanged(
                    binding.conversationLayout.conversationList.adapter.currentPosition
                )
            }
        }
    }

    /**
     * 获取AI道具状态并刷新会话列表
     */
    private fun getMemoryState() {
        // The returned prop states go straight to the adapter. A failed request leaves the last
        // list in place.
        LJWeb.sendRequest(
            LJWeb.service.getMyPrpsByType(),
            object : WebCallback<List<AIPropStateInfo>> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: List<AIPropStateInfo>
                ) {
                    binding.conversationLayout.adapter.setAiPropList(
                        result
                    )
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}
            })
    }
}
