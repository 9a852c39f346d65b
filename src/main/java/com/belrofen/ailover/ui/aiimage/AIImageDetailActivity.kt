/*
 * Shows one AI image passed in the launching intent and lets the user close, delete, hide, like,
 * report or share it, view its info, or set it as a chat background. initView reads the image from
 * the "info" extra and shows or hides buttons by comparing its uid and ai_uid with the current
 * user; initData then asks the server for the intimacy requirements. Each network action goes
 * through LJWeb.sendRequest with this activity as callback and a method-name string, and onSuccess
 * picks its branch by that string to update imageInfo, the views and posted events. The intimacy
 * reply is kept in intimacyInfo, which the set-background confirm reads.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiimageDetailBinding
import com.belrofen.ailover.ui.aiimage.dialog.AIImageInfoDialog
import com.belrofen.ailover.ui.aiimage.dialog.AIImageSetBgDialog
import com.belrofen.ailover.ui.mood.activity.ReportActivity

class AIImageDetailActivity : BaseActivity<ActivityAiimageDetailBinding>(R.layout.activity_aiimage_detail), WebCallback<Any>{

    /**
     * Set in initView from the intent; the handlers and request methods below read it with !!, so
     * they rely on initView having run first.
     */
    var imageInfo : MyAIImageInfo? = null
    var intimacyInfo : NeedIntimacyInfo? = null
    /**
     * These strings tag each request passed to sendRequest and are matched again in onSuccess, so
     * each must stay distinct.
     */
    val deleteMethodName = "WEB_DELETE_IMAGE"
    val hideMethodName = "WEB_HIDE_IMAGE"
    val intimacyMethodName = "WEB_GET_INTIMACY"
    val setBgMethodName = "WEB_SET_CHATBG"
    val likeMethodName = "WEB_LIKE_IMAGE"

    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000)) return@OnClickListener
        when(v!!.id){
            R.id.iv_close -> {
                finishTransition()
            }
            R.id.iv_delete -> {
                showDeleteConfirm()
            }
            R.id.iv_info -> {
                XPopup.Builder(this).asCustom(
                    AIImageInfoDialog(this, imageInfo!!)
                ).show()
            }
            R.id.iv_like -> {
                likeImage()
            }
            R.id.iv_report -> {
                if (imageInfo != null){
                    val intent = Intent()
                    intent.setClass(this, ReportActivity::class.java)
                    // The id is passed as a string under the "picture_id" extra.
                    intent.putExtra("picture_id", imageInfo!!.picture_id.toString())
                    startActivity(intent)
                }
            }
            R.id.iv_setbg -> {
                XPopup.Builder(this).asCustom(
                    AIImageSetBgDialog(this, object : ConfirmListener{
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            // Until the intimacy reply arrives, or if that request failed,
                            // confirming does nothing.
                            if (intimacyInfo != null){
                                // Setting the chat background requires enough intimacy
                                if (intimacyInfo!!.set_background_intimacy <= intimacyInfo!!.intimacy){
                                    // Example: with set_background_intimacy 100, an intimacy of
                                    // 120 sets the background, while 80 shows the upgrade hint
                                    // instead.
                                    setChatBackground()
                                }else{
                                    // Dismisses any open dialog first; the hint's confirm button
                                    // opens IntimateRuleActivity through
                                    // IntimateRuleConfirmListener.
                                    hideDialog()
                                    DialogUtils.showCustomConfirmDialog(this@AIImageDetailActivity,
                                        "温馨提示", "亲密度达到${intimacyInfo!!.set_background_intimacy}才可以设置聊天背景哦~",
                                        "升级方式", "我已知晓", IntimateRuleConfirmListener())
                                }
                            }
                        }
                    })
                ).show()
            }
            R.id.iv_share -> {
                val intent = Intent(this, AIImageShareActivity::class.java)
                intent.putExtra("info", imageInfo)
                startActivity(intent)
            }
            R.id.tv_hide -> {
                // A hidden_status of 2 is the state this screen displays as already hidden, so no
                // repeat request is sent.
                if (imageInfo!!.hidden_status != 2){
                    hideImage()
                }
            }
        }
    }

    override fun initView() {
        imageInfo = intent.getSerializableExtra("info") as MyAIImageInfo
        binding.image.setImageUrl(imageInfo!!.picture_url)
        binding.ivClose.setOnClickListener(clickListener)
        binding.ivSetbg.setOnClickListener(clickListener)
        binding.ivReport.setOnClickListener(clickListener)
        binding.ivShare.setOnClickListener(clickListener)
        binding.ivInfo.setOnClickListener(clickListener)
        binding.ivLike.setOnClickListener(clickListener)
        binding.tvHide.setOnClickListener(clickListener)
        binding.ivDelete.setOnClickListener(clickListener)
        // The image's owner gets delete and set-background, and anyone else gets report instead.
        if (imageInfo!!.uid == UserMgr.uid){
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivSetbg.visibility = View.VISIBLE
            binding.ivReport.visibility = View.GONE
        }else{
            binding.ivDelete.visibility = View.GONE
            binding.ivSetbg.visibility = View.GONE
            binding.ivReport.visibility = View.VISIBLE
        }
        binding.ivSetbg.visibility = if (imageInfo!!.uid == UserMgr.uid) View.VISIBLE else View.GONE
        // In hidden state 2 the hide button is shown disabled and selected; otherwise it is
        // visible only when ai_uid matches the current user.
        if (imageInfo!!.hidden_status == 2){
            binding.tvHide.visibility = View.VISIBLE
            binding.tvHide.isEnabled = false
            binding.tvHide.text = "已隐藏"
            binding.tvHide.isSelected = true
        }else{
            binding.tvHide.visibility = if (imageInfo!!.ai_uid == UserMgr.uid) View.VISIBLE else View.GONE
            binding.tvHide.text = "隐藏"
            binding.tvHide.isSelected = false
        }
        updateLikeIcon()
    }

    override fun initData() {
        requestIntimacy()
    }

    private fun hideImage(){
        LJWeb.sendRequest(LJWeb.service.hideAIPicture(imageInfo!!.picture_id.toString()), hideMethodName, this)
    }

    private fun deleteImage(){
        LJWeb.sendRequest(LJWeb.service.deleteAIImage(imageInfo!!.picture_id.toString()), deleteMethodName, this)
    }

    private fun likeImage(){
        // Sends "2" when the image is already collected and "1" when it is not, so the request
        // asks the server to toggle it.
        val operationType = if (imageInfo!!.is_collect) "2" else "1"
        LJWeb.sendRequest(LJWeb.service.likeAIImage(operationType, imageInfo!!.picture_id.toString()), likeMethodName, this)
    }

    private fun setChatBackground(){
        // The non-cancelable loading dialog stays up until hideDialog runs in onSuccess or
        // onFailure.
        showLoadingDialog("正在设置", false)
        LJWeb.sendRequest(LJWeb.service.saveChatBgV2(imageInfo!!.ai_uuid, imageInfo!!.picture_url), setBgMethodName, this)
    }

    private fun updateLikeIcon(){
        if (imageInfo!!.is_collect){
            binding.ivLike.setImageResource(R.mipmap.ic_aiimagedetail_like)
        }else{
            binding.ivLike.setImageResource(R.mipmap.ic_aiimagedetail_unlike)
        }
    }

    private fun showDeleteConfirm(){
        DialogUtils.showCustomConfirmDialog(this, "删除提醒",
            "删除后您将无法找回这张图片，\n你确定要删除TA吗？",
            "删除", "取消", object : ConfirmListener{
                override fun onCancel() {

                }

                override fun onConfirm() {
                    deleteImage()
                }
            })
    }

    /**
     * Called from initData; its reply fills intimacyInfo in onSuccess.
     */
    fun requestIntimacy(){
        LJWeb.sendRequest(LJWeb.service.getNeedIntimacy(imageInfo!!.ai_uuid), intimacyMethodName, this)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Runs for every reply, which also closes the loading dialog opened by setChatBackground.
        hideDialog()
        if (methodName == likeMethodName){
            // is_collect is flipped only after the server confirms, so the icon and the posted
            // event follow the server state.
            imageInfo!!.is_collect = !imageInfo!!.is_collect
            EventInfoUtils.postInfo("EVENT_AIIMAGE_LIKE", imageInfo!!)
            updateLikeIcon()
        }else if (methodName == setBgMethodName){
            showToast("设置成功")
            EventInfoUtils.postInfo("event_chat_back", imageInfo!!.ai_uuid)
        }else if (methodName == intimacyMethodName){
            // The reply for this request is cast directly to NeedIntimacyInfo.
            intimacyInfo = result as NeedIntimacyInfo
        }else if (methodName == hideMethodName){
            showToast("图片已隐藏")
            EventInfoUtils.postInfo("EVENT_AIIMAGE_SAVE")
            // Puts the image and button into the same hidden state that initView sets up for
            // hidden_status 2.
            imageInfo!!.hidden_status = 2
            binding.tvHide.visibility = View.VISIBLE
            binding.tvHide.isEnabled = false
            binding.tvHide.text = "已隐藏"
            binding.tvHide.isSelected = true
        }else if (methodName == deleteMethodName){
            showToast("图片已删除")
            EventInfoUtils.postInfo("EVENT_AIIMAGE_SAVE")
            // The deleted image's screen closes after the save event is posted.
            finishTransition()
        }
    }

    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        // A failure only dismisses the dialog; imageInfo and the views keep their previous state.
        hideDialog()
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity and starts the rule
     * screen through ActivityUtils.
     */
    class IntimateRuleConfirmListener() : ConfirmListener {
        override fun onCancel() {

        }

        override fun onConfirm() {
            ActivityUtils.startActivity(IntimateRuleActivity::class.java)
        }

    }
}
