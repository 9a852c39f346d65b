/*
 * Lets the user choose exactly one recent chat partner to apply a dress prop to, where the prop's
 * id and name come from the intent extras "id" and "name". initData requests the recent
 * conversation list, and onSuccess refills members with it. A row tap hands the adapter a
 * one-element list and marks the confirm button selected. The debounced confirm then calls
 * useProp, and a successful response opens either the live or the regular chat for the chosen id
 * before closing. The selection is always read back as element 0 of adapter.members.
 */
package com.belrofen.ailover.ui.chat

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChooseConversationBinding
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChatedAdapter

class ChooseConversationActivity : BaseActivity<ActivityChooseConversationBinding>(R.layout.activity_choose_conversation),
    WebCallback<Any> {
    /**
     * Tag that onSuccess compares against to tell the list response apart from the prop response.
     */
    val conversationListTag = "WEB_GET_CONVERSATION_LIST"
    var adapter: CreateChatGroupChatedAdapter? = null
    /**
     * Read from the "id" extra, defaulting to 0 when absent, and sent as a string in useDressProp.
     */
    var conversationId: Int = 0
    val userPropTag = "WEB_USER_PROP"
    /**
     * Refilled in place rather than replaced, since this instance is the one given to the
     * adapter's constructor.
     */
    var members: MutableList<ChatMemberInfo> = mutableListOf()
    var conversationName: String? = ""

    private fun loadConversations() {
        LJWeb.sendRequest(
            LJWeb.service.getRecentConversationList("1", "100"),
            conversationListTag,
            this
        )
    }

    private fun setupAdapter() {
        adapter = CreateChatGroupChatedAdapter(members)
        // Limits the adapter to a single choice.
        adapter!!.maxCount = 1
        binding.listRecyclerView.adapter = adapter
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row is looked up in the activity's members list by the clicked position,
                // then passed to the adapter as a new one-element list.
                this@ChooseConversationActivity.adapter!!.updateMembers(mutableListOf(members[position]))
                // The button's selected state serves as the "something chosen" flag checked on
                // confirm; nothing here clears it again.
                binding.tvConfirm.isSelected = true
            }
        })
        binding.tvConfirm.setOnClickListener { view ->
            // ignore repeated clicks within one second
            if (!DebouncingUtils.isValid(
                    view,
                    1000
                )
            ) {
                return@setOnClickListener
            }
            // Without a prior row tap, confirm only shows a toast asking the user to pick one.
            if (binding.tvConfirm.isSelected) {
                useProp()
            } else {
                showToast("请选择您要使用道具的崽崽")
            }
        }
    }

    /**
     * Reached only after a row tap, so element 0 of adapter.members holds the chosen entry.
     */
    private fun useProp() {
        LJWeb.sendRequest(
            LJWeb.service.useDressProp(
                conversationId.toString(),
                adapter!!.members.get(0).id
            ), userPropTag, this
        )
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "选择崽崽"
        binding.titleView.leftIcon.setOnClickListener { view: View? -> finish() }
        conversationId = intent.getIntExtra("id", 0)
        conversationName = intent.getStringExtra("name")
        // A missing "name" extra makes Kotlin concatenation insert the text "null".
        binding.tvTitle.text = "请选择你要使用“" + conversationName + "”的崽崽"
        setupAdapter()
    }

    override fun initData() {
        loadConversations()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == conversationListTag) {
            // The result is cast unchecked to a list, and its elements are then copied into
            // members.
            val newList = result as MutableList<ChatMemberInfo>
            members.clear()
            members.addAll(newList)
            adapter!!.notifyDataSetChanged()
            return
        } else if (methodName == userPropTag) {
            // If the chosen id equals the user's live2d_aiuuid, the live chat screen opens;
            // otherwise the regular chat screen opens.
            if (UserMgr.user.live2d_aiuuid == adapter!!.members.get(0).id) {
                TUIConversationUtils.startChatLiveActivity(adapter!!.members.get(0).id)
            } else {
                TUIConversationUtils.startChatActivity(adapter!!.members.get(0).id)
            }
            finishTransition()
            return
        }
    }

    /**
     * Errors are ignored, so after a failed prop request the screen stays open with the selection
     * intact.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}
}
