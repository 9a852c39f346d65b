/*
 * Runs a bottom-sheet flow that generates AI portrait images, lets the user pick one, and returns
 * a head image and a half-body image to the caller. makeAIPicture posts the prompt form, and the
 * returned task name is polled by getAIPicture every two seconds until the server stops reporting
 * status 1. The results fill the newest banner page of six slots, and tapping a slot's check icon
 * stores its URL as halfImage. Next loads that image, saves it locally, cuts a square head from
 * its top and uploads that square. A successful upload sets headImage and shows the success panel,
 * and Use then hands [head, half] back through the callback. setParamsInfo must be called before
 * makeAIPicture, and onCreate must have run before any method that touches binding.
 */
package com.belrofen.ailover.ui.mine.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lordalia.baselibrary.bean.other.AIImageAutoBean
import com.lordalia.baselibrary.bean.other.AIImageBannerInfo
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.lordalia.baselibrary.bean.other.AIImageOutInfo
import com.lordalia.baselibrary.bean.other.MakeAIImageInfo
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.views.GridRecyclerView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.stx.xhb.androidx.XBanner
import com.belrofen.ailover.databinding.DialogAiimageStateBinding
import com.belrofen.ailover.ui.mine.adapter.AiImageChoosedapter
import com.belrofen.ailover.util.DarkUtil
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The constructor callback receives a two-element list, head image URL first and half-body image
 * URL second, only when both are non-empty.
 */
