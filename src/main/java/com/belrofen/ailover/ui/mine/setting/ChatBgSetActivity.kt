/*
 * Entry screen for setting a chat background from the preset list screen, an album image or a
 * camera photo. A picked image path is uploaded first. The returned img_url is then saved through
 * the contact endpoint when an OtherUserInfo came in the intent, otherwise through the group
 * endpoint. On success the screen shows the image, posts "event_chat_back" and closes.
 * onReceiveEventInfo also finishes on that event code, so a save made on ChatBgSelectActivity can
 * close this screen as well.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChatBgSetBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil

class ChatBgSetActivity : BaseActivity<ActivityChatBgSetBinding>(R.layout.activity_chat_bg_set) {


    var userInfo: OtherUserInfo? = null
    /**
     * Replaced in initView by the "group_id" extra, which may be null.
     */
    var groupId : String? = ""

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        // The cast allows null, and a null userInfo puts every later step in group mode.
        userInfo = intent.getSerializableExtra(GoCode.BEAN) as OtherUserInfo?
        groupId = intent.getStringExtra("group_id")

        binding.titleView.titleText.text = "聊天背景"
        binding.titleView.leftIcon.setOnClickListener(::onBackClick)
        binding.rlChoose.setOnClickListener(::openBgSelect)
        binding.rlAlbum.setOnClickListener(::openImagePicker)
        binding.rlCamera.setOnClickListener(::openCamera)

        applyTheme()
    }

    private fun openBgSelect(
        view: View
    ) {
        val intent = Intent(this, ChatBgSelectActivity::class.java)
        // Forwards only one identity: the contact bean takes precedence, and the group id is
        // passed only when there is no contact.
        if (userInfo != null) {
            intent.putExtra(GoCode.BEAN, userInfo)
        }else{
            intent.putExtra("group_id", groupId)
        }

        startActivity(intent)
    }

    private fun openImagePicker(
        view: View
    ) {
        MediaSelectorUtils.selectImage(this, 1, false, false, object : StringListCallback {
            override fun onResult(list: List<String>) {
                // Only the first returned path is used; an empty result does nothing.
                if (list.isNotEmpty()) {
                    // The upload is posted to the UI thread 200 ms after the picker returns.
                    ThreadUtils.postOnUiThreadDelayed({
                        uploadBgImage(list[0])
                    }, 200)
                }
            }
        })
    }

    private fun openCamera(
        view: View
    ) {
        MediaSelectorUtils.openCamera(this, object : StringListCallback {
            override fun onResult(list: List<String>) {
                if (list.isNotEmpty()) {
                    val imagePath = list[0]
                    // Unlike the album path, the camera result is uploaded at once, with no delay.
                    uploadBgImage(imagePath)
                }
            }
        })
    }

    private fun uploadBgImage(imagePath: String) {
        // The dialog stays up after a successful upload until the following save call hides it. An
        // upload failure hides it directly.
        showLoadingDialog("正在上传图片", false)
        
        FileUploadUtils.uploadImage(imagePath, object: WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                if (userInfo != null) {
                    saveUserBg(result.img_url)
                } else {
                    saveGroupBg(result.img_url)
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun saveUserBg(bgUrl: String) {
        // Called only after uploadBgImage found userInfo non-null.
        LJWeb.sendRequest(LJWeb.service.saveChatBgV2(userInfo!!.ai_uuid, bgUrl), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                showToast("设置成功")
                // The event carries the contact's ai_uuid, while the group save sends the url
                // instead.
                EventInfoUtils.postInfo("event_chat_back", userInfo!!.ai_uuid)
                // Shows the new image just before the screen closes.
                Glide.with(this@ChatBgSetActivity).load(bgUrl).into(binding.image)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun saveGroupBg(bgUrl: String) {
        // Reached only when userInfo is null; the !! throws if neither a contact nor a group_id
        // was passed.
        LJWeb.sendRequest(LJWeb.service.saveGroupChatBg(groupId!!, bgUrl), object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                // Caches the url under the group id as key, the same way ChatBgSelectActivity
                // does.
                MMKVUtils.save(groupId!!, bgUrl)
                showToast("设置成功")
                EventInfoUtils.postInfo("event_chat_back", bgUrl)
                Glide.with(this@ChatBgSetActivity).load(bgUrl).into(binding.image)
                finishTransition()
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())

        binding.tvAlbum.setTextColor(DarkUtil.getFontTitle())
        binding.tvSelectBg.setTextColor(DarkUtil.getFontTitle())
        binding.tvCamera.setTextColor(DarkUtil.getFontTitle())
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

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // Any "event_chat_back" finishes this screen, including the one it posts itself just
        // before finishTransition.
        if (it.code == "event_chat_back"){
            finishTransition()
        }
    }


}
