/*
 * Shows one script's details loaded from the server by id and lets the user like, comment on,
 * enter, edit, delete, report or make private that script. Each request goes through
 * LJWeb.sendRequest with this activity as the WebCallback and a method-name tag, and onSuccess and
 * onFailure branch on that tag. scriptInfo stays null until the detail request succeeds; some
 * actions return early while it is null, and others use it with !!. Changes are broadcast with
 * EventInfoUtils.postInfo, and an incoming EVENT_SCRIPT_EDIT event reloads the detail.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AIScriptInfo
import com.lordalia.baselibrary.bean.other.CommentSuccess
import com.lordalia.baselibrary.bean.other.CommonInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityScriptDetailBinding
import com.belrofen.ailover.ui.ai.dialog.TipSaveDialog
import com.belrofen.ailover.ui.mine.dialog.CommentScriptPopup
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.dialog.ReportDialog
import com.belrofen.ailover.util.DarkUtil

class ScriptDetailActivity : BaseActivity<ActivityScriptDetailBinding>(R.layout.activity_script_detail),
    WebCallback<Any> {

    /**
     * Request tags that onSuccess and onFailure compare methodName against, so each send method
     * must pass the matching constant and every tag must be distinct.
     */
    val detailMethod: String = "WEB_SCRIPT_DETAIL"
    val enterMethod: String = "WEB_ENTER_SCRIPT"
    val changeMethod: String = "WEB_CHANGE_SCRIPT"
    val deleteMethod: String = "WEB_DELETE_SCRIPT"
    val likeMethod: String = "WEB_LIKE_SCRIPT"
    val setGoneMethod: String = "WEB_SET_SCRIPT_GONE"

    /**
     * Taken from the "id" extra and used for the detail, delete, set-private and comment requests.
     */
    var scriptId: String = ""
    /**
     * Null until the detail request succeeds and replaced on every reload; like, comment and
     * private results then change this object in place before it is posted to other screens.
     */
    var scriptInfo: AIScriptInfo? = null
    /**
     * Taken from the "ai_uuid" extra; sent with enter and change requests and used to open the
     * chat page.
     */
    var aiUuid: String = ""

    var commentPopup: CommentScriptPopup? = null

    /**
     * One listener is shared by every clickable view, and handleClick dispatches on the view id.
     */
    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    /**
     * Needs a non-null scriptInfo; it is called after the detail loads and again after a like
     * toggle so the counts and like icon are redrawn.
     */
    private fun bindViews() {
        binding.tvTitle.text = scriptInfo!!.tag
        binding.tvContent.text = scriptInfo!!.question
        binding.tvChatNum.text = "${scriptInfo!!.use_num}人聊过"
        binding.tvCreatorName.text = "由${scriptInfo!!.nick_name}创建"
        binding.ivCreatorAvatar.setImageUrl( scriptInfo!!.avatar)
        binding.tvCreateDate.text =
            TimeUtils.millis2String(scriptInfo!!.created_at * 1000, "yyyy-MM-dd")
        // An empty greeting hides the whole greeting row instead of showing a blank one.
        if(scriptInfo!!.answer.isEmpty()){
            binding.llGreeting.visibility = View.GONE
        }else{
            binding.llGreeting.visibility = View.VISIBLE
            binding.tvGreeting.text = scriptInfo!!.answer
        }
        binding.tvLikeNum.text = scriptInfo!!.likes.toString()
        binding.tvCommentNum.text = "评论（${scriptInfo!!.comments}）"
        // Only is_like == 1 shows the liked icon; any other value shows the unliked icon.
        if(scriptInfo!!.is_like == 1) binding.ivLike.setImageResource(R.mipmap.ic_script_like)
        else binding.ivLike.setImageResource(R.mipmap.ic_script_unlike)
    }

    private fun handleClick(view: View) {
        // Taps on the same view less than 1000 ms apart are dropped, which keeps quick double taps
        // from sending duplicate requests.
        if (!DebouncingUtils.isValid(view, 1000)) {
            return
        }
        when (view.id) {
            R.id.iv_title_left -> finishTransition()

            R.id.iv_title_right -> showMoreMenu()

            R.id.rl_like -> sendLikeScript()

            R.id.rl_comment -> showCommentDialog()

            R.id.tv_chat -> {
                if(scriptInfo == null) return

                // 未设置不再提示时，先弹出提示框再进入剧场
                if(!MMKVUtils.getBoolean("ENTER_SCRIPT_DIALOG", false)){
                    // Cancelling the tip does nothing, and only confirming goes on to the enter
                    // request.
                    XPopup.Builder(this)
                        .asCustom(TipSaveDialog(this, object : ConfirmListener{
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                sendEnterScript()
                            }

                        }))
                        .show()
                }else sendEnterScript()
            }
        }
    }

    /**
     * The menu depends on ownership: the creator gets edit and delete, and everyone else gets
     * report. The private entry is added whenever is_update == 1, whoever the owner is. The chosen
     * entry is acted on after the popup closes, in ReportActionCallback.
     */
    private fun showMoreMenu() {
        if(scriptInfo == null) return
        val menuList = ArrayList<CommonInfo>()
        if(scriptInfo!!.uid == UserMgr.uid){
            menuList.add(CommonInfo("edit", "编辑"))
            menuList.add(CommonInfo("delete", "删除"))
        }else menuList.add(CommonInfo("report", "举报"))
        if(scriptInfo!!.is_update == 1)
            menuList.add(CommonInfo("private", "设为私密"))
        val  reportDialog  = ReportDialog(this,menuList)
        val callback = ReportActionCallback(reportDialog,this)
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback( callback)
            .asCustom(reportDialog)
            .show()
    }

    /**
     * The popup reports the new comment count as a string. An empty result is ignored; a non-empty
     * one such as "5" is parsed with toInt, stored, shown as 评论（5）, and posted with the updated
     * scriptInfo.
     */
    private fun showCommentDialog() {
        commentPopup = CommentScriptPopup(
            this, scriptId,
            object : StringCallback{
                override fun onResult(result: String) {
                    if(result.isNotEmpty()){
                        scriptInfo!!.comments = result.toInt()
                        binding.tvCommentNum.text = "评论（$result）"
                        EventInfoUtils.postInfo("EVENT_SCRIPT_COMMENT",scriptInfo!!)
                    }
                }
            }
        )
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentPopup)
            .show()
    }

    override fun initData() {
        // toString() on a missing extra gives the text "null", not an empty string.
        scriptId = intent.getStringExtra("id").toString()
        aiUuid = intent.getStringExtra("ai_uuid").toString()
        sendGetDetail()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.rightIcon.visibility = View.VISIBLE
        binding.titleView.rightIcon.setImageResource(R.mipmap.ic_dot_black)
        binding.titleView.rightIcon.setColorFilter(ContextCompat.getColor(this, R.color.iv_image_back))
        binding.titleView.rightIcon.setOnClickListener(clickListener)
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.tvChat.setOnClickListener(clickListener)
        binding.rlLike.setOnClickListener(clickListener)
        binding.rlComment.setOnClickListener(clickListener)
    }

    /**
     * After a configuration change, the dark-mode helper and the theme are reset before the
     * activity is recreated.
     */
    override fun onConfigurationChanged( newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        setUITheme()
        recreate() // 重新创建 Activity
    }

    /**
     * Only failures of the enter request are handled here. Code 2 asks whether to leave the
     * current script and, on confirm, sends the change request. Code 3 opens the chat directly,
     * without posting the tag message. Any other code or method is ignored.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if(methodName == enterMethod){
            if(code == 2){
                DialogUtils.showCustomConfirmDialog(this@ScriptDetailActivity,
                    "更换剧场",
                    "您当前正在另一剧场中，是否退出当前剧场进入该剧场？",
                    "确认","取消",
                    object : ConfirmListener{
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            sendChangeScript()
                        }
                    })
            }else if(code == 3){
                TUIConversationUtils.startChatActivity(aiUuid)
            }
        }
    }

    /**
     * An EVENT_SCRIPT_EDIT event fetches the detail again, so the screen shows the edited script.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if(it.code == "EVENT_SCRIPT_EDIT"){
            sendGetDetail()
        }
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if(methodName == detailMethod){
             scriptInfo = result as AIScriptInfo
            bindViews()
        }else if(methodName == changeMethod){
            // Change and enter successes both open the chat. They can only be reached after the
            // tv_chat null check, so scriptInfo is set when the delayed post reads its tag.
            TUIConversationUtils.startChatActivity(aiUuid)
            // 打开聊天页后延迟发送剧情标签消息
            ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("EVENT_SEND_SCRIPT_MESSAGE",scriptInfo!!.tag) },500)
        }else if(methodName == enterMethod){
            TUIConversationUtils.startChatActivity(aiUuid)
            ThreadUtils.runOnUiThreadDelayed({ EventInfoUtils.postInfo("EVENT_SEND_SCRIPT_MESSAGE",scriptInfo!!.tag) },500)
        }else if(methodName == deleteMethod){
            showToast("剧情删除成功")
            // The deleted id is broadcast before the screen closes, so other screens can remove
            // the script.
            EventInfoUtils.postInfo("EVENT_SCRIPT_DELETED",scriptId)
            finishTransition()
        }else if(methodName == likeMethod){
            // The like and comment counts come from the server, but is_like is flipped locally.
            // For example, 0 becomes 1, and bindViews then shows the liked icon with the server's
            // count.
            val info = result as CommentSuccess
            scriptInfo!!.likes = info.likes
            scriptInfo!!.comments = info.comments
            if(scriptInfo!!.is_like == 1) scriptInfo!!.is_like = 0
            else scriptInfo!!.is_like = 1
            bindViews()
            EventInfoUtils.postInfo("EVENT_SCRIPT_LIKE",scriptInfo!!)
        }else if(methodName == setGoneMethod){
            showToast("设置私密成功")
            // The local flag is cleared before EVENT_SCRIPT_GONE is posted, and the screen then
            // closes.
            scriptInfo!!.is_update = 0
            EventInfoUtils.postInfo("EVENT_SCRIPT_GONE")
            finishTransition()
        }
    }

    //进入该剧情
    private fun sendEnterScript() {
        // Only the enter request turns off the loading dialog; the other requests use the default.
        LJWeb.sendRequest(LJWeb.service.enterScript(aiUuid,scriptId), enterMethod, this, isShowDialog = false)
    }

    //更换该剧情
    private fun sendChangeScript() {
        LJWeb.sendRequest(LJWeb.service.changeScript(aiUuid,scriptId), changeMethod, this)
    }

    private fun sendDeleteScript() {
        LJWeb.sendRequest(LJWeb.service.deleteScript(scriptId), deleteMethod, this)
    }
    //设为私密
    private fun sendSetScriptGone() {
        LJWeb.sendRequest(LJWeb.service.setScriptGone(scriptId), setGoneMethod, this)
    }

    private fun sendLikeScript() {
        if(scriptInfo == null) return
        // Liking uses the loaded story_id rather than scriptId, so it needs the detail to be
        // loaded first.
        LJWeb.sendRequest(LJWeb.service.likeScript(scriptInfo!!.story_id), likeMethod, this)
    }

    private fun sendGetDetail() {
        LJWeb.sendRequest(LJWeb.service.getScriptDetail(scriptId), detailMethod, this)
    }

    /**
     * Runs the chosen menu action once the menu popup is dismissed, reading the choice from
     * dialog.type; any value other than the four listed does nothing.
     */
    private class ReportActionCallback(private val dialog: ReportDialog,private val activity: ScriptDetailActivity) : SimpleCallback() {

        override fun onShow(popupView: BasePopupView?) {
        }

        override fun onDismiss(popupView: BasePopupView?) {
            when(dialog.type){
                "delete" ->{
                    // Deleting asks for a second confirmation, and only its confirm button sends
                    // the request.
                    DialogUtils.showCustomConfirmDialog(activity,
                        "提示",
                        "是否删除此剧场?",
                        "确定","取消",
                        DeleteConfirmListener(activity))
                }
                "report"->{
                    val intent = Intent()
                    intent.setClass(activity, ReportActivity::class.java)
                    // The report screen receives the script's story_id under the key "storyId".
                    intent.putExtra("storyId",activity.scriptInfo!!.story_id)
                    activity.startActivity(intent)
                }
                "private"->{
                    activity.sendSetScriptGone()
                }
                "edit"->{
                    // Editing opens CreateScriptActivity with the story_id under the key
                    // "storyId".
                    val intent = Intent()
                    intent.setClass(activity, CreateScriptActivity::class.java)
                    intent.putExtra("storyId",activity.scriptInfo!!.story_id)
                    intent.putExtra("storyId",activity.scriptInfo!!.story_id)
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Confirming sends the delete request through the activity; cancelling does nothing.
         */
        private class DeleteConfirmListener(private val activity: ScriptDetailActivity) : ConfirmListener{
            override fun onCancel() {

            }

            override fun onConfirm() {
                activity.sendDeleteScript()
            }
        }
    }
}
