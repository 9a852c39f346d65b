/*
 * Shows AI scripts in a list with like and enter actions, and handles the replies to both through
 * one callback pair. A tap stores its row in selectedScript and sends a request tagged with an
 * action name. An enter request copies that row into chatScript, and a like request captures it in
 * its own callback, so replies read those fields rather than the shared selection. When an enter
 * request is refused with code 2, the user is asked to confirm before a change request is sent. A
 * successful enter or change opens the chat and then posts the script's tag.
 */
package com.belrofen.ailover.ui.ai.adapter

import android.app.Activity
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lordalia.baselibrary.bean.other.AIScriptInfo
import com.lordalia.baselibrary.bean.other.CommentSuccess
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.databinding.ItemUserScriptBinding
import com.belrofen.ailover.ui.ai.dialog.TipSaveDialog
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Enter and change requests pass the adapter itself as their WebCallback. Like requests use a
 * wrapper that records the row and then delegates back to the adapter.
 */
class ScriptListAdapter(var activity: Activity, data: MutableList<AIScriptInfo>):
    BaseQuickAdapter<AIScriptInfo, BaseDataBindingHolder<ItemUserScriptBinding>>(
        R.layout.item_user_script, data
    ),WebCallback<Any> {

    /**
     * Set on each tap before a request. It is shared by all rows, so the callbacks use the item
     * captured when each request was sent.
     */
    var selectedScript:AIScriptInfo? = null

    /**
     * Script targeted by the latest enter request. The change request and every enter or change
     * reply read it, and a later enter tap overwrites it.
     */
    private var chatScript: AIScriptInfo? = null
    /**
     * Written only inside the like wrapper, just before onSuccess runs, so it holds the row whose
     * like request succeeded.
     */
    private var likedScript: AIScriptInfo? = null

    /**
     * These action names are passed to sendRequest and return as methodName, which onSuccess and
     * onFailure use to pick a branch.
     */
    val likeAction = "WEB_LIKE_SCRIPT"

    val enterAction = "WEB_ENTER_SCRIPT"
    val changeAction = "WEB_CHANGE_SCRIPT"
    /**
     * While this is empty, convert writes the public or private label. Otherwise that label's text
     * is not set here.
     */
    var ai_uuid = ""

    private fun requestChangeScript() {
        // Switches to the script whose enter request was refused; the !! throws if it is null.
        LJWeb.sendRequest(LJWeb.service.changeScript(chatScript!!.ai_uuid, chatScript!!.story_id), changeAction, this)
    }
    private fun requestEnterScript() {
        // The target is copied before sending, so a later like tap, which also writes
        // selectedScript, does not change which script the enter reply opens. No loading dialog is
        // shown for this request.
        chatScript = selectedScript
        LJWeb.sendRequest(LJWeb.service.enterScript(selectedScript!!.ai_uuid, selectedScript!!.story_id), enterAction, this, isShowDialog = false)
    }

    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        // Only enter failures get handling. Like and change failures, and enter codes other than 2
        // or 3, do nothing here.
        if (methodName == enterAction) {
            when (code) {
                //正在另一剧场中,询问是否退出当前剧场进入该剧场
                2 -> {
                    // Confirming sends the change request for chatScript. Cancelling does nothing.
                    DialogUtils.showCustomConfirmDialog(
                        activity, "更换剧场", "您当前正在另一剧场中，是否退出当前剧场进入该剧场？", "确认", "取消", object :
                            ConfirmListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                                requestChangeScript()
                            }
                        })
                }
                //直接进入该剧场聊天
                3 -> {
                    // This path opens the chat but, unlike the success path, posts no delayed
                    // script event.
                    TUIConversationUtils.startChatActivity(chatScript!!.ai_uuid);

                }
            }
        }

    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

        // Change and enter successes run the same steps.
        if(methodName == changeAction){
            // A local copy is used so the delayed lambda posts this script's tag, even if
            // chatScript is reassigned during the 500 ms wait.
            val script = chatScript!!
            TUIConversationUtils.startChatActivity(script.ai_uuid)

            ThreadUtils.runOnUiThreadDelayed({
                EventInfoUtils.postInfo("EVENT_SEND_SCRIPT_MESSAGE",script.tag)
            }, 500)
        }else if(methodName == enterAction){
            val script = chatScript!!
            TUIConversationUtils.startChatActivity(script.ai_uuid)
            ThreadUtils.runOnUiThreadDelayed({
                EventInfoUtils.postInfo("EVENT_SEND_SCRIPT_MESSAGE",script.tag)
            }, 500)

        }else if(methodName == likeAction){
            // The cast throws if the reply is not a CommentSuccess.
            val reply = result as CommentSuccess
            val script = likedScript!!
            // The like and comment counts come from the server reply rather than being adjusted
            // locally.
            script.likes = reply.likes
            script.comments = reply.comments
            //切换点赞状态并刷新相同剧场的条目
            if(script.is_like == 1){
                script.is_like = 0
            }else{
                script.is_like = 1
            }

            // The same story can appear in several rows. Each match is replaced by the liked
            // object and redrawn, so those rows then share one instance.
            for(i in 0 until data.size){
                // Rows match on story_id, not identity. If rows 2 and 5 both have the liked
                // story's id, both are replaced and redrawn.
                if(data[i].story_id == script.story_id){
                    data[i] = script
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Runs on each bind. It rewrites texts, colors, backgrounds, the like icon and both click
     * listeners, so each listener captures this row's item.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemUserScriptBinding>,
        item: AIScriptInfo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.tvTitle.text = item.tag
            binding.tvContent.text = item.question
            binding.tvChatNum.text = "${item.use_num}人聊过"
            binding.tvCreatorName.text = "由${item.nick_name}创建"
            binding.tvLikeNum.text = item.likes.toString()
            binding.tvCommentNum.text = item.comments.toString()
            binding.ivCreatorAvatar.setImageUrl(item.avatar)
            binding.tvTitle.setTextColor(DarkUtil.getFontTitle())
            binding.tvEnterScript.setTextColor(DarkUtil.getFontPurple())
            binding.tvCreatorName.setTextColor(DarkUtil.getColor9593B0717())
            if(ai_uuid.isEmpty()){
                //显示公开或私密状态
                if(item.privacy == 1){
                    binding.tvState.text = "公开"
                }else{
                    binding.tvState.text = "私密"
                }
            }
            binding.tvState.setTextColor(DarkUtil.getA4A7C5_918DA6())
            // A radius of 6 dp is converted to pixels for the current screen, and a new drawable
            // is built on every bind.
            binding.tvContent.background = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 6f).toFloat())
                .setSolidColor(DarkUtil.getF3F1FF()).build()
            binding.tvContent.setTextColor(DarkUtil.getFontUnselect_AFADCC())
            binding.rootLayout.background = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(context, 6f).toFloat())
                .setSolidColor(DarkUtil.getWhite_252536()).build()
            // Only is_like equal to 1 shows the liked icon.
            if(item.is_like == 1){
                binding.ivLike.setImageResource(R.mipmap.ic_script_like)
            }else{
                binding.ivLike.setImageResource(R.mipmap.ic_script_unlike)
            }
            binding.tvEnterScript.setOnClickListener {
                // A repeat tap on the same view within 1000 ms is ignored.
                if (!DebouncingUtils.isValid(it, 1000)) {
                    return@setOnClickListener
                }
                // Unless the stored flag is true, the tip dialog appears first, and the enter
                // request is sent only on confirm. Cancelling sends nothing.
                if(!MMKVUtils.getBoolean("ENTER_SCRIPT_DIALOG",false)){
                    XPopup.Builder(context).asCustom(TipSaveDialog(context, object: ConfirmListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            selectedScript = item
                            requestEnterScript()
                        }

                    })).show()
                }else {
                    selectedScript = item
                    requestEnterScript()
                }
            }
            binding.llLike.setOnClickListener {
                if (!DebouncingUtils.isValid(it, 1000)) {
                    return@setOnClickListener
                }
                selectedScript = item
                requestLikeScript()
            }
        }
    }

    private fun requestLikeScript() {
        // A local copy is captured, so the success callback records this row even if
        // selectedScript changes before the reply arrives.
        val script = selectedScript!!
        LJWeb.sendRequest(LJWeb.service.likeScript(script.story_id),likeAction, object : WebCallback<Any> {
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                // methodName here is likeAction, so the adapter's onFailure takes no branch.
                this@ScriptListAdapter.onFailure(methodName, code, message, errorData)
            }

            override fun onSuccess(methodName: String, message: String, result: Any) {
                // This must be set before delegating, because the adapter's like branch reads
                // likedScript.
                likedScript = script
                this@ScriptListAdapter.onSuccess(methodName, message, result)
            }
        })
    }
}
