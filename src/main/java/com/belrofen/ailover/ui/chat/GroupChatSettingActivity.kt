/*
 * Settings screen for one IM group. It reads the group ID from the launching intent and asks the
 * Tencent IM SDK for the member list and the group info, showing members in a grid and the name in
 * a text view. Renaming goes straight to the IM SDK through setGroupInfo. Restarting and
 * dismissing go through the LJWeb backend after a confirm dialog. A successful rename or dismiss
 * posts an event through EventInfoUtils carrying the new name or the group ID. initData must set
 * groupId before loadMembers runs, because every request uses it.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lordalia.baselibrary.bean.other.ChatMemberInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityGroupChatSettingBinding
import com.belrofen.ailover.ui.chat.adapter.CreateChatGroupChoosedAdapter
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity

/**
 * 群聊设置
 */
class GroupChatSettingActivity : BaseActivity<ActivityGroupChatSettingBinding>(R.layout.activity_group_chat_setting), WebCallback<Any> {
    /**
     * Group ID read in initData. Every IM and backend call on this screen is keyed on it.
     */
    var groupId = ""

    /**
     * Holds the same members, in the same order, as the grid adapter's list. The item click
     * handler indexes it with the adapter position, so it must be refilled together with the
     * adapter.
     */
    var members = arrayListOf<ChatMemberInfo>()

    override fun initData() {
        // Set before loadMembers below, which sends it to both IM queries.
        groupId = intent.getStringExtra("id") + ""

        loadMembers()
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so the bar is not drawn underneath
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)

        binding.layoutTitle.titleText.text = "群聊设置"

        binding.layoutTitle.leftIcon.setOnClickListener { onBackClick(it) }
        binding.tvDelete.setOnClickListener { onDismissClick(it) }
        binding.rlGroupName.setOnClickListener { onRenameClick(it) }
        binding.rlRestart.setOnClickListener { onRestartClick(it) }
    }

    // 返回
    private fun onBackClick(view: View) {
        finish()
    }

    // 重命名
    private fun onRenameClick(view: View) {
        // The dialog hands back the typed text. An empty result is ignored, so the name cannot be
        // cleared from here.
        DialogUtils.showInputDialog(this, "群聊名称", "请输入群聊名称", 12, object : StringCallback {
            override fun onResult(result: String) {
                if (result.isNotEmpty()) {
                    updateGroupName(result)
                }
            }
        })
    }

    // 重启群聊
    private fun onRestartClick(view: View) {
        // DebouncingUtils rejects a second tap on the same view within 1000 ms, so a burst of taps
        // opens only one confirm dialog.
        if (!DebouncingUtils.isValid(view, 1000)) return
        DialogUtils.showCustomConfirmDialog(this, "提示", "是否重启此群聊会话", "确定", "取消", object : ConfirmListener {
            override fun onConfirm() {
                restartGroup()
            }

            override fun onCancel() {
            }
        })
    }

    // 解散群聊
    private fun onDismissClick(view: View) {
        // Uses the same 1000 ms tap guard before the dialog for the irreversible dismiss.
        if (!DebouncingUtils.isValid(view, 1000)) return
        DialogUtils.showCustomConfirmDialog(this, "提示", "是否解散并删除此群聊?，删除后不可恢复", "确定", "取消", object : ConfirmListener {
            override fun onConfirm() {
                dismissGroup()
            }

            override fun onCancel() {
            }
        })
    }

    // 解散群组
    private fun dismissGroup() {
        // On failure nothing is shown and the screen stays open. On success the group ID is posted
        // as EVENT_CHATGROUP_DISMISS before the screen closes.
        LJWeb.sendRequest(LJWeb.service.dismissGroupchat(groupId), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("群组已解散")
                EventInfoUtils.postInfo("EVENT_CHATGROUP_DISMISS", groupId)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    // 重启
    private fun restartGroup() {
        // Unlike dismiss, success here posts no event. It only shows a toast and closes the
        // screen.
        LJWeb.sendRequest(LJWeb.service.restartGroupchat(groupId), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("群组会话已重启")
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            }
        })
    }

    // 重命名群聊
    private fun updateGroupName(name: String?) {
        // The new name is shown before the server confirms it and is reverted if setGroupInfo
        // fails.
        val oldName = binding.tvGroupName.text
        binding.tvGroupName.text = name
        // 修改名称
        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupID = groupId
        groupInfo.groupName = name
        // Only the group ID and the name are set on groupInfo. On success the new name is posted
        // as EVENT_CHATGROUP_NAME.
        V2TIMManager.getGroupManager().setGroupInfo(groupInfo, object : V2TIMCallback {
            override fun onSuccess() {
                EventInfoUtils.postInfo("EVENT_CHATGROUP_NAME", name)
                showToast("修改成功")
            }

            override fun onError(code: Int, desc: String) {
                binding.tvGroupName.text = oldName
                showToast(desc)
            }
        })
    }

    // 加载成员
    private fun loadMembers() {
        // Two independent async requests start here: the member list and the group info. Either
        // callback may arrive first. Errors from both are ignored, which leaves the grid or the
        // name empty. The 0 asks for members from the start of the list.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(res: V2TIMGroupMemberInfoResult?) {
                println("头像：${res!!.memberInfoList[0].faceUrl}")
                // 参与者列表
                val memberList = mutableListOf<ChatMemberInfo>()
                for (i in 0 until res.memberInfoList.size) {
                    val member = res.memberInfoList[i]
                    // Each IM member becomes a ChatMemberInfo with its user ID, nickname and
                    // avatar URL, in the SDK's order.
                    memberList.add(ChatMemberInfo(member.userID, member.nickName, member.faceUrl, false, 1))
                }

                // 将成员信息保存到类属性中
                members.clear()
                members.addAll(memberList)

                // 填充已选择的成员
                val adapter = CreateChatGroupChoosedAdapter(memberList)
                // The grid is display-only on this screen, so deletable is switched off.
                adapter.deletable = false
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Tapping the current user does nothing. Tapping any other member opens
                        // that member's detail page.
                        if (members[position].id != UserMgr.user.id.toString()) {
                            println("ai_uuid:${members[position].id}")

                            val id = members[position].id
                            // An ID containing a dash is cut at the first dash, so "a1b2-7" gives
                            // "a1b2". An ID without a dash is passed unchanged.
                            val uuid = if (id.contains("-")) {
                                id.split("-")[0]
                            } else {
                                id
                            }
                            AIDetailV3Activity.launch(this@GroupChatSettingActivity, uuid)
                        }
                    }
                })
                binding.gvChoosed.adapter = adapter
            }

            override fun onError(code: Int, desc: String) {
            }
        })
        val groupIds = java.util.ArrayList<String>()
        groupIds.add(groupId)
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(res: List<V2TIMGroupInfoResult>?) {
                if (!res.isNullOrEmpty()) {
                    // Only the first result is used, because the request holds a single ID.
                    binding.tvGroupName.text = res[0].groupInfo.groupName
                }
            }

            override fun onError(code: Int, desc: String) {
            }
        })
    }

    // 重命名返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 99 and RESULT_OK carries a "name" extra. That name goes
        // through the same optimistic rename as the input dialog.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            val newName = data!!.getStringExtra("name")
            updateGroupName(newName)
        }
    }

    /**
     * The activity's own WebCallback methods do nothing, because each request above passes its own
     * callback object.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }
}
