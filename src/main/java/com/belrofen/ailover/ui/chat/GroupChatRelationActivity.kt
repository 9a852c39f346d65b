/*
 * Lets the user edit a chat group's background text, opening line and opening speaker, loading the
 * current setting from the server and sending it back. initData reads the group from the intent
 * and issues the get request. Its result is stored in relationInfo and bound into the form, the
 * shared identity list and the speaker views. Every save path goes through saveRelation, whose set
 * request ends in onSaveSuccess or onFailure; both close the screen, and for a type 1 group both
 * start the group chat first. Type 1 groups save without asking, while other types go through a
 * dialog warning that the session will restart.
 */
package com.belrofen.ailover.ui.chat

import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo
import com.lordalia.baselibrary.bean.other.GroupChatRelationInfo
import com.lordalia.baselibrary.bean.other.IdentityDescription
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityGroupChatRelationBinding
import com.belrofen.ailover.ui.chat.adapter.GroupChatRelationAdapter
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.TUIUtils

import org.json.JSONArray
import org.json.JSONObject

class GroupChatRelationActivity :
    BaseActivity<ActivityGroupChatRelationBinding>(R.layout.activity_group_chat_relation),
    WebCallback<Any> {

    /**
     * Read from the intent in initData. Its type chooses between saving directly (1) and confirm
     * dialogs (any other value), and its group_id keys both requests.
     */
    var groupInfo: GoGroupRelationInfo? = null
    /**
     * Stays null until the get request succeeds; saveRelation, pickPartner and bindRelationData
     * all depend on it.
     */
    var relationInfo: GroupChatRelationInfo? = null
    var adapter: GroupChatRelationAdapter? = null

    /**
     * Tags passed to LJWeb.sendRequest; onSuccess and onFailure compare methodName against them to
     * tell the get reply from the set reply.
     */
    var webGetKey = "WEB_GET_RELATION"
    var webSetKey = "WEB_SET_RELATION"

    // 身份关系列表
    var identities: MutableList<IdentityDescription> = mutableListOf()

    // 当前 AI 的 UUID
    var aiUuid = ""
    // 控制是否显示加载弹窗和设置成功提示
    var showLoading = true

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.text = "背景及人物关系"
        binding.layoutTitle.leftIcon.setOnClickListener(::onBackClick)

        // 监听背景输入框字数变化
        binding.etBackground.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, e.g. 42 characters gives "42/300". This
                // watcher only displays the count.
                binding.tvBackgroundCount.text = "${binding.etBackground.text.toString().length}/300"
            }
        })

        // 监听开场白输入框字数变化
        binding.etSpeakContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvSpeakCount.text = "${binding.etSpeakContent.text.toString().length}/200"
            }
        })

        // 切换开场发言人
        binding.ivChangeSpeaker.setOnClickListener { pickPartner() }
        // 保存设置
        binding.tvCommit.setOnClickListener(::onRestartClick)
    }

    override fun initData() {
        groupInfo = intent.getSerializableExtra("group_info") as GoGroupRelationInfo
        if (groupInfo != null) {
            requestRelation()
        }
        setupSkipAction()
        setupAdapter()
    }

    /**
     * 设置适配器
     */
    private fun setupAdapter() {
        // The adapter is handed the identities list itself, so bindRelationData can refill that
        // list and call notifyDataSetChanged instead of building a new adapter.
        adapter = GroupChatRelationAdapter(identities).also { binding.lvAiRelation.adapter = it }
    }

    /**
     * 根据情况决定是否显示“跳过”按钮
     */
    private fun setupSkipAction() {
        // Only type 1 groups get a skip action; for them skip, back and save all lead straight to
        // saveRelation.
        if (groupInfo?.type == 1) {
            binding.layoutTitle.rightText.apply {
                text = "跳过"
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#8946F9"))
                setOnClickListener(::onSkipClick)
            }
        }
    }

    /**
     * 点击跳过：不显示 loading，直接保存关系
     */
    private fun onSkipClick(view: View) {
        // Skip saves silently: no loading dialog and no success toast, because onSaveSuccess
        // checks the same flag.
        showLoading = false
        saveRelation()
    }

    /**
     * 点击返回：type 为 1 时直接保存，否则弹出保存提醒
     */
    private fun onBackClick(view: View) {
        // With no groupInfo this closes with finish(), while onBackPressed uses finishTransition()
        // for the same case.
        groupInfo?.let {
            if (it.type == 1) {
                showLoading = false
                saveRelation()
            } else {
                showSaveConfirmDialog()
            }
        } ?: finish()
    }

    /**
     * 点击保存：type 为 1 时直接保存，否则需要弹窗确认重启会话
     */
    private fun onRestartClick(view: View) {
        // A second tap on this view within 10,000 ms is ignored, so repeated taps don't resend the
        // set request.
        if (!DebouncingUtils.isValid(view, 10_000)) return
        groupInfo?.let {
            if (it.type == 1) {
                saveRelation()
            } else {
                DialogUtils.showCustomConfirmDialog(
                    this,
                    "重启会话",
                    "如果您修改了相关人物身份关系或世界观会将导致您在群聊中过去聊天内容被清除，为了更好的聊天效果将会重启会话。您确定要修改相关设定吗？",
                    "确认并重启会话",
                    "取消",
                    object : ConfirmListener {
                        override fun onConfirm() {
                            // Confirm saves; cancel leaves the screen open with the edits intact.
                            saveRelation()
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }

    /**
     * 保存关系信息到服务器
     */
    private fun saveRelation() {
        // Until the get request has answered, only a new group (type 1) is saved, with no
        // identities; another group's stored setting is not overwritten by the empty form.
        if (relationInfo == null && groupInfo?.type != 1) return
        // showLoading stays true unless skip or the type 1 back path cleared it; the save reminder
        // dialog sets it back to true.
        if (showLoading) {
            showLoadingDialog("正在设置", false)
        }
        val params = HashMap<String, String>().apply {
            // groupInfo is non-null here: relationInfo is only set by the get request, which
            // initData issues only for a non-null groupInfo, and the guard above returns for a
            // null groupInfo while relationInfo is null.
            put("group_id", groupInfo!!.group_id)
            put("background_description", binding.etBackground.text.toString())
            // aiUuid stays empty until bindRelationData or pickPartner sets it, so an early type 1
            // save sends an empty ai_uuid.
            put("ai_uuid", aiUuid)
            put("prologue", binding.etSpeakContent.text.toString())

            // 拼接身份描述 JSON
            val jsonArray = JSONArray()
            // relationInfo is only set in onSuccess of the get request; until then an empty array
            // is sent. The identity list is sent back as loaded, keeping only left_id, right_id
            // and identity per entry, serialized as one JSON array string.
            relationInfo?.identity_description?.forEach { description ->
                jsonArray.put(JSONObject().apply {
                    put("left_id", description.left_id)
                    put("right_id", description.right_id)
                    put("identity", description.identity)
                })
            }
            put("identity_description", jsonArray.toString())
        }
        LJWeb.sendRequest(LJWeb.service.setChatGroupRelation(params), webSetKey, this)
    }

    /**
     * 请求当前群的关系信息
     */
    private fun requestRelation() {
        LJWeb.sendRequest(
            LJWeb.service.getChatGroupRelation(groupInfo!!.group_id),
            webGetKey,
            this
        )
    }

    /**
     * 将获取到的关系信息绑定到 UI
     */
    private fun bindRelationData() {
        // Called only from onSuccess of the get request, right after relationInfo is assigned.
        relationInfo?.let { info ->
            // 背景描述
            binding.etBackground.setText(info.background_description)
            // 赋值所有身份列表
            identities.clear()
            identities.addAll(info.identity_description)
            adapter!!.notifyDataSetChanged()

            // 开场白
            binding.etSpeakContent.setText(info.prologue)

            // 发言人选中逻辑
            aiUuid = info.ai_uuid
            // When the server names no speaker, the first identity whose right_id is not the
            // current user becomes the speaker; e.g. with right_ids [me, A, B] the speaker is A.
            // If every right_id is the user, aiUuid stays empty and the speaker views are left
            // unchanged.
            if (aiUuid.isNullOrEmpty()) {
                // 默认选中右侧非用户自身ID
                info.identity_description
                    .firstOrNull { it.right_id != UserMgr.user.id.toString() }
                    ?.let {
                        aiUuid = it.right_id
                        binding.tvSpeakerName.text = it.right_nickname
                        binding.ivSpeakerAvatar.setImageUrl(it.right_avatar)
                    }
            } else {
                // 找到 aiUuid 对应姓名和头像
                info.identity_description
                    .firstOrNull { it.right_id == aiUuid }
                    ?.let {
                        binding.tvSpeakerName.text = it.right_nickname
                        binding.ivSpeakerAvatar.setImageUrl(it.right_avatar)
                    }
            }
        }
    }

    /**
     * 保存成功后的 UI 处理
     */
    private fun onSaveSuccess() {
        if (showLoading) {
            showToast("设置成功")
        }
        groupInfo?.let {
            if (it.type == 1) {
                // A type 1 group opens its chat through TUIUtils before this screen closes; other
                // types only close.
                TUIUtils.startChat(it.group_id, it.group_name, 2)
                finishTransition()
            } else {
                finishTransition()
            }
        }
    }

    /**
     * 弹出保存提醒确认对话框
     */
    private fun showSaveConfirmDialog() {
        DialogUtils.showCustomConfirmDialog(
            this,
            "保存提醒",
            "当前内容没有保存，是否保存？保存会重启会话",
            "保存并重启",
            "取消",
            object : ConfirmListener {
                override fun onConfirm() {
                    // Restores the flag so this save shows the loading dialog and the success
                    // toast.
                    showLoading = true
                    saveRelation()
                }

                override fun onCancel() {
                    // Cancel discards the edits and closes without saving.
                    finishTransition()
                }
            }
        )
    }

    /**
     * 切换开场发言人
     */
    private fun pickPartner() {
        // Does nothing until the get reply has arrived.
        val relation = relationInfo ?: return
        // 过滤掉用户自己，依次选择当前已选人的下一位
        val candidates = relation.identity_description
            .filter { it.right_id != UserMgr.user.id.toString() }
            .distinctBy { it.right_id }
        if (candidates.isEmpty()) return
        val index = candidates.indexOfFirst { it.right_id == aiUuid }
        // Advances cyclically: with 3 candidates and the current speaker at index 2, (2+1)%3 = 0
        // wraps to the first. An aiUuid not among them gives index -1, which picks candidates[0].
        candidates[(index + 1) % candidates.size]
            .let {
                aiUuid = it.right_id
                binding.tvSpeakerName.text = it.right_nickname
                binding.ivSpeakerAvatar.setImageUrl(it.right_avatar)
            }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {
        hideDialog()
        // A failed save is handled like a successful one except for the toast: a type 1 group
        // still opens the chat and the screen closes. A failed get only hides the dialog, leaving
        // the form unfilled and relationInfo null.
        if (methodName == webSetKey) {
            groupInfo?.let {
                if (it.type == 1) {
                    TUIUtils.startChat(it.group_id, it.group_name, 2)
                    finishTransition()
                } else {
                    finishTransition()
                }
            }
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        hideDialog()
        when (methodName) {
            webSetKey -> {
                onSaveSuccess()
            }

            webGetKey -> {
                // Stored before binding because bindRelationData, pickPartner and saveRelation all
                // read it.
                relationInfo = result as GroupChatRelationInfo
                bindRelationData()
            }
        }
    }

    /**
     * Same branching as onBackClick; with no groupInfo it closes with finishTransition.
     */
    override fun onBackPressed() {
        groupInfo?.let {
            if (it.type == 1) {
                showLoading = false
                saveRelation()
            } else {
                showSaveConfirmDialog()
            }
        } ?: finishTransition()
    }

    /**
     * 监听 Dark Mode 切换
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        setUITheme()
    }
}
