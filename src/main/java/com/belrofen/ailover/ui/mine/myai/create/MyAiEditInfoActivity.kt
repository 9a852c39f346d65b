/*
 * Shows and edits an AI clone's profile: avatar, nickname, sex, age, signature and home-page
 * media. Every onResume fetches the profile through LJWeb. onSuccess stores the result in
 * aiCloneInfo and draws it with showProfile. Each edit ends in requestUpdateInfo with a map of the
 * fields to change. A successful update, and also a failed one, triggers a new fetch, so the
 * screen is always redrawn from server data. Media edits first go through FileUploadUtils, and the
 * returned URLs become the update fields. The shared pickTarget flag tells the image-upload
 * callback which field the URL belongs to.
 */
package com.belrofen.ailover.ui.mine.myai.create

import com.lxj.xpopupext.listener.TimePickerListener

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lordalia.baselibrary.bean.other.AiCloneInfo
import com.lordalia.baselibrary.bean.other.Children
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.DialogCallBack
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.views.dialog.EditSexDialog
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAiEditInfoBinding
import com.belrofen.ailover.ui.mine.EditTextActivity
import com.belrofen.ailover.ui.mine.LabelActivity
import com.belrofen.ailover.ui.mine.VoiceSignActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.GlideEngineY
import com.belrofen.ailover.util.ImageGlideUtils
import com.belrofen.ailover.view.MyTimePickerPopup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implementing WebCallback lets every LJWeb request sent with `this` report back to this class's
 * onSuccess and onFailure. The method-name strings below tell the replies apart.
 */
