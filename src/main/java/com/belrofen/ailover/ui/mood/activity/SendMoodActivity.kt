/*
 * Composes and publishes a mood post made of text, up to a weighted length of 150, plus either one
 * video or up to nine images. Media is uploaded as soon as it is picked. Images go through a
 * direct multipart request and land in imageBeans and the photo grid. A picked video and its
 * thumbnail go through UploadFileViewModel, whose flows the nested observer classes collect and
 * write back into videoPath and videoBean. Publishing reads whatever has been uploaded and picks
 * the MoodViewModel call from the type field, and PostMoodObserver closes the screen on success.
 * The publish button's selected state is recomputed from hasContent after each change to the text
 * or the media.
 */
package com.belrofen.ailover.ui.mood.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivitySendMoodBinding
import com.belrofen.ailover.logic.listener.MeOnVideoThumbnailEventListener
import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.ui.mine.dialog.ChooseDialog
import com.belrofen.ailover.util.GlideEngineY
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.view.MyBGASortableNinePhotoLayout
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.MoodViewModel
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * Implements the grid's delegate, so taps, adds and deletes on photo items are handled by this
 * activity.
 */
class SendMoodActivity : BaseActivity<ActivitySendMoodBinding>(R.layout.activity_send_mood),
    MyBGASortableNinePhotoLayout.Delegate {
    private val moodViewModel by viewModels<MoodViewModel>()
    private val uploadFileViewModel by viewModels<UploadFileViewModel>()
    /**
     * Storage and camera, in this order: both must already be granted before the video picker
     * opens without a prompt, and both are requested together before the image picker.
     */
    private val permissions =
        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")

    /**
     * Uploaded images as the server returned them, in grid order. publishMood reads widths,
     * heights and URLs from here, and hasContent checks whether it is empty.
     */
    private val imageBeans = arrayListOf<UploadImagesBean>()
    /**
     * Reused buffer for joining several image URLs at publish time; it is cleared before each use.
     */
    private val imageUrls = arrayListOf<String>()
    /**
     * Local picks already sent for upload. It is used to reject repeated picks and as the preview
     * source, and the grid delete handler removes items here by the same index as in imageBeans.
     */
    private val selectedMedia = arrayListOf<LocalMedia>()
    private var previousLength = 0
    /**
     * Range the pending edit will occupy: set in beforeTextChanged to start and start + after, and
     * read in afterTextChanged to trim an over-long insert.
     */
    private var selectionStart =0
    private var selectionEnd=0
    private var type = 0//0为纯文字，1为视频，2为图片
    /**
     * Stays empty until a video upload succeeds, so an empty value means there is no usable video
     * for publishMood or hasContent.
     */
    private var videoPath = ""//视频地址
    private var videoTime = ""//视频时长
    /**
     * Width, height and thumbnail URL for a video post. It is assigned in onActivityResult before
     * either upload starts and reset on video delete; because it is lateinit, reading it before
     * any assignment throws.
     */
    private lateinit var videoBean: UploadImagesBean
    /**
     * True while a picked video is uploading. Image-upload success paths hide the loading dialog
     * only when this is false, and both video outcomes clear it.
     */
    private var isSelect = false
    private lateinit var mPhotosSnpl: MyBGASortableNinePhotoLayout

    private val clickListener: View.OnClickListener =
        View.OnClickListener { v ->
            if (DebouncingUtils.isValid(v, 1000))
                when (v.id) {
                    R.id.iv_title_back -> {
                        // Leaves at once only when there is no text, video or image; otherwise it
                        // asks whether to publish first.
                        if (binding.etContent.text.toString().isEmpty() && videoPath.isEmpty() && imageBeans.isEmpty()) finish()
                        else showExitConfirm()
                    }

                    R.id.iv_video_delete -> {//视频删除按钮
                        setVideoVisible(false)
                        videoPath = ""
                        type = 0
                        // Replaces the bean so that none of the removed video's size or thumbnail
                        // URL remains.
                        videoBean= UploadImagesBean(0,"",0)
                        binding.tvTitleRight.isSelected=hasContent()
                    }
                    R.id.iv_video_play ->
                        VideoPlayActivity.launch(this, videoPath)

                    R.id.snpl_moment_add_photos -> {//图片
                        // An empty grid means no media yet, so the user may still choose between
                        // video and photos; once photos are present, only more photos can be
                        // added.
                        if (mPhotosSnpl.data.isEmpty()) {
                            showChooseDialog()
                        } else {//选择图片
                            pickPhotos()
                        }
                    }
                    R.id.tv_title_right -> {//发布
                        // Refuses an empty post before any loading dialog is shown.
                        if (binding.etContent.text.isEmpty() && mPhotosSnpl.data.isEmpty() && videoPath.isEmpty()) {
                            MyToast.showShort("内容不能为空！")
                            return@OnClickListener
                        }
                        // PostMoodObserver closes the dialog opened here on both success and
                        // failure.
                        showLoadingDialog("正在发布", true)
                        publishMood()
                    }
                }
        }

    override fun initData() {
        // Each flow gets its own lifecycle-bound collector, and the observer classes below turn
        // the emitted ApiResult states into UI changes.
        launchLifecycleScope {
            // showLoading is false for every collector, so their dialogManager branches never run.
            // ResultComplete is shown and hidden through the activity's own dialog.
            moodViewModel.postMoodViewModel.collect(PostMoodObserver(
                false, "加载中...", true, this@SendMoodActivity, this@SendMoodActivity))
        }

        launchLifecycleScope {
            uploadFileViewModel.uploadImagesViewModel.collect(UploadImagesObserver(
                false, "加载中...", false, this@SendMoodActivity, this@SendMoodActivity))
        }

        // The video flow and the thumbnail flow below are both started from onActivityResult.
        launchLifecycleScope {
            uploadFileViewModel.uploadVideoViewModel.collect(UploadVideoObserver(
                false, "加载中...", true, this@SendMoodActivity, this@SendMoodActivity))
        }

        launchLifecycleScope {
            uploadFileViewModel.uploadImageViewModel.collect(UploadImageObserver(
                false, "加载中...", false, this@SendMoodActivity))
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleTopLayout)
        binding.ivTitleBack.setOnClickListener(clickListener)
        //发布
        binding.tvTitleRight.setOnClickListener(clickListener)

        //图片
        binding.snplMomentAddPhotos.setOnClickListener(clickListener)
        //视频删除按钮
        binding.ivVideoDelete.setOnClickListener(clickListener)
        //视频播放图标
        binding.ivVideoPlay.setOnClickListener(clickListener)

        // 点击图片事件
        mPhotosSnpl = binding.snplMomentAddPhotos
        mPhotosSnpl.setDelegate(this)
        mPhotosSnpl.setItemCornerRadius(12)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                previousLength = countWeightedLength(s)
                // after is the number of characters about to replace count old ones, so the new
                // text will occupy start until start + after.
                selectionStart = start
                selectionEnd = start + after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvTitleRight.isSelected = hasContent()
                // Weighted, so 75 ideographs alone reach the 150 limit.
                val currentLength = countWeightedLength(s.toString())
                binding.countText.text = "($currentLength/150)"

                // Example: the text weighs 148 and the user pastes 你好 (weight 4) at index 10. The
                // range is 10 to 12, the total is 152 and the excess is 2. trimToWeight walks back
                // from index 11, and 好 alone weighs 2, so it returns 11 and only 好 is deleted,
                // leaving exactly 150.
                if (currentLength > 150) {
                    val exceedAmount = currentLength - 150
                    val cutPosition = trimToWeight(
                        s.toString(),
                        selectionStart,
                        selectionEnd,
                        exceedAmount
                    )
                    // Deleting from the cut point to the end of the insert removes the newest
                    // characters first.
                    if (cutPosition < selectionEnd) {
                        s?.delete(cutPosition, selectionEnd)
                    }
                }
            }
        })
    }

    // 汉字计 2，其他字符计 1
    private fun countWeightedLength(str: CharSequence?): Int {
        if (str.isNullOrEmpty()) return 0
        return str.sumOf { char ->
            if (isChineseChar(char)) 2 else 1
        }
    }

    private fun isChineseChar(char: Char): Boolean {
        // Only this one range weighs 2; CJK punctuation, full-width forms and extension ideographs
        // weigh 1.
        return char in '\u4e00'..'\u9fa5'
    }

    // 从 end 向前找到删除后权重足够减去 weightToTrim 的位置，找不到时返回 0
    private fun trimToWeight(
        str: CharSequence,
        start: Int,
        end: Int,
        weightToTrim: Int
    ): Int {
        var count = 0
        // Starts at the last inserted character and moves left, never past start, so only the
        // inserted text is weighed.
        var i = end - 1

        while (i >= start) {
            count += if (isChineseChar(str[i])) 2 else 1
            // Returns the first index at which the removed tail is heavy enough. Because an
            // ideograph adds 2, this can remove one unit more than needed: with an excess of 1 and
            // a trailing ideograph, weight 2 is removed.
            if (count >= weightToTrim) {
                return i
            }
            if (i == start) break
            i--
        }

        return 0
    }
    override fun onClickAddNinePhotoItem(
        helper: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        // Same choice as the grid's own click handler: the photo-or-video prompt appears only
        // while the grid is empty.
        if (mPhotosSnpl.data.isEmpty()) {
            showChooseDialog()
        } else {//选择图片
            pickPhotos()
        }
    }

    override fun onClickNinePhotoItem(
        helper: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // Opens a preview of the local picks in selectedMedia, starting at the tapped index.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, false, selectedMedia)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: MyBGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
    }

    override fun onClickDeleteNinePhotoItem(
        helper: MyBGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // Removes the same index from all three lists, which is correct only while they stay in
        // the same order.
        selectedMedia.removeAt(position)
        imageBeans.removeAt(position)
        mPhotosSnpl.removeItem(position)
        // With the last image gone, the post falls back to text only.
        if (mPhotosSnpl.data.isEmpty()) {
            type = 0
        }
        binding.tvTitleRight.isSelected=hasContent()
        LogUtils.e("mPhotosSnpl", mPhotosSnpl.data.toString())
    }

    override fun onBackPressed() {
        // Same rule as the title bar's back button.
        if (binding.etContent.text.toString().isEmpty() && videoPath.isEmpty() && imageBeans.isEmpty()) finish()
        else showExitConfirm()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 102 is the request code passed to forResult in openVideoPicker.
                102 -> {
                    val selectList =
                        PictureSelector.obtainSelectorList(data)
                    // duration is in milliseconds; this rechecks the 4-second minimum on the
                    // returned item.
                    if (selectList[0].duration<4000L) {
                        MyToast.showShort("视频时长小于4s，上传视频的时长请控制在4-10s")
                        return
                    }
                    val videoUri = selectList[0].realPath
                    isSelect=true
                    // Whole seconds, truncated: 7500 ms gives "7".
                    videoTime=(selectList[0].duration/1000).toString()
                    LogUtils.e("uploadVoiceFile", "mVideoPath:$videoUri" + ",mVideoTime:$videoTime",selectList[0].videoThumbnailPath)
                    val videoHeight=selectList[0].height
                    val videoWidth=selectList[0].width
                    // The thumbnail URL is left empty here and is filled by UploadImageObserver
                    // when the thumbnail upload succeeds.
                    videoBean=UploadImagesBean(videoHeight,"",videoWidth)
                    showLoadingDialog( )
                    // Both uploads are started one after the other; their results arrive in
                    // UploadVideoObserver and UploadImageObserver.
                    uploadFileViewModel.uploadVideo(videoUri)
                    uploadFileViewModel.uploadImage(selectList[0].videoThumbnailPath)
                }
            }
        }
    }

    /**
     * Collects the video-upload flow and applies a successful upload to the activity through
     * activityRef.
     */
    private open class UploadVideoObserver<T>(private val showLoading: Boolean, private val loadingText: String,
                                              private val showErrorToast: Boolean, private val activityRef: SendMoodActivity, host: SendMoodActivity
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(state: ApiResult<T>) {
            handleState(state)
        }

        protected open suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultSuccess -> {
                    val data = state.data as UploadVideoBean
                    // Setting videoPath makes publishMood treat the post as a video and makes
                    // hasContent true.
                    activityRef.videoPath=data.video_url
                    LogUtils.e("mVideoUri",activityRef.videoPath)//视频播放地址
                    // Shows the video block and hides the photo grid, so only one kind of media is
                    // visible.
                    activityRef.setVideoVisible(true)
                    ImageGlideUtils.loadCenterImg(activityRef.binding.ivVideo,data.video_url)
                    activityRef.binding.tvTitleRight.isSelected = activityRef.hasContent()
                    println("隐藏对话框3")
                    activityRef.hideDialog()

                    MyToast.showShort("上传成功")
                    // Clearing the flag lets later image uploads hide the loading dialog
                    // themselves.
                    activityRef.isSelect=false
                }

                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                is ResultFailure -> {//请求失败
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    state.exception
                    // On failure videoPath keeps its previous value, so with no earlier video the
                    // post can only go out as text or images.
                    activityRef.isSelect=false
                    println("隐藏对话框4")
                    activityRef.hideDialog()
                }
            }
        }
    }

    /**
     * Collects the thumbnail upload started in onActivityResult; only the returned URL is used.
     */
    private open class UploadImageObserver<T>(
        private val showLoading: Boolean, private val loadingText: String,
        private val showErrorToast: Boolean, private val activityRef: SendMoodActivity) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(state: ApiResult<T>) {
            handleState(state)
        }

        protected open suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultSuccess -> {
                    val data = state.data as UploadImageBean
                    // Writes into the bean created in onActivityResult, so the thumbnail URL
                    // reaches publishMood only if this arrives before the post is sent.
                    activityRef.videoBean.img_url=data.img_url
                }

                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                is ResultFailure -> {//请求失败
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    // Shown whether or not showErrorToast is set; after this the video's thumbnail
                    // URL stays empty.
                    MyToast.showShort(state.exception.msg.toString())
                }
            }
        }
    }


    /**
     * Collects the publish result; success closes the screen.
     */
    private open class PostMoodObserver<T>(private val showLoading: Boolean, private val loadingText: String,
                                           private val showErrorToast: Boolean, private val activity: SendMoodActivity, host: SendMoodActivity) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(state: ApiResult<T>) {
            handleState(state)
        }

        protected open suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultSuccess -> {
                    activity.hideDialog()
                    ToastUtils.showShort("发布成功")
                    // Posts true on the "event_mood_refresh" key before the activity finishes.
                    LiveEventBus.get<Boolean>("event_mood_refresh").post(true)
                    activity.finish()
                }

                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                is ResultFailure -> {//请求失败
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    val exception = state.exception
                    activity.hideDialog()
                    // Hides the dialog first, then posts the error toast on the UI thread 200 ms
                    // later.
                    ThreadUtils.runOnUiThreadDelayed(ShowPostErrorTask(exception), 200)
                }
            }
        }
    }
    /**
     * Collects the view-model image upload; each returned image is appended to the grid and to
     * imageBeans, in order.
     */
    private open class UploadImagesObserver<T>(private val showLoading: Boolean, private val loadingText: String,
                                               private val showErrorToast: Boolean, private val activity: SendMoodActivity, host: SendMoodActivity) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(state: ApiResult<T>) {
            handleState(state)
        }

        protected open suspend fun handleState(state: ApiResult<T>) {
            when (state) {
                is ResultSuccess -> {
                    val data = state.data as List<UploadImagesBean>
                    // Local picks are cleared on success as well as on failure.
                    activity.selectedMedia.clear()
                    // While a video is uploading, the dialog stays up for the video observer to
                    // close.
                    if (!activity.isSelect){
                        println("隐藏对话框1")
                        activity.hideDialog()
                    }
                    for (image in data) {
                        activity.mPhotosSnpl.addLastItem(image.img_url)
                        activity.imageBeans.add(image)
                    }
                    activity.binding.tvTitleRight.isSelected = activity.hasContent()
                    LogUtils.e("mPhotosSnpl",activity.imageBeans.toString())
                }

                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }

                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                is ResultFailure -> {//请求失败
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(state.exception.msg)
                    }
                    val exception = state.exception
                    println("隐藏对话框2")
                    activity.hideDialog()
                    activity.selectedMedia.clear()
                    MyToast.showShort(exception.msg.toString())
                }
            }
        }
    }
    /**
     * Holds the failure so its message can be shown after the delay set in PostMoodObserver.
     */
    private class ShowPostErrorTask(private val exception: RequestException)  :
        Runnable {
        override fun run() {
            MyToast.showShort(exception.msg.toString())
        }
    }
    /**
     * Any one of text, an uploaded video URL or an uploaded image is enough; the result drives the
     * publish button's selected state.
     */
    fun hasContent() = binding.etContent.text.toString().isNotEmpty()
        || videoPath.isNotEmpty()
        || imageBeans.isNotEmpty()

    fun chooseVideo() {
        // An already uploaded video is played instead of choosing another; "-1" is handled the
        // same as no video.
        if (videoPath.isNotEmpty() && videoPath != "-1") {
            VideoPlayActivity.launch(this, videoPath)
        } else {
            if (PermissionUtils.isGranted(permissions[0],permissions[1])) {
                openVideoPicker()
            } else {
                DialogUtils.showCustomConfirmDialog(
                    this, "提示",
                    "实现修改用户头像、修改虚拟人类头像、发送照片的功能，需要拍照和存储权限，关闭后只影响对应功能，不影响本软件其他功能 。",
                    "同意并继续", "取消",
                    object : ConfirmListener {
                        override fun onConfirm() {
                            // Confirming goes straight to the picker; no permission request is
                            // made from here.
                            openVideoPicker()
                        }

                        override fun onCancel() {}
                    }
                )
            }
        }
    }
    private fun openVideoPicker() {
        // The filter and recording limits keep videos between 4 and 10 seconds, one at a time. The
        // thumbnail listener is given the picker's video thumbnail directory, and the thumbnail is
        // read back as videoThumbnailPath in onActivityResult.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setVideoThumbnailListener(
                MeOnVideoThumbnailEventListener(PictureFileUtils.getVideoThumbnailDir(this))
            )
            .setFilterVideoMaxSecond(10)
            .setFilterVideoMinSecond(4)
            .setRecordVideoMaxSecond(10)
            .setRecordVideoMinSecond(4)
            .setMaxVideoSelectNum(1)
            .forResult(102)
    }

    private fun setVideoVisible(isVideo: Boolean) {
        if (isVideo) {
            binding.videoLayout.visibility = View.VISIBLE
            // INVISIBLE keeps the grid's space in the layout, unlike the GONE used for the video
            // block.
            binding.snplMomentAddPhotos.visibility = View.INVISIBLE
        } else {
            binding.videoLayout.visibility = View.GONE
            binding.snplMomentAddPhotos.visibility = View.VISIBLE
        }
    }
    /*
    请求权限
     */
    private fun requestPermissionsAndPickPhotos() {
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    PictureSelector.create(this@SendMoodActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngineY.createGlideEngineY())
                        .setMaxSelectNum(9 - imageBeans.size)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onCancel() {}
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.isNotEmpty()) {
                                    val imagePaths: MutableList<String> = ArrayList()
                                    imagePaths.clear()
                                    for (item in result) {
                                        // Items already in selectedMedia are skipped, so only new
                                        // picks are uploaded.
                                        if (!selectedMedia.contains(item)) {
                                            selectedMedia.add(item)
                                            imagePaths.add(item.realPath)
                                            println("文件路径：" + item.realPath)
                                        }
                                    }
                                    // Every picked item was a repeat, so nothing is uploaded.
                                    if (imagePaths.size == 0) {
                                        showToast("不能选择重复的图片")
                                    } else {
                                        // The loading dialog is posted on the UI thread 50 ms
                                        // later, while the upload starts now.
                                        ThreadUtils.runOnUiThreadDelayed({ showLoadingDialog() }, 50)
                                        uploadImages(imagePaths)
                                    }
                                }
                            }
                        })
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>
                ) {
                    SnackbarUtils.with(binding.titleTopLayout)
                        .setDuration(0)
                        .setMessage("您拒绝了权限申请 ")
                        .show()
                }
            })
            .request()
    }

    private fun showExitConfirm() {
        // The confirm button publishes and the cancel button leaves without saving. false keeps
        // the cancel button visible, and R.layout.dialog_save supplies the layout.
        val popup = XPopup.Builder(this)
            .asConfirm(
                "修改未保存", "是否发布后再退出？",
                "不保存", "发布后退出",
                {
                    // Publishes without the loading dialog that the title button shows; the screen
                    // closes when PostMoodObserver sees success.
                    publishMood()
                },
                {
                    finish()
                },
                false, R.layout.dialog_save
            )
        popup.show()
    }

    private fun showChooseDialog() {
        // Back and outside taps can't close this dialog, so the choice is read from its type in
        // onDismiss.
        val xpopupDialog = ChooseDialog(this)
        val popup = XPopup.Builder(this@SendMoodActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {}

                override fun onDismiss(popupView: BasePopupView?) {
                    // Writes straight into the activity's type: 1 opens the video flow, 2 opens
                    // the image flow, and any other value picks nothing.
                    type = xpopupDialog.type
                    if (type == 1) {//选择视频
                        chooseVideo()
                    } else if (type == 2) {
                        pickPhotos()
                    }
                }
            })
            .asCustom(xpopupDialog)
        popup.show()
    }

    private fun pickPhotos() {
        requestPermissionsAndPickPhotos()
    }


    private fun publishMood() {
        // Falls back to text only when the chosen media never arrived, meaning type 1 with an
        // empty videoPath or type 2 with no imageBeans. Example: type 1 after a failed video
        // upload posts just the text.
        when (if (type == 1 && videoPath.isEmpty() || type == 2 && imageBeans.isEmpty()) 0 else type) {
            0 -> {//纯文字
                moodViewModel.postMoment(binding.etContent.text.toString(),"","")
            }
            1 -> {//视频
                // Passes width and height as strings plus the thumbnail URL, which stays empty
                // until UploadImageObserver fills it.
                moodViewModel.postOneMoment(binding.etContent.text.toString(),"",
                    videoPath,videoBean.img_width.toString(),videoBean.img_height.toString(),videoBean.img_url)
            }
            2 -> {//图片
                // With an empty list the post is sent as text only, before this branch.
                if (imageBeans.isNotEmpty()) {
                    // A single image goes through postOneMoment with its size; several go through
                    // postMoment with no sizes.
                    if (imageBeans.size == 1) {
                        moodViewModel.postOneMoment(binding.etContent.text.toString(),
                            imageBeans[0].img_url,"",imageBeans[0].img_width.toString(),
                            imageBeans[0].img_height.toString(),"")
                    } else {
                        imageUrls.clear()
                        for (item in imageBeans) {
                            imageUrls.add(item.img_url)
                        }
                        // Example: URLs a and b become "a,b".
                        val urlString = imageUrls.joinToString(",")
                        moodViewModel.postMoment(binding.etContent.text.toString(),
                            urlString,videoPath)
                    }
                }
            }
        }
    }

    private fun uploadImages(imagePaths: List<String>) {
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (item in imagePaths) {
            val file = File(item)
            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("file", file.name, fileBody)
        }
        LJWeb.sendRequest(LJWeb.service.uploadImgs(builder.build()), object : WebCallback<List<UploadImagesBean>> {
            override fun onSuccess(methodName: String, message: String, result: List<UploadImagesBean>) {
                // Hides the dialog and shows the server's message; the new images are then
                // appended to the grid and to imageBeans in the order the server returned them.
                hideDialog()
                showToast(message)
                if (!isSelect){
                    println("隐藏对话框1")
                    hideDialog()
                }
                for (data in result) {
                    mPhotosSnpl.addLastItem(data.img_url)
                    imageBeans.add(data)
                }
                binding.tvTitleRight.isSelected=hasContent()
            }
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
                // Forgets this batch's picks by path, so the same images can be chosen again.
                selectedMedia.removeAll { it.realPath in imagePaths }
            }
        })
    }
}
