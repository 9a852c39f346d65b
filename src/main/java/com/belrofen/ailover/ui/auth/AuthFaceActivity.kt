/*
 * Collects face-verification videos and submits them as the user's face info. Tapping the grid's
 * add slot checks camera and storage permissions, then opens a video picker; newly picked videos
 * are uploaded through UploadFileViewModel. The upload result stream, collected in initData, adds
 * the returned URLs to the grid and to uploadVideos, and only then moves the pending media into
 * selectedMedia. The next button sends the grid URLs to UserViewModel, and a successful auth
 * update posts a refresh event and closes the screen. Deleting a grid item removes the same
 * position from selectedMedia, uploadVideos and the grid, so the code relies on those three lists
 * lining up by position.
 */
package com.belrofen.ailover.ui.auth

import android.Manifest
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.util.GlideEngine
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthFaceBinding
import com.belrofen.ailover.util.GlideEngineY
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.view.MyBGASortableNinePhotoLayout
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * @Description 视频验证
 */
class AuthFaceActivity : BaseActivity<ActivityAuthFaceBinding>(R.layout.activity_auth_face),
    MyBGASortableNinePhotoLayout.Delegate {
    /**
     * Its uploadVideosViewModel stream is collected in initData, and openVideoPicker starts
     * uploads through it.
     */
    private val uploadFileViewModel: UploadFileViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    //照片
    private var photoLayout: MyBGASortableNinePhotoLayout? = null
    /**
     * Gets one entry for each uploaded video the server returns. The next button is selected only
     * while this list is not empty.
     */
    private val uploadVideos: MutableList<UploadVideoBean> = ArrayList()

    /**
     * Passed to the picker as the preselected set and to the preview. It only grows after an
     * upload succeeds, so videos whose upload failed are not counted as chosen.
     */
    private val selectedMedia: MutableList<LocalMedia> = ArrayList() //选择的视频的存储集合

    /**
     * Holds the media of the upload in progress; it moves into selectedMedia once the upload
     * succeeds.
     */
    private val pendingMedia: MutableList<LocalMedia> = ArrayList()

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Sets photoLayout and this activity as the grid delegate. Later code dereferences photoLayout
     * with !!, so this must run before any grid callback or upload result arrives.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "人脸信息采集"
        binding.layoutTitleView.leftIcon.setOnClickListener(this::clickEvent)
        binding.nextButton.setOnClickListener(this::clickEvent)
        photoLayout=binding.photosLayout
        photoLayout!!.setDelegate(this)
        photoLayout!!.setItemCornerRadius(12)

    }



    /**
     * Starts two collectors in the lifecycle scope, one for video uploads and one for the auth
     * update. Both show loading on ResultLoading and dismiss it on ResultComplete or failure.
     */
    override fun initData() {
        launchLifecycleScope {
            uploadFileViewModel.uploadVideosViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultSuccess -> {
                        val data = result.data
                        hideDialog();
                        // Media is committed only after the server accepts it, so pendingMedia now
                        // joins the videos the picker treats as already selected.
                        selectedMedia.addAll(pendingMedia)
                        pendingMedia.clear()
                        //处理视频数据添加到相册布局
                        data.forEach { upload->
                            photoLayout!!.addLastItem(upload.video_url)
                            // Each upload result appears as a grid item through its video_url and
                            // is kept at the matching position here.
                            uploadVideos.add(upload)
                        }
                        binding.nextButton.setSelected(uploadVideos.isNotEmpty())
                        LogUtils.e("mPhotosSnpl",uploadVideos.toString())
                    }
                    is ResultIdle -> {}
                    is ResultFailure -> {
                        // ResultLoading is dismissed before the error text is shown.
                        APP.helper.dismissLoading("加载中...")
                        val error = result.exception
                        // Drops the failed pick without touching selectedMedia, so those videos
                        // show up as unselected the next time the picker opens.
                        pendingMedia.clear()
                        // 显示错误信息
                        hideDialog();
                        MyToast.showShort(error.msg.toString())
                    }
                    is ResultComplete -> APP.helper.dismissLoading("加载中...")
                }
            }
        }
        launchLifecycleScope {
            userViewModel.updateAuthViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        APP.helper.showLoading("加载中...")
                        println("loading3")
                    }
                    is ResultSuccess -> {
                        // Tells listeners on "EVENT_AUTH_REFRESH" to reload auth state before this
                        // screen closes.
                        LiveEventBus.get<Boolean>("EVENT_AUTH_REFRESH").post(true)
                        ToastUtils.showShort("上传成功")
                        finishTransition()
                    }
                    is ResultIdle -> {}
                    is ResultFailure -> {
                        APP.helper.dismissLoading("加载中...")
                        // 显示错误信息
                        APP.helper.showToast(result.exception.msg)
                        result.exception
                    }
                    is ResultComplete -> APP.helper.dismissLoading("加载中...")
                }
            }
        }
    }

    private fun clickEvent(view: View) {
        // Ignores a second tap on the same view within 1000 ms.
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return
        }
        when (view.getId()) {
            R.id.iv_title_left -> finishTransition()
            R.id.tv_next -> {
                // The grid data holds the video URLs added by successful uploads.
                if(photoLayout!!.getData().isEmpty()){
                    MyToast.showShort("请先上传视频")
                }else{
                    var keys =ArrayList<String>();
                    LogUtils.e("sssss",photoLayout!!.getData().toString())
                    photoLayout!!.getData().forEach { upload ->
                        keys.add(upload.toString())
                    }

                    // For example, grid items "a" and "b" are sent as "a,b" under the key
                    // "face_info".
                    userViewModel.updateAuthInfo("face_info",keys.joinToString(","))
                }
            }
            else -> {}
        }
    }
    //删除时执行
    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The position comes from the grid and is applied to all three lists, so they must stay
        // aligned for the right video to be removed.
        selectedMedia.removeAt(position)
        uploadVideos.removeAt(position)
        photoLayout!!.removeItem(position)
        binding.nextButton.setSelected(uploadVideos.isNotEmpty())
        LogUtils.e("mPhotosSnpl",photoLayout!!.data.toString())
    }
    //预览的时候执行
    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {

        // The preview looks up the video in selectedMedia by the grid position, not by the clicked
        // URL. The cast holds because the field is created as an ArrayList.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(true)
            .isVideoPauseResumePlay(true) // 视频播放可暂停
            .startActivityPreview(position, false, selectedMedia as ArrayList<LocalMedia>)
    }

    //选择添加视频时执行
    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        chooseVideo()

    }

    //交换位置时执行
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: MyBGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {

    }

    // 视频选择模块
    fun openVideoPicker() {
        // The picker allows at most 5 videos and preselects selectedMedia, so its result also
        // contains videos that were chosen before.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setSelectedData(selectedMedia) // 已选视频集合
            .setMaxSelectNum(5) // 最多选择5个视频
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val stringList: MutableList<String> = ArrayList()
                        stringList.clear()
                        // Each pick replaces the pending set rather than adding to it.
                        pendingMedia.clear()
                        // 只处理尚未选择过的视频
                        result.forEach { localMedia ->
                            if (!selectedMedia.contains(localMedia)) {
                                // Only videos not already in selectedMedia are uploaded. For
                                // example, with 2 selected and a result of 3, only the 1 new video
                                // is uploaded. The check relies on LocalMedia equality.
                                pendingMedia.add(localMedia)
                                stringList.add(localMedia.realPath)
                            }
                        }
                        //开始上传
                        uploadFileViewModel.uploadVideos(stringList)
                    }
                    LogUtils.e(GsonUtils.toJson(result))
                }

                override fun onCancel() {

                }
            })
    }

    // 检查存储和拍照权限
    private fun requestStoragePermissions() {
        // When both permissions are already granted, the picker opens at once. Otherwise,
        // confirming the explanation dialog calls openVideoPicker with no further permission check
        // in this code.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA) ) {
            openVideoPicker() //选择视频
        } else {
            val dialogContent =
                "实现修改用户头像、修改虚拟人类头像、发送照片的功能，需要拍照和存储权限，关闭后只影响对应功能，不影响本软件其他功能 。"
            DialogUtils.showCustomConfirmDialog(
                this, "提示", dialogContent, "同意并继续", "取消",
                object : ConfirmListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        openVideoPicker() //选择视频
                    }
                })
        }
    }


    /**
     * 选择视频按钮事件
     */
    private fun chooseVideo() {
        // Reached from the grid's add-item callback.
        requestStoragePermissions()
    }
}