class AIImageStateDialog(
    context: Context,
    private val callback: StringListCallback,
) : BottomPopupView(context) {

    /**
     * The state strings are only compared against state, and state starts at STATE_ING.
     * STATE_FAILURE is never assigned in this class.
     */
    val STATE_ING = "STATE_ING"
    val STATE_SUCCESS = "STATE_SUCCESS"
    val STATE_FAILURE = "STATE_FAILURE"

    /**
     * Stays null until onCreate binds the popup view, so every binding!! call made earlier throws.
     */
    private var binding: DialogAiimageStateBinding? = null
    /**
     * Holds the filename returned by the make request, and getAIPicture's polling keeps re-sending
     * it.
     */
    private var taskId = ""
    /**
     * Holds either the generated image picked with the check icon or a half-body crop URL passed
     * to setCropUrl.
     */
    private var halfImage = ""
    private var headImage = ""
    /**
     * Set only by saveHalfToLocal, and cropImage refuses to start while it is empty.
     */
    private var halfOriginLocalPath = ""
    /**
     * Only "head" is tested, so any other value makes setCropUrl treat the crop result as the
     * half-body image.
     */
    private var cropType = ""
    var state = STATE_ING
    var positionCallback: PositionListener? = null
    private var bannerAdapter: XBanner.XBannerAdapter? = null
    private val bannerList = mutableListOf<AIImageBannerInfo>()
    /**
     * Tracks the banner page selected by the user and is written by onPageSelected. Its value
     * decides the regenerate flag and the page restored after a choice.
     */
    private var curTab = 0
    /**
     * Stays true while a make or poll chain is in flight, and the recreate button refuses to start
     * another run until it clears.
     */
    private var creating: Boolean = true
    private var info: AIImageAutoBean? = null

    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated popup layout. Every later binding!! access depends on this
        // step.
        binding = DataBindingUtil.bind(getPopupImplView())
        binding!!.apply {
            tvCancel.setOnClickListener(onClick)
            tvReedit.setOnClickListener(onClick)
            tvSave.setOnClickListener(onClick)
            tvLastStep.setOnClickListener(onClick)
            tvUse.setOnClickListener(onClick)
            tvUseLocal.setOnClickListener(onClick)
            viewTop.setOnClickListener(onClick)
            ivHead.setOnClickListener(onClick)
            ivHalf.setOnClickListener(onClick)
            tvRecreateIng.setOnClickListener(onClick)
            tvNext.setOnClickListener(onClick)
        }
        // Picks the background of the generating panel to match dark mode.
        if (DarkUtil.isDark()) {
            binding!!.llIng2.setBackgroundResource(com.belrofen.ailover.R.mipmap.bg_aiauto_image_ing_dark)
        } else {
            binding!!.llIng2.setBackgroundResource(com.belrofen.ailover.R.mipmap.bg_aiauto_image_ing)
        }
        initBanner()
    }

    fun setParamsInfo(info: AIImageAutoBean) {
        this.info = info
    }

    /**
     * Returns the dialog to its pre-generation state with no pages and all three panels hidden.
     * The next makeAIPicture then starts again at page 0.
     */
    fun resetView() {
        creating = true
        curTab = 0
        bannerList.clear()
        state = STATE_ING
        binding!!.llIng2.visibility = View.GONE
        binding!!.rlFailed.visibility = View.GONE
        binding!!.llSuccess.visibility = View.GONE
        binding!!.banner.setBannerData(
            com.belrofen.ailover.R.layout.layout_aiauto_grid,
            bannerList
        )
    }

    /**
     * Intended for the host to call with the uploaded result of the UCrop screen. cropType, set
     * when the crop started, decides which image the URL replaces.
     */
    fun setCropUrl(url: String) {
        if (cropType == "head") {
            headImage = url
            binding!!.ivHead.setImageUrl(headImage)
        } else {
            halfImage = url
            binding!!.ivHalf.setImageUrl(halfImage)
        }
    }

    fun setCountListener(listener: PositionListener) {
        this.positionCallback = listener
    }

    /**
     * Appends a page of six empty placeholder slots (0..5 inclusive) and scrolls to it.
     * getAIPicture later fills these slots in place.
     */
    private fun addTab() {
        val list = arrayListOf<AIImageInfo>()
        for (i in 0..5) {
            list.add(AIImageInfo("", 0, false))
        }
        bannerList.add(AIImageBannerInfo(list))
        binding!!.banner.setBannerData(com.belrofen.ailover.R.layout.layout_aiauto_grid, bannerList)
        binding!!.banner.setBannerCurrentItem(bannerList.size - 1, true)
    }

    /**
     * Use and Save stay disabled until the head upload succeeds in upLoadImg.
     */
    fun makeAIPicture() {
        creating = true
        addTab()
        binding!!.tvUse.isEnabled = false
        binding!!.tvSave.isEnabled = false
        binding!!.llIng2.visibility = View.VISIBLE
        binding!!.rlFailed.visibility = View.GONE
        binding!!.llSuccess.visibility = View.GONE
        // The File object is built even when exampleUrl is empty, but it is attached only when the
        // path is non-empty.
        val file = File(info!!.exampleUrl)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("prompt", info!!.desc)
            .addFormDataPart("sex", info!!.sex)
            .addFormDataPart("model", info!!.styleId)
        // The flag is read from curTab at call time: "1" while page 0 is selected and "0" on any
        // later page.
        if (curTab == 0) {
            builder.addFormDataPart("regenerate", "1")
        } else {
            builder.addFormDataPart("regenerate", "0")
        }
        if (info!!.exampleUrl.isNotEmpty()) {
            builder.addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        }
        LJWeb.sendRequest(
            LJWeb.service.makeAIPicture(
                builder.build()
            ),
            object : WebCallback<MakeAIImageInfo> {
                // Rolls back the placeholder page added for this run. If it was the only page
                // there is nothing to show, so the dialog closes.
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    creating = false
                    if (bannerList.size == 1) {
                        this@AIImageStateDialog.dismiss()
                    } else {
                        bannerList.removeAt(bannerList.size - 1)
                        binding!!.banner.setBannerData(
                            com.belrofen.ailover.R.layout.layout_aiauto_grid,
                            bannerList
                        )
                        binding!!.banner.setBannerCurrentItem(bannerList.size - 1)
                    }
                }

                // The count sent to the listener is the sum of free_time and pay_times, so 2 and 3
                // report 5. Polling then starts with the returned filename.
                override fun onSuccess(methodName: String, message: String, result: MakeAIImageInfo) {
                    taskId = result.filename
                    positionCallback?.let {
                        it.onPositionChanges(result.free_time + result.pay_times)
                    }
                    getAIPicture(taskId)
                }
            }
        )
    }

    /**
     * Polls the task by name. A failure rolls back the newest page the same way a failed make
     * request does.
     */
    private fun getAIPicture(result: String) {
        LJWeb.sendRequest(
            LJWeb.service.getAIPicture(result),
            object : WebCallback<AIImageOutInfo> {
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    creating = false
                    if (bannerList.size == 1) {
                        this@AIImageStateDialog.dismiss()
                    } else {
                        bannerList.removeAt(bannerList.size - 1)
                        binding!!.banner.setBannerData(
                            com.belrofen.ailover.R.layout.layout_aiauto_grid,
                            bannerList
                        )
                        binding!!.banner.setBannerCurrentItem(bannerList.size - 1)
                    }
                }

                override fun onSuccess(methodName: String, message: String, info: AIImageOutInfo) {
                    // Stops the chain when the dialog is hidden or the user has left the
                    // generating state. Clearing creating lets a later recreate go ahead.
                    if (!isShow || state != STATE_ING) {
                        creating = false
                        return
                    }
                    // Status 1 means the task is not finished, so the same taskId is requested
                    // again after 2000 ms on the UI thread.
                    if (info.status == 1) {
                        // Still generating: poll again after two seconds
                        ThreadUtils.runOnUiThreadDelayed({
                            getAIPicture(taskId)
                        }, 2000L)
                    } else {
                        creating = false
                        // Copies url and status by index into the last page, which is not
                        // necessarily the selected one. The server list must not exceed the six
                        // placeholder slots.
                        for (d in 0 until info.list.size) {
                            bannerList[bannerList.size - 1].list[d].url = info.list[d].url
                            bannerList[bannerList.size - 1].list[d].status = info.list[d].status
                        }
                        binding!!.banner.setBannerData(
                            com.belrofen.ailover.R.layout.layout_aiauto_grid,
                            bannerList
                        )
                        binding!!.banner.setBannerCurrentItem(bannerList.size - 1)
                    }
                }
            }
        )
    }

    /**
     * Each banner page is rendered with a grid whose adapter wraps that page's six-slot list
     * directly. Changes to bannerList show up after setBannerData is called again.
     */
    private fun initBanner() {
        binding!!.banner.setBannerData(
            com.belrofen.ailover.R.layout.layout_aiauto_grid,
            bannerList
        )
        bannerAdapter =
            XBanner.XBannerAdapter { _, _, view, i ->
                val rcy = view.findViewById<GridRecyclerView>(com.belrofen.ailover.R.id.gv_image)
                val adapter = AiImageChoosedapter(bannerList[i].list)
                rcy.adapter = adapter
                adapter.addChildClickViewIds(
                    com.belrofen.ailover.R.id.iv_check,
                    com.belrofen.ailover.R.id.image
                )
                adapter.setOnItemChildClickListener { _, v, position ->
                    if (v.id == com.belrofen.ailover.R.id.iv_check) {
                        // Selecting uses the slot's URL. Empty placeholders are ignored in
                        // chooseImageUrl.
                        chooseImageUrl(bannerList[i].list[position].url)
                    } else if (v.id == com.belrofen.ailover.R.id.image) {
                        // Opens a viewer over all six URLs of this page, empty ones included,
                        // starting at the tapped position.
                        val urls: MutableList<Any> = ArrayList()
                        urls.clear()
                        for (slot in bannerList[i].list) {
                            urls.add(slot.url)
                        }
                        val imageView = v.findViewById<ImageView>(com.belrofen.ailover.R.id.image)
                        XPopup.Builder(context)
                            .asImageViewer(
                                imageView,
                                position,
                                urls,
                                { _, _ -> },
                                SmartGlideImageLoader()
                            )
                            .isShowSaveButton(false)
                            .show()
                    }
                }
            }
        // Only page selection matters here. It keeps curTab in step for the regenerate flag and
        // for chooseImageUrl.
        binding!!.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding!!.banner.loadImage(bannerAdapter)
    }

    /**
     * Marks every slot on every page whose URL equals the chosen one, so duplicate URLs are all
     * marked. It then redraws the pages and returns to curTab without animation.
     */
    private fun chooseImageUrl(url: String) {
        if (url.isNotEmpty()) {
            halfImage = url
            for (page in bannerList) {
                for (slot in page.list) {
                    slot.choose = slot.url == url
                }
            }
            binding!!.banner.setBannerData(
                com.belrofen.ailover.R.layout.layout_aiauto_grid,
                bannerList
            )
            binding!!.banner.setBannerCurrentItem(curTab, false)
        }
    }

    /**
     * Each view accepts at most one click per 1000 ms, so a double tap cannot start two
     * generations or two uploads.
     */
    private val onClick = OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000L)) return@OnClickListener
        when (v.id) {
            // Both images must be present. headImage is only filled after the Next flow uploads
            // the head crop, or after a head crop URL arrives through setCropUrl.
            com.belrofen.ailover.R.id.tv_use -> {
                if (halfImage.isEmpty()) {
                    ToastUtils.showShort("半身像为空")
                } else if (headImage.isEmpty()) {
                    ToastUtils.showShort("头像为空")
                } else {
                    val list = mutableListOf<String>()
                    list.add(headImage)
                    list.add(halfImage)
                    callback.onResult(list)
                    dismiss()
                }
            }
            // Going back re-enters STATE_ING, which makes the top view ask for confirmation again
            // before closing.
            com.belrofen.ailover.R.id.tv_last_step -> {
                binding!!.llIng2.visibility = View.VISIBLE
                binding!!.llSuccess.visibility = View.GONE
                state = STATE_ING
            }
            com.belrofen.ailover.R.id.iv_head -> {
                cropImage("head")
            }
            com.belrofen.ailover.R.id.iv_half -> {
                cropImage("half")
            }
            // Shows a loading dialog whose second argument is false. onLoadFailed and both upload
            // callbacks dismiss it.
            com.belrofen.ailover.R.id.tv_next -> {
                if (halfImage.isEmpty()) {
                    ToastUtils.showShort("您还未选择相关图片")
                } else {
                    DialogUtils.showLoadingDialog("正在处理图片", false)
                    ThreadUtils.runOnUiThread {
                        cropAndSet(halfImage)
                    }
                }
            }
            com.belrofen.ailover.R.id.tv_cancel -> {
                dismiss()
            }
            // While generating, closing goes through a confirmation dialog. In any other state the
            // tap dismisses directly.
            com.belrofen.ailover.R.id.view_Top -> {
                if (state == STATE_ING) {
                    DialogUtils.showCustomConfirmDialog(
                        context,
                        "退出生成",
                        "返回后图片将不会继续生成，并会扣除生成次数，您确定要退出生成吗？",
                        "确定",
                        "取消",
                        object : ConfirmListener {
                            override fun onCancel() {}

                            override fun onConfirm() {
                                dismiss()
                            }
                        },
                        "扣除生成次数"
                    )
                } else {
                    dismiss()
                }
            }
            com.belrofen.ailover.R.id.tv_reedit -> {
                dismiss()
            }
            // Caps the run at five pages. A sixth request only shows a toast.
            com.belrofen.ailover.R.id.tv_recreate_ing -> {
                if (creating) {
                    ToastUtils.showShort("正在生成中，请耐心等待")
                } else if (bannerList.size >= 5) {
                    ToastUtils.showShort("生成图片不满意？更换关键词试试吧~")
                } else {
                    makeAIPicture()
                }
            }

            // Saves the currently chosen half-body image, not the head crop, to the album as PNG.
            com.belrofen.ailover.R.id.tv_save -> {
                Glide.with(context).asBitmap().load(halfImage)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resetBitmap: Bitmap,
                            transition: Transition<in Bitmap?>?,
                        ) {
                            ImageUtils.save2Album(resetBitmap, Bitmap.CompressFormat.PNG)
                            ToastUtils.showShort("保存成功")
                        }
                    })
            }
        }
    }

    /**
     * Pipeline: load the remote half image as a bitmap, save it whole, clip a head square, save
     * the square, then upload it. halfImage is shown first, and result is the same URL passed by
     * tv_next.
     */
    private fun cropAndSet(result: String) {
        System.out.println("获取图片时间：" + System.currentTimeMillis() / 1000)
        binding!!.ivHalf.setImageUrl(halfImage)
        Glide.with(context).asBitmap().load(result).into(object : SimpleTarget<Bitmap?>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                DialogUtils.dismissLoadingDialog()
            }

            override fun onResourceReady(
                resetBitmap: Bitmap,
                transition: Transition<in Bitmap?>?,
            ) {
                System.out.println("开始裁剪时间：" + System.currentTimeMillis() / 1000)
                saveHalfToLocal(resetBitmap)
                System.out.println("图片宽度：" + resetBitmap.width)
                // Square crop from the top of the half-body image becomes the head image
                val bitmap =
                    ImageUtils.clip(resetBitmap, 0, 0, resetBitmap.width, resetBitmap.width)
                binding!!.ivHead.setImageBitmap(bitmap)
                System.out.println("显示成功时间：" + System.currentTimeMillis() / 1000)
                val filepath =
                    File(context.getExternalFilesDir("AiImage"), "Images")
                if (!filepath.exists()) {
                    filepath.mkdirs()
                }
                val existFile = File(filepath, "auto_ai_head_img.png")
                // The fixed file name means every run replaces the previous head file before
                // writing.
                FileUtils.createFileByDeleteOldFile(existFile)
                FileOutputStream(existFile).use {
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        it
                    )
                }
                System.out.println("保存头像时间：" + System.currentTimeMillis() / 1000)
                System.out.println("地址：" + existFile.absolutePath)
                // Uploads the local head file, and the success panel appears only after the server
                // returns its URL.
                upLoadImg(existFile.absolutePath)
            }
        })
    }

    /**
     * Keeps a full-resolution local copy of the half-body image so UCrop can read it from a file
     * URI.
     */
    private fun saveHalfToLocal(resetBitmap: Bitmap) {
        val filepath =
            File(context.getExternalFilesDir("AiImage"), "Images")
        if (!filepath.exists()) {
            filepath.mkdirs()
        }
        val existFile = File(filepath, "auto_ai_half_img.png")
        FileUtils.createFileByDeleteOldFile(existFile)
        FileOutputStream(existFile).use {
            resetBitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                it
            )
        }
        halfOriginLocalPath = existFile.absolutePath
    }

    /**
     * Success stores the server URL as headImage and switches to the success panel. Failure only
     * hides the loading dialog, leaving state and buttons as they were.
     */
    private fun upLoadImg(path: String) {
        FileUploadUtils.uploadImage(path, object : WebCallback<UploadImageBean> {
            override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
                System.out.println("上传头像成功时间：" + System.currentTimeMillis() / 1000)
                DialogUtils.dismissLoadingDialog()
                headImage = result.img_url
                System.out.println("头像地址：" + headImage)
                binding!!.tvUse.isEnabled = true
                binding!!.tvSave.isEnabled = true
                binding!!.llIng2.visibility = View.GONE
                binding!!.rlFailed.visibility = View.GONE
                binding!!.llSuccess.visibility = View.VISIBLE
                state = STATE_SUCCESS
            }

            override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?,
            ) {
                DialogUtils.dismissLoadingDialog()
            }
        })
    }

    /**
     * Starts UCrop on the saved half-body copy and writes the output to auto_ai_current.png. The
     * context must be an Activity, and the result goes back to it under request code 1001.
     */
    private fun cropImage(type: String) {
        if (halfOriginLocalPath.isEmpty()) {
            ToastUtils.showShort("图片未保存成功")
        } else {
            cropType = type
            val filePath =
                File(context.getExternalFilesDir("AiImage"), "Images")
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            val existFile = File(filePath, "auto_ai_current.png")
            FileUtils.createFileByDeleteOldFile(existFile)
            val uCrop = UCrop.of(
                Uri.fromFile(File(halfOriginLocalPath).absoluteFile),
                Uri.fromFile(existFile.absoluteFile)
            )
            val options = UCrop.Options()
            options.setHideBottomControls(true)
            options.isDarkStatusBarBlack(true)
            // Head crops are square, and half-body crops use a 0.9:1.6 portrait ratio.
            if (type == "head") {
                options.withAspectRatio(1f, 1f)
            } else {
                options.withAspectRatio(0.9f, 1.6f)
            }
            uCrop.withOptions(options)
            uCrop.start(context as Activity, 1001)
        }
    }

    /**
     * Supplies the layout that the popup inflates and onCreate then binds.
     */
    override fun getImplLayoutId(): Int = com.belrofen.ailover.R.layout.dialog_aiimage_state

}
