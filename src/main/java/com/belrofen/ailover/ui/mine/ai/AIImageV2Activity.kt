/*
 * Collects two images from the user, a square avatar and a 9:16 half-length photo, uploads each
 * one, and passes the returned URLs on to AIVoiceActivity along with the incoming GenerateBean.
 * initView reads the bean from the serializable extra that start puts in the intent. All clicks go
 * through one debounced handler, which stores the slot being filled in imageType before it opens
 * the cropping picker. Each upload result goes into whichever slot imageType names when the
 * response arrives, and a "created_successfully" event whose check is true closes the screen.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.huantansheng.easyphotos.utils.file.FileUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiimageV2Binding
import com.belrofen.ailover.logic.common.GoCode
import java.io.File

class AIImageV2Activity : BaseActivity<ActivityAiimageV2Binding>(R.layout.activity_aiimage_v2) {

    private var photoUri: Uri? = null
    private var cameraUri: Uri? = null
    /**
     * Holds the URL returned by the upload, not a local path. It stays null until the avatar
     * upload succeeds, and tv_next refuses to continue while it is null.
     */
    var avatarPath: String? = null
    var homePhotoPath: String? = null
    /**
     * A click sets this to "head" or "home" before selectImage runs. uploadImage reads it only
     * when the response arrives, so any value other than "head" fills the half-length slot,
     * including the initial empty string.
     */
    var imageType = ""
    private lateinit var generateBean: GenerateBean

    override fun initData() {
        val file = File(getExternalFilesDir("AiImage"), "Images")
        if (!file.exists()) {
            file.mkdirs()
        }
        cameraUri = Uri.fromFile(File(file, "corpIma.png"))
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleTopLayout)

        // The extra must hold a GenerateBean, because this cast is non-null and a missing or null
        // extra makes it throw.
        generateBean = intent.getSerializableExtra(GoCode.BEAN) as GenerateBean

        binding.titleText.text = "生成您的AI角色"
        binding.titleLeftImage.setOnClickListener(clickListener)

        binding.homeLayout.setOnClickListener(clickListener)
        binding.headLayout.setOnClickListener(clickListener)
        binding.nextText.setOnClickListener(clickListener)

        binding.nameText.text = generateBean.nick_name

        // Sex 1 shows the man icon. Every other value, such as 0 or 2, shows the woman icon.
        when (generateBean.sex) {
            1 -> {
                binding.sexImage.setImageResource(R.mipmap.ic_man)
            }
            else -> {
                binding.sexImage.setImageResource(R.mipmap.ic_woman)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With request code 101 and non-null data, the picked file's path is resolved, passed to
        // the media scanner and then uploaded.
        if (requestCode == 101 && ObjectUtils.isNotEmpty(data)) {
            val filePath: String = FileUtils.getFilePathByUri(this, data!!.data)
            scanMedia(this, filePath)
            uploadImage(filePath.toString())
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "created_successfully" -> {
                // The !! throws if check is null. Only true closes the screen, and false leaves it
                // open.
                if (it.check!!) {
                    finishTransition()
                }
            }
        }
    }


    private val clickListener = View.OnClickListener {
        handleClick(it)
    }

    private fun handleClick(view: View) {
        // A second tap on the same view within 1000 ms is ignored, so a double tap cannot open two
        // pickers or launch AIVoiceActivity twice.
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return
        }
        when (view.id) {
            R.id.iv_title_left -> {
                closePage()
            }
            R.id.rl_head -> {
                imageType = "head"
                selectImage()
            }
            R.id.rl_home -> {
                imageType = "home"
                selectImage()
            }
            R.id.tv_next -> {
                // The avatar is checked first, so when both images are missing only the avatar
                // toast is shown.
                if (avatarPath == null) {
                    showToast("请选择头像图片")
                    return
                }
                if (homePhotoPath == null) {
                    showToast("请选择半身像")
                    return
                }

                generateBean.avatar = avatarPath
                generateBean.home_photo = homePhotoPath
                AIVoiceActivity.start(this, generateBean)
            }
        }
    }

    private fun selectImage() {
        // The half-length photo is cropped 9:16, the avatar square
        var wRatio = 1f
        var hRatio = 1f
        if (imageType == "home") {
            wRatio = 9f
            hRatio = 16f
        }
        MediaSelectorUtils.selectImageCrop(this, object : StringListCallback {
            override fun onResult(result: List<String>) {
                // Only the first path in the returned list is uploaded.
                uploadImage(result[0])
            }
        }, wRatio, hRatio)
    }

    private fun uploadImage(imagePath: String) {
        showLoadingDialog("正在上传图片", false)
        FileUploadUtils.uploadImage(imagePath, object : WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                // Success and failure both hide the dialog. On failure the slot keeps its previous
                // value and no message is shown.
                hideDialog()
                if (imageType == "head") {
                    avatarPath = result.img_url
                    binding.headImage.setImageUrl(avatarPath)
                } else {
                    homePhotoPath = result.img_url
                    binding.homeImage.setImageUrl(homePhotoPath)
                }
                // The selected state is only ever set and never cleared. The null checks in
                // handleClick, not this flag, decide whether navigation happens.
                if (avatarPath != null && homePhotoPath != null) {
                    binding.nextText.isSelected = true
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    private fun scanMedia(context: Context, filePath: String) {
        // Null MIME types and a null callback make this scan fire-and-forget.
        MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
    }

    private fun closePage() {
        finishTransition()
    }

    companion object Launcher {
        fun start(activity: Activity, bean: GenerateBean?) {
            val intent = Intent(activity, AIImageV2Activity::class.java)
            // Stores the bean under GoCode.BEAN, the key that initView reads back.
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }

}
