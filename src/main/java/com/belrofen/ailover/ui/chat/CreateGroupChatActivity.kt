/*
 * Lets the user name a new group chat and pick its members, then asks the server to create it and
 * opens GroupChatRelationActivity for the new group. The shared state is selectedMembers, which
 * starts with the current user; picked members follow, and an entry with an empty id marks the
 * "add" tile while there is room below maxMembers. Members arrive either by toggling rows of the
 * recent-conversations list or from SearchAddMemberActivity under request code 99. Each of these
 * paths rebuilds the placeholder, notifies both adapters and refreshes the counter and button
 * alpha. All LJWeb replies return through onSuccess, routed by method-name strings, and when no
 * creation times remain a confirm dialog leads to fetching and using a prop of type "5".
 */
package com.belrofen.ailover.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo
import com.lordalia.baselibrary.bean.other.GroupInfo
import com.lordalia.baselibrary.bean.other.LeftTimesINfo
import com.lordalia.baselibrary.bean.other.PropUseInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityCreateCroupChatBinding
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChatedAdapter
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChoosedAdapter
import com.belrofen.ailover.ui.mine.dialog.ConfirmV2Dialog
import com.belrofen.ailover.util.DarkUtil

class CreateGroupChatActivity : BaseActivity<ActivityCreateCroupChatBinding>(R.layout.activity_create_croup_chat),
    WebCallback<Any> {

    /**
     * These strings tag each LJWeb request sent with this activity as callback, and onSuccess
     * branches on them to decide how to cast result.
     */
    val createGroupMethod = "WEB_CREATE_GROUPCHAT"
    val myPropMethod = "WEB_MY_PROP"
    val usePropMethod = "WEB_USE_PROP"
    val propLeftTimesMethod = "WEB_PROPLEFTTIMES"
    /**
     * Sum of paid and free creation times from the last propLeftTimes reply; it stays 0 until that
     * reply arrives, so validateAndCreate shows the confirm dialog meanwhile.
     */
    var leftPropTimes = 0
    /**
     * Displayed by choosedAdapter: the current user plus picked members, with an empty-id
     * placeholder at the end standing for the add tile while there is room.
     */
    var selectedMembers = mutableListOf<ChatMemberInfo>()
    var recentMembers = mutableListOf<ChatMemberInfo>()
    /**
     * The limit counts the current user, so 3 means self plus two others, which is why the picker
     * is given maxMembers - 1.
     */
    var maxMembers = 3
    var choosedAdapter: CreateChatGroupChoosedAdapter? = null
    var chatedAdapter: CreateChatGroupChatedAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "创建群聊"
        binding.titleView.leftIcon.setOnClickListener { onBackClick(it) }
        // The header artwork follows DarkUtil's dark-mode check once, at view setup.
        if(DarkUtil.isDark()){
            binding.headerImage.setImageResource(R.mipmap.ic_create_chatgroup_header_dark)
        }else{
            binding.headerImage.setImageResource(R.mipmap.ic_create_chatgroup_header)
        }
        binding.createLayout.setOnClickListener { onSubmitClick(it) }
        // Starts at 1 because setupChoosedAdapter seeds the list with only the current user and a
        // placeholder.
        binding.countText.text = "添加聊天的人（1/$maxMembers）"
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Name edits re-evaluate the button dimming, which depends on both the name and the
            // member count.
            override fun afterTextChanged(s: Editable?) { updateCreateButtonState() }
        })
    }

    override fun initData() {
        // Runs first so that selectedMembers holds self and the placeholder that the counters and
        // click handlers expect.
        setupChoosedAdapter()
        setupChatedAdapter()
        // The reply lands later; it refills recentMembers in place and notifies chatedAdapter,
        // which setupChatedAdapter has already created.
        loadRecentConversations()
        requestPropLeftTimes()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // After a prop purchase elsewhere, the remaining times are reloaded so validateAndCreate
        // sees the new count.
        if (it.code == "EVENT_PROP_BUYED") requestPropLeftTimes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is the request code used when launching SearchAddMemberActivity from the add tile; a
        // cancelled pick or a missing "list" extra leaves the selection untouched.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            val list = data?.getParcelableArrayListExtra<ChatMemberInfo>("list") ?: return
            onMembersPicked(list.toMutableList())
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            createGroupMethod -> {
                val groupInfo = result as GroupInfo
                // The group name is read again from the text field at reply time, and 1 is passed
                // to GoGroupRelationInfo as given.
                val groupItem = GoGroupRelationInfo(groupInfo.group_id, binding.editName.text.toString(), 1)
                startActivity(Intent().apply {
                    putExtra("group_info", groupItem)
                    setClass(this@CreateGroupChatActivity, GroupChatRelationActivity::class.java)
                })
                finishTransition()
            }
            myPropMethod -> {
                val props = result as List<*>
                // With no prop owned, the buy-prop dialog is requested through an event; otherwise
                // only the first prop in the list is used.
                if (props.isEmpty()) {
                    EventInfoUtils.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", GetAndShowBuyPropInfo("", 5, true))
                } else {
                    useProp((props[0] as PropUseInfo).props_id)
                }
            }
            propLeftTimesMethod -> {
                val timesInfo = result as LeftTimesINfo
                // For example, pay_times 1 and free_times 2 give 3 remaining.
                leftPropTimes = timesInfo.pay_times + timesInfo.free_times
                binding.leftTimesText.text = "剩余次数：$leftPropTimes"
            }
            // Using a prop only refreshes the remaining times here; the group itself is created by
            // a later submit.
            usePropMethod -> requestPropLeftTimes()
        }
    }

    /**
     * Failures of all four requests are ignored, so the screen stays as it was.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) = Unit

    private fun loadRecentConversations() {
        // Requests page "1" with size "100"; each result replaces the previous list rather than
        // being appended to it.
        LJWeb.sendRequest(LJWeb.service.getRecentConversationList("1", "100"), object : WebCallback<List<ChatMemberInfo>> {
            override fun onSuccess(methodName: String, message: String, result: List<ChatMemberInfo>) {
                recentMembers.clear()
                recentMembers.addAll(result)
                chatedAdapter?.notifyDataSetChanged()
            }
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) = Unit
        })
    }

    private fun setupChatedAdapter() {
        chatedAdapter = CreateChatGroupChatedAdapter(recentMembers)
        chatedAdapter?.maxCount = maxMembers
        binding.recentList.adapter = chatedAdapter
        chatedAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = recentMembers[position]
            toggleMember(item)
        }
    }

    private fun setupChoosedAdapter() {
        selectedMembers.add(ChatMemberInfo(UserMgr.user.id.toString(), "我", UserMgr.user.avatar))
        // This empty-id entry is the add tile; hasEmptySlot, the counters and the image click all
        // test for an empty id.
        selectedMembers.add(ChatMemberInfo("", "", ""))
        choosedAdapter = CreateChatGroupChoosedAdapter(selectedMembers)
        binding.gridChoosed.adapter = choosedAdapter
        choosedAdapter?.addChildClickViewIds(R.id.iv_delete, R.id.image)
        choosedAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.image) {
                // Only the add tile opens the picker; tapping a real member's image does nothing.
                if (selectedMembers[position].id.isEmpty()) {
                    startActivityForResult(Intent().apply {
                        // The picker limit excludes self, and the preselected list skips self and
                        // the placeholder, so the picker returns only other members;
                        // onMembersPicked then puts self back in front.
                        putExtra("maxCount", maxMembers - 1)
                        val selected = ArrayList<ChatMemberInfo>()
                        for (item in selectedMembers) {
                            if (item.id.isNotEmpty() && item.id != UserMgr.user.id.toString()) {
                                selected.add(item)
                            }
                        }
                        putParcelableArrayListExtra("list", selected)
                        setClass(this@CreateGroupChatActivity, SearchAddMemberActivity::class.java)
                    }, 99)
                }
            } else if (view.id == R.id.iv_delete) {
                selectedMembers.removeAt(position)
                choosedAdapter?.notifyDataSetChanged()
                chatedAdapter?.updateMembers(selectedMembers)
                // While a placeholder is present, the displayed count leaves it out: [me, A,
                // placeholder] shows 2/3.
                if (hasEmptySlot()) {
                    binding.countText.text = "添加聊天的人（${selectedMembers.size - 1}/$maxMembers）"
                } else {
                    // No placeholder means the list was full before the deletion: [me, A, B] minus
                    // B becomes [me, A], shown as 2/3, and a placeholder is appended to bring back
                    // the add tile.
                    binding.countText.text = "添加聊天的人（${selectedMembers.size}/$maxMembers）"
                    selectedMembers.add(ChatMemberInfo("", "", ""))
                }
                updateCreateButtonState()
            }
        }
    }

    /**
     * Adds the member if absent or removes it if present, keeping a placeholder at the end
     * whenever there is room left.
     */
    private fun toggleMember(member: ChatMemberInfo) {
        var shouldRemove = false
        for (item in selectedMembers) {
            // Matching is by id only, and the loop breaks right after the removal, so the list is
            // not iterated further once it has changed.
            if (item.id == member.id) {
                selectedMembers.remove(item)
                shouldRemove = true
                break
            }
        }
        if (!shouldRemove) {
            // drop the empty "add" placeholder before appending the new member
            selectedMembers.removeAll { item -> item.id.isEmpty() }
            // Placeholders are gone at this point, so size counts real entries only; [me, A, B] is
            // full, and the new member is refused with a toast.
            if (selectedMembers.size == maxMembers) {
                showToast("群组最多${maxMembers}人")
            } else {
                selectedMembers.add(member)
            }
            // Trace: [me, A, placeholder] plus B becomes [me, A], then [me, A, B]; size 3 is not
            // below 3, so no placeholder is re-added and the counter reads 3/3.
            if (selectedMembers.size < maxMembers) {
                selectedMembers.add(ChatMemberInfo("", "", ""))
            }
        } else if (!hasEmptySlot()) {
            selectedMembers.add(ChatMemberInfo("", "", ""))
        }
        choosedAdapter?.notifyDataSetChanged()
        chatedAdapter?.updateMembers(selectedMembers)
        if (hasEmptySlot()) {
            binding.countText.text = "添加聊天的人（${selectedMembers.size - 1}/$maxMembers）"
        } else {
            binding.countText.text = "添加聊天的人（${selectedMembers.size}/$maxMembers）"
        }
        updateCreateButtonState()
    }

    /**
     * True if any entry has an empty id; an empty list gives false.
     */
    fun hasEmptySlot(): Boolean {
        var found = false
        for (item in selectedMembers) {
            if (item.id.isEmpty()) found = true
        }
        return found
    }

    private fun onSubmitClick(view: View) {
        // Clicks on the same view within 1000 ms of the last accepted one are dropped.
        if (!DebouncingUtils.isValid(view, 1000L)) return
        validateAndCreate()
    }

    private fun validateAndCreate() {
        if (binding.editName.text.toString().isEmpty()) {
            showToast("请输入群聊名称")
            return
        }
        // With maxMembers 3, a placeholder means fewer than three real members, for example [me,
        // A, placeholder], which is rejected.
        if (hasEmptySlot() && selectedMembers.size <= 3) {
            showToast("群组不得少于三人")
            return
        }
        // With no creation times left, the user is asked whether to spend a prop instead of
        // creating directly.
        if (leftPropTimes == 0) {
            showCreateConfirmDialog()
        } else {
            requestCreateGroup()
        }
    }

    private fun onMembersPicked(data: List<ChatMemberInfo>) {
        // Rebuilds from scratch: self first, then the picker's result in its order, then a
        // placeholder if room remains; one pick gives [me, X, placeholder] and a counter of 2/3.
        selectedMembers.clear()
        selectedMembers.add(ChatMemberInfo(UserMgr.user.id.toString(), "我", UserMgr.user.avatar))
        selectedMembers.addAll(data)
        if (selectedMembers.size < maxMembers) {
            selectedMembers.add(ChatMemberInfo("", "", ""))
        }
        chatedAdapter?.updateMembers(selectedMembers)
        choosedAdapter?.notifyDataSetChanged()
        if (hasEmptySlot()) {
            binding.countText.text = "添加聊天的人（${selectedMembers.size - 1}/$maxMembers）"
        } else {
            binding.countText.text = "添加聊天的人（${selectedMembers.size}/$maxMembers）"
        }
        updateCreateButtonState()
    }

    fun updateCreateButtonState() {
        // This only dims the button; clicks still go through validateAndCreate, which checks the
        // name and members itself.
        if (selectedMembers.count { it.id.isNotEmpty() } < 3 || binding.editName.text.toString().isEmpty()) {
            binding.createLayout.alpha = 0.4f
        } else {
            binding.createLayout.alpha = 1.0f
        }
    }

    private fun requestCreateGroup() {
        // Builds a comma-separated list of every id except the current user's, such as "A,B,", and
        // substring then cuts the trailing comma; this expects at least one other member to be
        // present.
        var users = ""
        for (item in selectedMembers) {
            if (item.id != UserMgr.user.id.toString()) users += "${item.id},"
        }
        println("OkHttpClient参数：${binding.editName.text}"); println("OkHttpClient参数：${users.substring(0, users.length - 1)}")
        LJWeb.sendRequest(LJWeb.service.createGroupChat(binding.editName.text.toString(), users.substring(0, users.length - 1)), createGroupMethod, this, true)
    }

    private fun requestPropLeftTimes() {
        // The same type "5" is passed to getMyPrpsByType and to the buy-prop event, so counts,
        // owned props and purchases all refer to one prop kind.
        LJWeb.sendRequest(LJWeb.service.getPropLeftTimes("5", ""), propLeftTimesMethod, this)
    }

    private fun useProp(id: Int) {
        // Sent for the prop chosen in onSuccess; its reply triggers requestPropLeftTimes.
        LJWeb.sendRequest(LJWeb.service.useDressProp(id.toString(), ""), usePropMethod, this)
    }

    private fun requestMyProps() {
        LJWeb.sendRequest(LJWeb.service.getMyPrpsByType("5"), myPropMethod, this)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showCreateConfirmDialog() {
        XPopup.Builder(this).asCustom(
            ConfirmV2Dialog(this, "创建群聊", "创建次数已耗尽，是否使用群主卡继续创建？", "确定", "取消", object : ConfirmListener {
                override fun onCancel() = Unit
                // Confirming fetches owned props of type "5"; cancelling leaves the screen
                // unchanged.
                override fun onConfirm() { requestMyProps() }
            })
        ).show()
    }

    /**
     * Creates the group through the Tencent IM group manager as a "Work" group, adding every entry
     * with a non-empty id, the current user included, as an initial member.
     */
    fun createGroup() {
        val groupInfo = V2TIMGroupInfo().apply {
            groupName = binding.editName.text.toString()
            groupType = "Work"
            introduction = "于ai的群聊"
        }
        val memberInfoList = mutableListOf<V2TIMCreateGroupMemberInfo>()
        for (member in selectedMembers) {
            if (member.id.isNotEmpty()) {
                memberInfoList.add(V2TIMCreateGroupMemberInfo().apply { userID = member.id })
            }
        }
        V2TIMManager.getGroupManager().createGroup(groupInfo, memberInfoList, object : V2TIMValueCallback<String?> {
            override fun onSuccess(groupId: String?) {
                println("群组创建成功：$groupId")
                // On success it navigates the same way as the server path in onSuccess.
                val groupInfoItem = GoGroupRelationInfo(groupId!!, binding.editName.text.toString(), 1)
                startActivity(Intent().apply {
                    putExtra("group_info", groupInfoItem)
                    setClass(this@CreateGroupChatActivity, GroupChatRelationActivity::class.java)
                })
                finishTransition()
            }

            override fun onError(code: Int, desc: String) {
                println("群组创建失败：$code----$desc")
                // Only error code -2 brings up the confirm dialog; other errors are only printed.
                if (code == -2) showCreateConfirmDialog()
            }
        })
    }
}