class MyAiEditInfoActivity :
    BaseActivity<ActivityMyAiEditInfoBinding>(R.layout.activity_my_ai_edit_info), WebCallback<Any> {

    //ai信息
    lateinit var aiCloneInfo: AiCloneInfo

    //ai信息
    val infoMethodName = "WEB_GET_AICLONE_INFO"

    //更新ai信息
    val updateMethodName = "WEB_UPDATE_AICLONE_INFO"

    //图片上传
    val uploadImageMethodName = "WEB_UPLOAD_IMAGE"

    //视频上传
    val uploadVideoMethodName = "WEB_UPLOAD_VIDEO"

    //选择目标：1头像，2主页
    var pickTarget = 1

    //打开相册
    private fun openMediaPicker() {
        // This picker serves the home-page section. It allows a single item of any media type,
        // with a size limit computed as 1024 * 30 = 30720.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(1024L * 30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (!result.isEmpty()) {
                        val media = result[0]
                        // Images and videos go to different uploaders. Any other mime type is
                        // dropped without an update.
                        if (media.mimeType.contains("image")) {
                            uploadImage(media.realPath)
                        } else if (media.mimeType.contains("video")) {
                            uploadVideo(media.realPath)
                        }
                    }
                    LogUtils.e(GsonUtils.toJson(result))
                }

                override fun onCancel() {}
            })
    }

    private fun requestAiCloneInfo() {
        LJWeb.sendRequest(LJWeb.service.getAiCloneInfo(), infoMethodName, this)
    }

    private fun showProfile() {
        // This needs aiCloneInfo to be initialized. It is called only from onSuccess, right after
        // the fetched result is assigned.
        ImageGlideUtils.loadHeadImg(binding.ivAvatar, aiCloneInfo.avatar)
        binding.tvValue6.text = aiCloneInfo.nick_name
        binding.tvValue10.text = aiCloneInfo.signature
        refreshAge()
        // A sex value other than 1 or 2 leaves the previous text in place.
        if (aiCloneInfo.sex == 1) {
            binding.tvValue8.text = "男"
        } else if (aiCloneInfo.sex == 2) {
            binding.tvValue8.text = "女"
        }

    }

    private fun refreshAge() {
        // birthday holds epoch seconds, and 0 means it was never set.
        if (aiCloneInfo.birthday == 0L) {
            binding.tvValue1.text = "未设置"
        } else {
            val nowSec = System.currentTimeMillis() / 1000
            val ageSec = nowSec - aiCloneInfo.birthday
            // Age is the whole number of 365-day years since the birthday, with leap days ignored.
            // For example, birthday 946684800 and now 1700000000 differ by 753315200 s; divided by
            // 31536000 this gives 23.
            binding.tvValue1.text = (ageSec / (3600 * 24 * 365)).toString()
        }
    }

    override fun initView() {
        // This pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.text = "编辑资料"
        binding.layoutTitle.rightText.visibility = View.VISIBLE
        binding.layoutTitle.leftIcon.setOnClickListener(clickListener)
        binding.layoutTitle.rightText.setOnClickListener(clickListener)
        // The id branches in clickListener decide what each section does.
        binding.rlSection9.setOnClickListener(clickListener)
        binding.ivAvatar.setOnClickListener(clickListener)
        binding.rlSection5.setOnClickListener(clickListener)
        binding.rlSection7.setOnClickListener(clickListener)
        binding.rlSection6.setOnClickListener(clickListener)
        binding.rlSection1.setOnClickListener(clickListener)
        binding.rlSection4.setOnClickListener(clickListener)
        binding.rlSection3.setOnClickListener(clickListener)
        // Colors are applied after the listeners are wired, and again on every configuration
        // change.
        applyDarkTheme()
    }

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    private fun ensurePermissionThenPick() {
        // The camera and storage permissions must both be granted already. Otherwise an
        // explanation dialog appears; confirming it calls openMediaPicker directly, and cancelling
        // does nothing.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            openMediaPicker()
        } else {
            DialogUtils.showCustomConfirmDialog(
                this,
                "提示",
                "实现修改用户头像、修改虚拟人类头像、发送照片的功能，需要拍照和存储权限，关闭后只影响对应功能，不影响本软件其他功能 。",
                "同意并继续",
                "取消", object : ConfirmListener {
                    override fun onConfirm() {
                        openMediaPicker()
                    }

                    override fun onCancel() {

                    }
                })

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil must be re-initialized before applyDarkTheme, because every color comes from
        // its getters and has to match the new configuration.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    private fun applyDarkTheme() {
        //背景
        binding.rlSection2.setBackgroundColor(DarkUtil.getCommonBg())
        //--顶部页面标题
        binding.layoutTitle.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitle.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.layoutTitle.rightText.setTextColor(DarkUtil.getE4E4E4_918DA6())
        binding.tvValue3.setTextColor(DarkUtil.getFontTitle())
        binding.tvValue4.setTextColor(DarkUtil.getFontTitle())
        binding.tvValue12.setTextColor(DarkUtil.getE4E4E4_918DA6())
        binding.tvValue13.setTextColor(DarkUtil.getE4E4E4_918DA6())
        //昵称
        binding.tvValue7.setTextColor(DarkUtil.getE4E4E4_918DA6())
        binding.tvValue6.setTextColor(DarkUtil.get999_AFADCC())
        //性别
        binding.tvValue9.setTextColor(DarkUtil.getE4E4E4_918DA6())
        binding.tvValue8.setTextColor(DarkUtil.get999_AFADCC())
        //年龄
        binding.tvValue2.setTextColor(DarkUtil.getFontTitle())
        binding.tvValue1.setTextColor(DarkUtil.get999_AFADCC())
        //签名
        binding.tvValue11.setTextColor(DarkUtil.getFontTitle())
        binding.tvValue10.setTextColor(DarkUtil.get999_AFADCC())
        binding.tvValue5.setTextColor(DarkUtil.getE4E4E4_918DA6())
    }

    // 视图点击事件
    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            // A click is routed by view id, so any id not listed here is ignored.
            R.id.iv_title_left -> finishTransition()
            R.id.rl_name -> {
                // Name and signature are edited on another screen. The change appears here through
                // the refetch in onResume.
                EditTextActivity.start(this@MyAiEditInfoActivity, "3")
            }

            R.id.rl_sex -> {
                showSexDialog()
            }

            R.id.rl_age -> {
                showTimeDialog()
            }

            R.id.rl_sign -> {
                EditTextActivity.start(this@MyAiEditInfoActivity, "4")
            }

            R.id.rl_label -> ActivityUtils.startActivity(LabelActivity::class.java)
            R.id.iv_head -> {
                // Choosing an avatar goes through a 1:1 crop selector, not the permission dialog.
                // pickTarget = 1 makes uploadImage write the avatar field.
                pickTarget = 1
                selectAvatarCrop()
            }

            R.id.rl_home_page -> {
                // Home-page media can be an image or a video. pickTarget = 2 sends an image to
                // home_photo.
                pickTarget = 2
                ensurePermissionThenPick()
            }

            R.id.rl_voice -> {
                VoiceSignActivity.start(this@MyAiEditInfoActivity, "1")
            }

        }
    }

    private fun showTimeDialog() {
        val selectedDate = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The isInitialized guard covers a dialog opened before the first fetch returns.
        // Formatting the birthday and parsing it again drops the time of day. With no birthday,
        // the picker starts at 2000-01-01.
        if (::aiCloneInfo.isInitialized && aiCloneInfo.birthday > 0) {
            selectedDate.time =
                sdf.parse(sdf.format(Date(aiCloneInfo.birthday * 1000)))
        } else {
            selectedDate.time = sdf.parse("2000-01-01")
        }

        val start = Calendar.getInstance()
        // Calendar months are zero-based, so the range runs from 1900-01-01 to 2004-01-01.
        start.set(1900, 0, 1)

        val end = Calendar.getInstance()
        end.set(2004, 0, 1)

        val timePickerPopup = MyTimePickerPopup(this)
            .setDateRange(start, end)
            .setDefaultDate(selectedDate)
            .setMode(MyTimePickerPopup.Mode.YMD)
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, v: View?) {
                    TimeUtils.date2Millis(date)
                    // The picked date is sent as a string of epoch seconds; for example,
                    // 946684800000 ms becomes "946684800".
                    val localDate = TimeUtils.date2Millis(date)
                    requestUpdateInfo(
                        mapOf("birthday" to (localDate / 1000).toString())
                    )
                }

                override fun onTimeChanged(date: Date?) {}
                override fun onCancel() {}
            })

        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(timePickerPopup)
            .show()
    }

    private fun showSexDialog() {
        XPopup.Builder(this).hasStatusBarShadow(true)
            .dismissOnTouchOutside(true)
            .asCustom(EditSexDialog(this, object : DialogCallBack {
                override fun success(msg: String?) {
                    // Any reply other than "男", including null, is sent as sex 2.
                    if (msg == "男") {
                        requestUpdateInfo(
                            mapOf("sex" to "1")
                        )
                    } else {
                        requestUpdateInfo(
                            mapOf("sex" to "2")
                        )
                    }
                    // The label changes at once, before the server answers. The refetch after the
                    // update then redraws it from server data.
                    binding.tvValue8.setText(msg)
                }
            }))
            .show()
    }

    override fun initData() {
    }

    /**
     * Fetching on every resume also picks up changes made on the name, signature, label and voice
     * screens.
     */
    override fun onResume() {
        super.onResume()
        requestAiCloneInfo()
    }

    /**
     * Replies are routed by their method-name tag, and any other tag is ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == infoMethodName) {//信息
            aiCloneInfo = result as AiCloneInfo
            showProfile()
        } else if (methodName == updateMethodName) {//ai 信息修改更新
            showToast("修改成功")
            // Refetching rather than patching aiCloneInfo locally keeps the screen equal to the
            // stored profile.
            requestAiCloneInfo()

        }
    }

    /**
     * A failed update triggers a re-fetch, so local edits are redrawn from the server.
     */
    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        if (methodName == updateMethodName) {
            requestAiCloneInfo()
        }
    }


    private fun selectAvatarCrop() {
        MediaSelectorUtils.selectImageCrop(this,
            object : StringListCallback {
                override fun onResult(list: List<String>) {
                    // Only the first cropped path is uploaded.
                    uploadImage(list[0])
                }
            },
            1f,
            1f
        )
    }

    private fun setupLabels(bean: List<Children>) {
        // A new ChildLabelAdapter is built for each list, so every call replaces all the labels
        // shown.
        binding.tagFlowLayout.adapter = ChildLabelAdapter(bean, this)
    }

    private fun requestUpdateInfo(
        map: Map<String, String>
    ) {
        // The reply arrives in this activity's onSuccess or onFailure under updateMethodName.
        LJWeb.sendRequest(LJWeb.service.updateAiCloneInfo(map), updateMethodName, this)
    }

    // 上传视频
    private fun uploadVideo(video: String) {
        // The loading dialog is hidden in both upload callbacks, so it closes on success and on
        // failure alike.
        showLoadingDialog()
        FileUploadUtils.uploadCutVideo(
            video,
            object : WebCallback<UploadVideoBean> {
                override fun onSuccess(
                    methodName: String, message: String,
                    result: UploadVideoBean
                ) {
                    hideDialog()
                    // One video upload returns both a video URL and a photo URL, and both fields
                    // are saved in a single update.
                    val map =
                        mapOf("home_video" to result.video_url, "home_photo" to result.photo_url)
                    requestUpdateInfo(
                        map
                    )
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    hideDialog()
                }
            }
        )
    }

    // 上传图片
    private fun uploadImage(image: String) {
        showLoadingDialog()
        FileUploadUtils.uploadImage(
            image,
            object : WebCallback<UploadImageBean> {
                override fun onSuccess(
                    methodName: String, message: String,
                    result: UploadImageBean
                ) {
                    hideDialog()
                    // Any value other than 1 sends the URL to home_photo.
                    if (pickTarget == 1) {
                        requestUpdateInfo(
                            mapOf("avatar" to result.img_url)
                        )
                    } else {
                        requestUpdateInfo(
                            mapOf("home_photo" to result.img_url)
                        )
                    }
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    hideDialog()
                }
            }
        )
    }

}
