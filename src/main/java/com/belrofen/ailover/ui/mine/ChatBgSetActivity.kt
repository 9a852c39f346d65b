/*
 * Offers three ways to set a character's chat background: pick one from the list screen, choose an
 * album image, or take a photo. Both image paths share one flow. uploadImage shows a loading
 * dialog and uploads the file. On success, saveBackground stores the returned img_url with
 * saveChatBgV2. When that save succeeds, the dialog is hidden, a toast is shown, event_chat_back
 * is posted and the new image is loaded into binding.image. The dialog stays open across the
 * upload and the save, and it is closed when either step fails.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.content.res.Configuration

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChatBgSetBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil

class ChatBgSetActivity: BaseActivity<ActivityChatBgSetBinding>(R.layout.activity_chat_bg_set) {

    var userInfo: OtherUserInfo? = null

    override fun initData() {
    }
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
        // A nullable cast, so a missing extra gives null here. saveBackground still dereferences
        // userInfo with !!, so it must be present by the time anything is saved.
        userInfo = intent.getSerializableExtra(GoCode.BEAN) as OtherUserInfo?
        binding.titleView.titleText.text = "聊天背景";
        binding.titleView.leftIcon.setOnClickListener {
            finish()
        }

        binding.rlChoose.setOnClickListener {
            // Passes the same object under the same key, which ChatBgSelectActivity casts to
            // non-null.
            val intent = Intent(this, ChatBgSelectActivity::class.java)
            intent.putExtra(GoCode.BEAN,userInfo)
            startActivity(intent)
        }
        binding.rlAlbum.setOnClickListener {
            // Only the first returned path is used.
            MediaSelectorUtils.selectImage(this, 1, false, false, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        // 上传，返回服务器url
                        ThreadUtils.postOnUiThreadDelayed({
                            uploadImage(list[0]);
                        }, 200)
                    }
                }
            })
        }

        binding.rlCamera.setOnClickListener {
            MediaSelectorUtils.openCamera(this, object : StringListCallback {
                override fun onResult(list: List<String>) {
                    if (list.isNotEmpty()) {
                        // The camera path uploads at once, with no delay.
                        uploadImage(list[0]);
                    }
                }
            })
        }

        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-initialises DarkUtil before the theme colours are read again.
        DarkUtil.init(this)
        applyTheme()
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.tvSelectBg.setTextColor(DarkUtil.getFontTitle())
        binding.tvCamera.setTextColor(DarkUtil.getFontTitle())
        binding.tvAlbum.setTextColor(DarkUtil.getFontTitle())
    }

    private fun uploadImage(path:String) {
        // Opened here and left open until the save callbacks or the upload failure close it.
        showLoadingDialog("正在上传图片",false)
        FileUploadUtils.uploadImage(path, object : WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                // The dialog is not hidden here, because saveBackground's callbacks close it.
                saveBackground(result.img_url);
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                hideDialog()
            }

        })
    }

    private fun saveBackground(url:String) {
        LJWeb.sendRequest(LJWeb.service.saveChatBgV2(userInfo!!.ai_uuid,url),object :WebCallback<Void>{
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                showToast("设置成功")
                EventInfoUtils.postInfo("event_chat_back",userInfo!!.ai_uuid);

                // The preview is loaded from the uploaded remote url, and only after the server
                // has confirmed the save.
                Glide.with(this@ChatBgSetActivity)
                    .load(url)
                    .into(binding.image)
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                hideDialog()
            }

        })
    }


}
