/*
 * Turns a typed description into a picture from the server, then shows it as a head image and a
 * rounded home image. Both copies are saved, registered with the media scanner and uploaded, and
 * the returned URLs fill generateBean's avatar and home_photo. generateImage is started from
 * confirm or reuse. Its success callback saves the small image and uploads it as type 1 after 500
 * ms, then after 1000 ms saves the home view's image and uploads it as type 2. Cropping feeds a
 * new home image back through onActivityResult as another type-2 upload. Once both fields are set,
 * confirm passes generateBean on to AIVoiceActivity.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.huantansheng.easyphotos.utils.file.FileUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.ToPictureBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.croppylib.Croppy
import com.lordalia.baselibrary.croppylib.main.CropRequest
import com.lordalia.baselibrary.croppylib.recyview.model.AspectRatio
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiImageBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.ImageGlideUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * The screen's state is shared by the click handler, the network callbacks and onActivityResult,
 * and all of these run on the main thread or in lifecycleScope.
 */
class AIImageActivity : BaseActivity<ActivityAiImageBinding>(R.layout.activity_ai_image) {

    /**
     * Assigned from the intent in initView; reading it earlier throws. Its avatar and home_photo
     * fields are written only by uploadImage callbacks.
     */
    private lateinit var generateBean: GenerateBean
    /**
     * Stays null until the small generated image is saved, and the crop button does nothing while
     * it is null.
     */
    private var imageUri: Uri? = null
    /**
     * A fixed file set in initData, so every crop writes to the same destination.
     */
    private var cropUri: Uri? = null
    /**
     * Counts type-2 uploads so that only the newest one may write home_photo. If the saved large
     * image gets id 1 and a later crop gets id 2, a late reply for id 1 is dropped because 1 no
     * longer equals 2.
     */
    private var homeUploadId = 0

    /**
     * DebouncingUtils rejects a second click on the same view within 1000 ms, so a double tap
     * cannot start two generations or two crops.
     */
    private val clickListener = View.OnClickListener { view: View ->
        //是否快速点击
        if (!DebouncingUtils.isValid(view, 1000)) return@OnClickListener
        when (view.id) {
            R.id.iv_title_left -> finishPage()
            R.id.tv_confirm -> {
                if (binding.edImage.text.toString().isEmpty()) {
                    showToast("请输入形象描述")
                    return@OnClickListener
                }
                // generateImage is what makes tvReuse visible, so once an image has been
                // requested and both uploads have set avatar and home_photo, confirm hands
                // generateBean to AIVoiceActivity instead of generating again.
                if (binding.tvReuse.visibility == View.VISIBLE) {
                    if (ObjectUtils.isEmpty(generateBean.avatar) || ObjectUtils.isEmpty(generateBean.home_photo)) {
                        showToast("图片尚未生成完成")
                        return@OnClickListener
                    }
                    AIVoiceActivity.start(this, generateBean)
                } else {
                    generateImage()
                }
            }
            R.id.tv_reuse -> {
                generateImage()
            }
            R.id.iv_corp -> {
                // Needs a saved generated image: imageUri is only assigned in the save path of
                // generateImage's success callback, so the crop is skipped before that.
                val source = imageUri ?: return@OnClickListener
                // Relies on initData having set cropUri before any click can arrive.
                val destination = cropUri!!
                // Only one aspect ratio is offered, so the crop is fixed to ASPECT_A_6. Request
                // code 101 is the one onActivityResult checks for.
                val aspectRatios = arrayListOf<AspectRatio>(AspectRatio.ASPECT_A_6)
                val config = CropRequest.Manual(source, destination, 101, aspectRatios)
                Croppy.start(this, config)
            }
        }
    }

