/*
 * Lets the user pick a chat background for one AI character from a server list and save it.
 * initView reads the OtherUserInfo extra and creates the adapter and click handlers. initData,
 * which relies on initView having set otherUserInfo and adapter, seeds the current background and
 * then requests the list. The list callback puts a default entry first and refreshes the adapter.
 * Tapping an item stores its url and enables confirm, and confirm saves that url through
 * saveChatBgV2.
 */
package com.belrofen.ailover.ui.mine

import android.content.res.Configuration

import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.ChatBgInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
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

class ChatBgSelectActivity: BaseActivity<ActivityChatBgSelectBinding>(R.layout.activity_chat_bg_select), WebCallback<Any> {

    /**
     * Cast to a non-null type, so a missing GoCode.BEAN extra throws in initView.
     */
    var otherUserInfo: OtherUserInfo? = null
    /**
     * Passed as the request's method name so onSuccess can tell the list response apart from
     * others.
     */
    val bgListMethod = "WEB_GET_BGLIST"
    val setBgMethod = "WEB_SET_BG"
    /**
     * Holds the url of the chosen item; an empty value means no choice.
     */
    var selectedUrl = ""

    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place and
     * never reassigned.
     */
    var bgList: MutableList<ChatBgInfo> = ArrayList()
    var adapter: ChatBgAdapter? = null

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitle);
        otherUserInfo = intent.getSerializableExtra(GoCode.BEAN) as OtherUserInfo
        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter = ChatBgAdapter(bgList)
        binding.recyclerView.adapter = adapter
        adapter!!.setOnItemClickListener { _, _, position ->
            selectedUrl = bgList[position].url
            adapter!!.updateSelectedUrl(selectedUrl)

            // applyTheme reads isEnabled to choose the button style, so the enabled look set here
            // survives later theme passes.
            binding.tvConfirm.isEnabled = true;
            binding.tvConfirm.setTextColor(getColor(R.color.white));
            binding.tvConfirm.background = getDrawable(R.drawable.bg_button_enable);
        }

        binding.tvConfirm.setOnClickListener {
            saveBackground()
        }

        applyTheme()
    }

    private fun saveBackground() {
        var url = selectedUrl;
        // 未选择背景时传 -1
        if (url.isEmpty()) {
            url = "-1";
        }
        // The background is keyed by the character's ai_uuid; on success, event_chat_back is
        // posted with that uuid so other screens can react.
        LJWeb.sendRequest(LJWeb.service.saveChatBgV2(otherUserInfo!!.ai_uuid,url),object :WebCallback<Void>{
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                showMiddleToast("背景应用成功");

                EventInfoUtils.postInfo("event_chat_back",otherUserInfo!!.ai_uuid);
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                hideDialog()
            }

        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised before applyTheme, so its colour getters run after the
        // configuration change.
        DarkUtil.init(this)
        applyTheme()
    }

    private fun applyTheme() {
        binding.llContainer.setBackgroundColor(DarkUtil.getCommonBg())
        binding.ivBack.setImageResource(DarkUtil.getBackClose())
        binding.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvConfirm.setTextColor(DarkUtil.get727598_918DA6())
        // Apply gets the greyed 12dp-corner background on every theme pass while it is disabled.
        val buttonWhiteRectUnEnable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
            .setSolidColor(DarkUtil.get717599_2E2E42())
            .build()
        // The disabled look is set first and then replaced below when the button is enabled; the
        // order matters.
        binding.tvConfirm.background = buttonWhiteRectUnEnable
        if (binding.tvConfirm.isEnabled) {
            binding.tvConfirm.setTextColor(getColor(R.color.white))
            binding.tvConfirm.background = getDrawable(R.drawable.bg_button_enable)
        }
        // Needs the adapter from initView, or the !! throws.
        adapter!!.notifyDataSetChanged()
    }

    override fun initData() {
        // chat_back is the character's current background; an empty value leaves confirm disabled.
        selectedUrl = otherUserInfo!!.chat_back;
        binding.tvConfirm.isEnabled = selectedUrl.isNotEmpty();
        // Runs after isEnabled is set, so the button gets the matching style.
        applyTheme()
        adapter!!.updateSelectedUrl(selectedUrl)
        loadBgList()
    }

    private fun loadBgList(){
        LJWeb.sendRequest(LJWeb.service.getChatBgList(),bgListMethod,this);
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (bgListMethod.equals(methodName)) {
            // Clearing first keeps a repeated load from duplicating entries.
            bgList.clear()
            // Built from -1 and the character's home_photo; it always sits ahead of the server
            // entries.
            bgList.add(ChatBgInfo(-1, "默认", otherUserInfo!!.home_photo));
            // Unchecked cast: a response of any other shape fails here or when items are read.
            var listBack = result as MutableList<ChatBgInfo>
            bgList.addAll(listBack)
            adapter!!.notifyDataSetChanged();
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String) {
        // On failure the list keeps its previous contents, which are empty on the first load.
        System.out.println("出错")
    }

}
