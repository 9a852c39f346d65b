/*
 * Lets the user pick a chat background from a server list, either for one AI contact (when an
 * OtherUserInfo arrives in the intent) or for a group (when only "group_id" is given). initView
 * reads the intent and builds the adapter over bgList. initData then seeds selectedBgUrl from the
 * contact's current background and requests the list. The list response comes back through this
 * activity's own onSuccess, which rebuilds bgList. Tapping an item stores its url in
 * selectedBgUrl, and confirm saves it through the contact endpoint if userInfo is set, otherwise
 * through the group endpoint.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalia.baselibrary.bean.other.ChatBgInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChatBgSelectBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.adapter.ChatBgAdapter
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class ChatBgSelectActivity : BaseActivity<ActivityChatBgSelectBinding>(R.layout.activity_chat_bg_select),
    WebCallback<Any> {

    /**
     * Compared with methodName in onSuccess to recognise the background-list response.
     */
    val bgListMethodName = "WEB_GET_BGLIST"
    val setBgMethodName = "WEB_SET_BG"

    var userInfo: OtherUserInfo? = null
    var adapter: ChatBgAdapter? = null
    /**
     * Empty means nothing is selected, so the confirm button starts disabled.
     */
    var selectedBgUrl: String = ""
    var groupId: String? = ""

    var bgList = mutableListOf<ChatBgInfo>()

    override fun initData() {

        userInfo?.apply {
            selectedBgUrl = chat_back
        }
        // Must be set before applyTheme, which picks the button's colours from this enabled state.
        binding.tvConfirm.isEnabled = selectedBgUrl.isNotEmpty()
        applyTheme()

        // Relies on initView having already created the adapter; otherwise the !! throws.
        adapter!!.updateSelectedUrl(selectedBgUrl)
        requestBgList()

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle)
        if (intent.getSerializableExtra(GoCode.BEAN) != null) {
            userInfo = intent.getSerializableExtra(GoCode.BEAN) as OtherUserInfo
        }
        groupId = intent.getStringExtra("group_id")

        binding.ivBack.setOnClickListener(::onBackClick)

        adapter = ChatBgAdapter(bgList)
        // Set only in group mode, when a non-empty group id arrived.
        if (!groupId.isNullOrEmpty()){
            adapter?.showDefault = true
        }
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener(::onBgItemClick)

        binding.tvConfirm.setOnClickListener(::onSaveClick)

        applyTheme()
    }

    private fun onBgItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes bgList, so 0 is the "默认" entry added in onSuccess. Picking it gives the
        // contact's home_photo url in contact mode, or an empty url in group mode.
        selectedBgUrl = bgList[position].url
        adapter!!.updateSelectedUrl(selectedBgUrl)

        // Applies the enabled colours directly instead of calling applyTheme.
        binding.tvConfirm.isEnabled = true
        binding.tvConfirm.setTextColor(getColor(R.color.white))
        binding.tvConfirm.background = getDrawable(R.drawable.bg_button_enable)
    }

    private fun onSaveClick(
        view: View
    ) {
        if (userInfo != null) {
            saveUserChatBg()
        } else {
            saveGroupBg()
        }
    }

    private fun saveUserChatBg() {
        // An empty selection is sent as "-1", so "" becomes "-1". The group save sends
        // selectedBgUrl unchanged.
        val bgUrl = selectedBgUrl.ifEmpty { "-1" }
        LJWeb.sendRequest(LJWeb.service.saveChatBgV2(userInfo!!.ai_uuid, bgUrl), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                showMiddleToast("背景应用成功")
                // Carries the contact's ai_uuid. ChatBgSetActivity finishes when it receives this
                // event code.
                EventInfoUtils.postInfo("event_chat_back", userInfo!!.ai_uuid)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun saveGroupBg() {
        // Reached only when userInfo is null; the !! throws if no group_id extra was passed.
        LJWeb.sendRequest(LJWeb.service.saveGroupChatBg(groupId!!, selectedBgUrl), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                // Caches the chosen url locally under the group id as the key.
                MMKVUtils.save(groupId!!, selectedBgUrl)
                showToast("设置成功")
                EventInfoUtils.postInfo("event_chat_back", selectedBgUrl)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun requestBgList() {
        LJWeb.sendRequest(LJWeb.service.getChatBgList(), bgListMethodName, this)
    }

    private fun applyTheme() {
        binding.llContainer.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivBack.setImageResource(DarkUtil.getBackClose())
        binding.tvTitle.setTextColor(DarkUtil.getFontTitle())

        if (binding.tvConfirm.isEnabled) {
            binding.tvConfirm.setTextColor(getColor(R.color.white))
            binding.tvConfirm.background = getDrawable(R.drawable.bg_button_enable)
        } else {
            binding.tvConfirm.setTextColor(DarkUtil.get727598_918DA6())
            val selectableBg = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
                .setSolidColor(DarkUtil.get717599_2E2E42())
                .build()
            binding.tvConfirm.background = selectableBg
        }

        // Rebinds every item so the list redraws after a theme change; it needs the adapter to
        // exist.
        adapter!!.notifyDataSetChanged()
    }

    private fun onBackClick(
        view: View
    ) {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised before applyTheme reads its colours.
        DarkUtil.init(this)
        applyTheme()
    }

    override fun onSuccess(
        methodName: String,
        message: String,
        result: Any
    ) {
        // Only the list request reports here; both saves use their own anonymous callbacks.
        if(methodName == bgListMethodName){
            bgList.clear()
            if (userInfo != null) {
                val defaultBg = ChatBgInfo(-1, "默认", userInfo!!.home_photo)
                bgList.add(defaultBg)
            }else{
                val defaultBg = ChatBgInfo(-1, "默认", "")
                bgList.add(defaultBg)
            }

            // The result is cast to a list of ChatBgInfo and appended after the default entry, so
            // 3 server items give a bgList of size 4 with the default at index 0.
            bgList.addAll(result as MutableList<ChatBgInfo>)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        // A failed list request is only printed; bgList keeps its previous contents, which are
        // empty on first load.
        println("出错")
    }

}