    /**
     * The visibility changes happen before the request is sent, so confirm switches to hand-off
     * mode while loading. That is why confirm also checks that avatar and home_photo are filled.
     */
    private fun generateImage() {
        binding.llImage.visibility = View.VISIBLE
        binding.tvReuse.visibility = View.VISIBLE
        binding.ivHeadLoad.visibility = View.VISIBLE
        binding.ivHomeLoad.visibility = View.VISIBLE
        binding.tvConfirm.text = "下一步"
        LJWeb.sendRequest(
            LJWeb.service.textToPicture(binding.edImage.text.toString()),
            object : WebCallback<ToPictureBean> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: ToPictureBean
                ) {
                    // Saving runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed before the download finishes.
                    lifecycleScope.launch {
                        // 调用 saveImageToStorage 保存图片
                        val folderName = "AiImage"
                        val headUri = ImageGlideUtils.saveImageToStorage(
                            this@AIImageActivity,
                            result.url!!,
                            folderName,
                            "ai_img.png"
                        )
                        if (ObjectUtils.isNotEmpty(headUri)) {
                            LogUtils.e("保存成功")
                            imageUri = headUri
                            println("本地路径：" + imageUri!!.path)
                            // The path is resolved, scanned and uploaded 500 ms after the save
                            // returns, on the UI thread.
                            ThreadUtils.runOnUiThreadDelayed({
                                val imagePath =
                                    FileUtils.getFilePathByUri(this@AIImageActivity, headUri)
                                //扫描本地文件,更新相册
                                scanMediaFile(this@AIImageActivity, imagePath)
                                val image =
                                    FileUtils.getFilePathByUri(
                                        this@AIImageActivity,
                                        headUri
                                    )
                                // Type 1 puts the returned URL into avatar.
                                uploadImage(image, 1)
                            }, 500)
                        } else {
                            LogUtils.e("保存失败")
                        }
                    }
                    //保存大图到本地
                    ThreadUtils.runOnUiThreadDelayed({ saveLargeImage(this@AIImageActivity) }, 1000)
                    // Placeholders are hidden as soon as the URL arrives, independent of whether
                    // the saves succeed.
                    binding.ivHeadLoad.visibility = View.GONE
                    binding.ivHomeLoad.visibility = View.GONE
                    // Both views load the same URL; result.url!! throws if the server returns no
                    // URL.
                    ImageGlideUtils.loadCenterImg(binding.ivHead, result.url!!)
                    ImageGlideUtils.loadAiImageRoundImg(binding.ivHome, result.url!!, 12f)
                }

                /**
                 * 保存大图到本地
                 */
                private fun saveLargeImage(activity: AIImageActivity) {
                    // The inner method runs on the activity's scope, so it is cancelled with the
                    // screen.
                    activity.lifecycleScope.launch {
                        // 调用 saveImageToStorage 保存图片
                        val folderName = "AiImage"
                        // This overload saves what the ImageView currently displays, not the
                        // downloaded URL.
                        val homeUri = ImageGlideUtils.saveImageToStorage(
                            activity,
                            binding.ivHome,
                            folderName,
                            "ai_big_img.png"
                        )
                        if (ObjectUtils.isNotEmpty(homeUri)) {
                            LogUtils.e("大图保存成功")
                            val imagePath = FileUtils.getFilePathByUri(activity, homeUri)
                            //扫描本地文件,更新相册
                            scanMediaFile(activity, imagePath)
                            // Type 2 stores the result in home_photo. A crop result goes through
                            // the same type, so the most recently started upload decides home_photo.
                            uploadImage(imagePath.toString(), 2)
                        } else {
                            LogUtils.e("大图保存失败")
                        }
                    }
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    error: String?
                ) {
                    // The placeholders and the reuse button are hidden, so confirm requests a
                    // new image.
                    hideDialog()
                    binding.ivHeadLoad.visibility = View.GONE
                    binding.ivHomeLoad.visibility = View.GONE
                    binding.llImage.visibility = View.GONE
                    binding.tvReuse.visibility = View.GONE
                }
            })
    }


    /**
     * Prepares an Images folder under the app-specific AiImage directory so that cropUri points
     * into an existing directory.
     */
    override fun initData() {
        val file = File(getExternalFilesDir("AiImage"), "Images").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        cropUri = Uri.fromFile(File(file, "corpIma.png"))

    }

    /**
     * Wires every clickable view to the shared debounced listener and fills the name and sex icon
     * from the bean passed in.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rlTitleTop)
        generateBean = intent.getSerializableExtra(GoCode.BEAN) as GenerateBean
        binding.tvTitleText.text = "生成您的AI角色"
        binding.ivTitleLeft.setOnClickListener(clickListener)
        binding.tvReuse.setOnClickListener(clickListener)
        binding.tvConfirm.setOnClickListener(clickListener)
        binding.ivCorp.setOnClickListener(clickListener)
        binding.tvName.setText(generateBean.nick_name)
        // A sex of 1 shows the man icon, and anything else, null included, shows the woman icon.
        if (generateBean.sex == null || generateBean.sex != 1) {
            binding.ivSex.setImageResource(R.mipmap.ic_woman)
        } else {
            binding.ivSex.setImageResource(R.mipmap.ic_man)
        }
        binding.edImage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    /**
     * The URL returned for type 1 goes into avatar, and for type 2 into home_photo. A type-2 reply
     * only counts if no newer type-2 upload has started since. On failure nothing changes, so
     * confirm keeps reporting that the image is not ready.
     */
    fun uploadImage(path: String, type: Int) {
        LogUtils.e("path", path)
        // Type 1 does not advance the counter; it uses 0, and its callback never compares ids.
        val uploadId = if (type == 2) ++homeUploadId else 0
        FileUploadUtils.uploadImage(path, object : WebCallback<UploadImageBean> {
            override fun onSuccess(
                methodName: String,
                message: String,
                result: UploadImageBean
            ) {
                if (type == 1) {
                    generateBean.avatar = result.img_url
                } else if (type == 2 && uploadId == homeUploadId) {
                    generateBean.home_photo = result.img_url
                }
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                error: String?
            ) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles any non-null result for request 101, which comes from the crop button, and
        // treats it as the new home image.
        if (requestCode == 101 && ObjectUtils.isNotEmpty(data)) {
            // Clearing the image first makes the ImageView reload even when the new URI is the
            // same as the one it already shows.
            binding.ivHome.setImageURI(null)
            binding.ivHome.setImageURI(data!!.data)
            val imagePath = FileUtils.getFilePathByUri(this, data!!.data)
            //扫描本地文件,更新相册
            scanMediaFile(this, imagePath)
            // Uploaded as type 2, so it takes a new id and supersedes any large-image upload still
            // pending.
            uploadImage(imagePath.toString(), 2)
        }
    }


    override fun onBackPressed() {
        finishPage()
    }

    /**
     * A created_successfully event whose check is true closes this screen; other events only reach
     * the base handling.
     */
    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        if (it.code == "created_successfully") {
            if (it.check!!) {
                finishTransition()
            }
        }
    }

    /**
     * The title back button, the system back button and the creation event all leave the screen
     * through finishTransition.
     */
    private fun finishPage() {
        finishTransition()
    }

    /**
     * 扫描本地文件
     */
    fun scanMediaFile(context: Context, filePath: String) {
        // Passing null MIME types and a null callback lets the scanner infer the type, and no
        // completion is reported.
        MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
    }

    companion object {
        /**
         * Puts the bean under GoCode.BEAN, the key initView reads it back from.
         */
        fun start(
            activity: Activity, bean: GenerateBean?
        ) {
            val intent = Intent(activity, AIImageActivity::class.java)
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }

}
