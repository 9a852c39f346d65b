/*
 * Runs the AI image generation screen. Each generation run adds a banner page of four placeholder
 * images and asks the server for a task filename. It then polls for the result every two seconds
 * while a timer moves a progress bar. Once images arrive, the user picks one to set as chat
 * background, share, save or favourite. An image with an empty id is uploaded first, and
 * pendingAction records which action onSuccess resumes. The activity is its own WebCallback and
 * matches replies by the method-name constants; polling uses a separate anonymous callback, and
 * state gates both regeneration and polling.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalia.baselibrary.ImageViewPopup.MyImageViewerPopupView
import com.lordalia.baselibrary.ImageViewPopup.MyOnSrcViewUpdateListener
import com.lordalia.baselibrary.ImageViewPopup.MySmartGlideImageLoader
import com.lordalia.baselibrary.ImageViewPopup.MyXPopupImageLoader
import com.lordalia.baselibrary.bean.other.AIImageBannerInfo
import com.lordalia.baselibrary.bean.other.AIImageInfo
import com.lordalia.baselibrary.bean.other.AIImageOssInfo
import com.lordalia.baselibrary.bean.other.AIImageOutInfo
import com.lordalia.baselibrary.bean.other.AIImageTaskInfo
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.callback.ImageViewCallBack
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.views.GridRecyclerView
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiimageCreatingBinding
import com.belrofen.ailover.ui.mine.adapter.AiImageCreatingdapter
import com.belrofen.ailover.util.DarkUtil

class AIImageCreatingActivity :
    BaseActivity<ActivityAiimageCreatingBinding>(R.layout.activity_aiimage_creating),
    WebCallback<Any> {

    /**
     * Read from the intent extra "info" in initView; later methods dereference it with !!, so they
     * rely on initView having run first.
     */
    var createInfo: CreateAIImageInfo? = null
    /**
     * Built in setupBanner and handed to the banner's loadImage, which calls it to bind each
     * page's grid of images.
     */
    var bannerListener: XBanner.XBannerAdapter? = null
    /**
     * Index of the banner page last selected by swiping. selectImage uses it to restore the page
     * after rebinding, and requestTaskId uses it to pick the regenerate flag.
     */
    private var currentPage: Int = 0
    /**
     * The image the user last picked, set only by selectImage. An empty id means the image has not
     * been uploaded yet, so actions must upload it before using web_url.
     */
    var imageInfo: AIImageInfo? = null
    /**
     * Filled only by a successful getIntimacyMethod reply. While it is null, setChatBackground
     * just closes the loading dialog.
     */
    var intimacyInfo: NeedIntimacyInfo? = null
    /**
     * Reassigned every time a banner page is bound, so it holds the adapter of the most recently
     * bound page.
     */
    var adapter: AiImageCreatingdapter? = null

    /**
     * Values of state: stateIng while a run is in progress, then stateSuccess or stateFailure when
     * the poll ends.
     */
    val stateIng: String = "STATE_ING"
    val stateSuccess: String = "STATE_SUCCESS"
    val stateFailure: String = "STATE_FAILURE"

    /**
     * Names passed to LJWeb.sendRequest and handed back to onSuccess and onFailure, which compare
     * against them to tell which request finished.
     */
    val setChatBgMethod: String = "WEB_SET_CHATBG"
    val getTaskMethod: String = "WEB_GET_TASK"
    val saveOssMethod: String = "WEB_SAVE_OSS"
    val likeImageMethod: String = "WEB_LIKE_IMAGE"
    val getIntimacyMethod: String = "WEB_GET_INTIMACY"

    /**
     * One entry per generation run, each holding four images. The last entry is always the run
     * being generated or most recently finished.
     */
    private val bannerList: MutableList<AIImageBannerInfo> = mutableListOf()

    var state: String = stateIng

    /**
     * URL of the selected image. Each action button checks it first and shows a toast while it is
     * empty.
     */
    var imageUrl: String = ""

    /**
     * Filename returned by the task request; requestGenerateResult sends it on every poll.
     */
    var taskFilename: String = ""

    /**
     * Set to "setBg", "share", "save" or "like" just before uploadImageToOss. The saveOssMethod
     * branch of onSuccess reads it to continue the action once the image has an id.
     */
    var pendingAction: String = ""

    /**
     * The progress timer runs for 10000 ms. progressStep is 10000 / 100 = 100 ms, so about 100
     * ticks raise the bar to its cap of 99.
     */
    val pollDelay: Long = 10000
    val progressStep: Long = pollDelay / 100
    private var progressTimer: CountDownTimer? = null

    /**
     * Confirming opens IntimateRuleActivity; cancelling does nothing.
     */
    class IntimacyRuleConfirmListener : ConfirmListener {
        override fun onCancel() {
        }

        override fun onConfirm() {
            ActivityUtils.startActivity(IntimateRuleActivity::class.java)
        }

    }

    /**
     * Glide hands over the decoded bitmap, which is written to the album as PNG. A success toast
     * shows when save2Album returns a non-null result, a failure toast otherwise.
     */
    class SaveImageTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
        ) {
            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG) != null) {
                ToastUtils.showShort("保存成功")
            } else {
                ToastUtils.showShort("保存失败")
            }
        }
    }

    /**
     * Shared by the title bar and all action buttons. DebouncingUtils rejects a second click on
     * the same view within 1000 ms. Each action toasts if no image is selected, uploads first if
     * the image has no id, and otherwise acts at once.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000)) return@OnClickListener
        when (v.id) {
            R.id.iv_title_left -> showExitDialog()
            // The loading dialog opens before both branches here because setChatBackground also
            // closes it. Share, save and like open it only before an upload.
            R.id.iv_setbg -> if (imageUrl.isEmpty()) showToast("请选择需要设置背景的图片") else {
                showLoadingDialog("正在设置", false)
                if (imageInfo!!.id == "") {
                    pendingAction = "setBg"
                    uploadImageToOss()
                } else {
                    setChatBackground()
                }
            }

            R.id.iv_share -> if (imageUrl.isEmpty()) showToast("请选择需要分享的图片") else {
                if (imageInfo!!.id == "") {
                    showLoadingDialog("正在分享", false)
                    pendingAction = "share"
                    uploadImageToOss()
                } else {
                    shareImage()
                }
            }

            R.id.iv_save -> if (imageUrl.isEmpty()) showToast("请选择需要保存的图片") else {
                if (imageInfo!!.id == "") {
                    showLoadingDialog("正在保存", false)
                    pendingAction = "save"
                    uploadImageToOss()
                } else {
                    saveImageToGallery()
                }
            }

            R.id.iv_like -> if (imageUrl.isEmpty()) showToast("请选择需要保存的图片") else {
                if (imageInfo!!.id == "") {
                    showLoadingDialog("正在收藏", false)
                    pendingAction = "like"
                    uploadImageToOss()
                } else {
                    likeImage()
                }
            }

            // Regeneration is refused while a run is still in progress; after success or failure
            // it starts a new run.
            R.id.tv_right_text -> if (state == stateIng) {
                showToast("正在生成中，请稍候")
            } else {
                startGenerating()
            }

            else -> {}
        }
    }

    /**
     * Only a failed task-id request closes the screen; failures of the image actions close the
     * loading dialog.
     */
    override fun onFailure(method: String, code: Int, msg: String, data: String?) {
        if (method == getTaskMethod) {
            finish()
        } else if (method != getIntimacyMethod) {
            hideDialog()
        }
    }

    /**
     * Dispatches on the method name; body must be cast to the reply type of that request.
     */
    override fun onSuccess(method: String, msg: String, body: Any) {
        if (method == getTaskMethod) {
            body as AIImageTaskInfo
            taskFilename = body.filename
            // The timer starts before the first poll so the bar moves while the result is pending.
            startProgressTimer()
            requestGenerateResult()
        } else if (method == setChatBgMethod) {
            hideDialog()
            showToast("设置成功")
            EventInfoUtils.postInfo("event_chat_back", createInfo!!.ai_uuid)
        } else if (method == saveOssMethod) {
            body as AIImageOssInfo
            // Giving imageInfo the server id and web_url means later actions on it skip the
            // upload. syncImageState copies both into every banner entry with the same url, so
            // reselecting that image keeps them.
            imageInfo!!.id = body.id
            imageInfo!!.web_url = body.oss_url
            syncImageState()
            EventInfoUtils.postInfo("EVENT_AIIMAGE_SAVE")
            // setBg leaves the dialog open because setChatBackground closes it after its own
            // request or check.
            when (pendingAction) {
                "save" -> {
                    hideDialog()
                    saveImageToGallery()
                }

                "setBg" -> setChatBackground()
                "share" -> {
                    hideDialog()
                    shareImage()
                }

                "like" -> {
                    hideDialog()
                    likeImage()
                }
            }
        } else if (method == likeImageMethod) {
            // The local flag flips only after the server accepts the request; likeImage chose "2"
            // or "1" from the old value.
            imageInfo!!.collect = !imageInfo!!.collect
            EventInfoUtils.postInfo("EVENT_IMAGE_COLLECT", imageInfo)
            syncImageState()
            updateCollectIcon()
        } else if (method == getIntimacyMethod) {
            intimacyInfo = body as NeedIntimacyInfo
        }
    }

    /**
     * Sends the background request only when intimacy is at least the threshold. For example, with
     * set_background_intimacy 50, an intimacy of 60 sends the request, while 40 closes the dialog
     * and shows the rule prompt.
     */
    private fun setChatBackground() {
        if (intimacyInfo != null) {
            if (intimacyInfo!!.set_background_intimacy <= intimacyInfo!!.intimacy) {
                LJWeb.sendRequest(
                    LJWeb.service.saveChatBgV2(createInfo!!.ai_uuid, imageInfo!!.web_url),
                    setChatBgMethod,
                    this
                )
            } else {
                hideDialog()
                DialogUtils.showCustomConfirmDialog(
                    this,
                    "温馨提示",
                    "亲密度达到${intimacyInfo!!.set_background_intimacy}才可以生成AI图片哦~",
                    "升级方式",
                    "我已知晓",
                    IntimacyRuleConfirmListener()
                )
            }
        } else {
            hideDialog()
        }
    }

    /**
     * Picks one of four icons from the collect flag and dark mode; called after selection and
     * after each like reply.
     */
    private fun updateCollectIcon() {
        if (imageInfo!!.collect) {
            if (DarkUtil.isDark()) {
                binding.ivLike.setImageResource(R.mipmap.ic_star_collect_dark)
            } else {
                binding.ivLike.setImageResource(R.mipmap.ic_star_collect)
            }
        } else {
            if (DarkUtil.isDark()) {
                binding.ivLike.setImageResource(R.mipmap.ic_star_uncollect_dark)
            } else {
                binding.ivLike.setImageResource(R.mipmap.ic_star_uncollect)
            }
        }
    }

    /**
     * Confirming calls finishTransition; cancelling leaves the screen and any generation running.
     */
    private fun showExitDialog() {
        DialogUtils.showCustomConfirmDialog(
            this,
            "退出生成",
            "返回后图片将不会继续生成，并会扣除生成次数，您确定要退出生成吗？",
            "确定",
            "取消",
            object : ConfirmListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    finishTransition()
                }
            },
            "扣除生成次数"
        )
    }

    /**
     * Cancels any earlier timer so two timers never drive the bar. Each tick shows progress and
     * then increments it up to 99, and onFinish also shows 99. Only a successful poll sets 100, so
     * the bar waits at 99 if the server is slower than 10 seconds.
     */
    private fun startProgressTimer() {
        progressTimer?.cancel()
        progressTimer = object : CountDownTimer(pollDelay, progressStep) {
            var progress = 0
            override fun onTick(millisUntilFinished: Long) {
                binding.seekBar.setProgress(progress)
                if (progress < 99) progress++
            }

            override fun onFinish() {
                binding.seekBar.setProgress(99)
            }
        }.start()
    }

    /**
     * Matches entries by url, since one generated image can be found again through the banner
     * after imageInfo changes.
     */
    private fun syncImageState() {
        if (imageInfo == null) return
        bannerList.forEach { bannerInfo ->
            bannerInfo.list.forEach { info ->
                if (info.url == imageInfo!!.url) {
                    info.web_url = imageInfo!!.web_url
                    info.id = imageInfo!!.id
                    info.collect = imageInfo!!.collect
                }
            }
        }
    }

    /**
     * Appends four placeholders with empty urls and jumps to the new last page. It hides the
     * action bar and shows the progress bar, then sets stateIng before the task request so polling
     * replies are accepted.
     */
    private fun startGenerating() {
        val list = mutableListOf<AIImageInfo>()
        for (i in 0 until 4) {
            list.add(AIImageInfo("", 0, false))
        }
        bannerList.add(AIImageBannerInfo(list))
        binding.banner.setBannerData(R.layout.layout_aiimage_grid, bannerList)
        binding.banner.setBannerCurrentItem(bannerList.size - 1, true)
        binding.titleView.rightText.visibility = View.GONE
        binding.seekBar.setProgress(0)
        binding.titleView.titleText.text = "智能生成图片中..."
        binding.llFun.visibility = View.GONE
        binding.seekBar.visibility = View.VISIBLE
        state = stateIng
        requestTaskId()
    }

    /**
     * Makes info the target of every action and updates the star icon.
     */
    private fun selectImage(info: AIImageInfo) {
        imageInfo = info
        imageUrl = info.url
        updateCollectIcon()
        for (bannerInfo in bannerList) {
            for (c in bannerInfo.list) {
                // Marks as chosen every image whose url equals the selected one, and clears isFilp
                // on all images.
                c.choose = c.url == imageUrl
                c.isFilp = false
            }
        }
        // Rebinding resets the pager, so the page the user was on is restored without animation.
        binding.banner.setBannerData(R.layout.layout_aiimage_grid, bannerList)
        binding.banner.setBannerCurrentItem(currentPage, false)
    }

    /**
     * Polls the result for taskFilename. A reply with status 1 schedules another poll 2000 ms
     * later; any other reply fills the last banner page.
     */
    private fun requestGenerateResult() {
        LJWeb.sendRequest(
            LJWeb.service.getAIPicture(taskFilename),
            object : WebCallback<AIImageOutInfo> {
                override fun onSuccess(methodName: String, message: String, body: AIImageOutInfo) {
                    // Replies are ignored once the run has left stateIng or the activity is
                    // finishing, so a late reply cannot overwrite a finished run.
                    if (state == stateIng && !isFinishing) {
                        if (body.status == 1) {
                            ThreadUtils.runOnUiThreadDelayed(Runnable {
                                if (!isFinishing) requestGenerateResult()
                            }, 2000L)
                        } else {
                            state = stateSuccess
                            // Element i of the reply fills placeholder i of the last page;
                            // placeholders past the reply's length keep their empty url.
                            for (i in body.list.indices) {
                                bannerList[bannerList.size - 1].list[i].url = body.list[i].url
                                bannerList[bannerList.size - 1].list[i].status = body.list[i].status
                                bannerList[bannerList.size - 1].list[i].isFilp = true
                            }
                            binding.banner.setBannerData(R.layout.layout_aiimage_grid, bannerList)
                            binding.banner.setBannerCurrentItem(bannerList.size - 1)
                            progressTimer?.cancel()
                            binding.seekBar.setProgress(100)
                            // Once a sixth page is filled, the regenerate text stays hidden, so no
                            // further run can be started from it.
                            if (bannerList.size == 6) {
                                binding.titleView.titleText.text = "智能生成图片"
                                binding.titleView.rightText.visibility = View.GONE
                            } else {
                                binding.titleView.titleText.text = "智能生成图片"
                                binding.titleView.rightText.visibility = View.VISIBLE
                            }
                            // The action bar replaces the progress bar 1000 ms later, leaving the
                            // full bar visible briefly.
                            ThreadUtils.runOnUiThreadDelayed(Runnable {
                                binding.llFun.visibility = View.VISIBLE
                                binding.seekBar.visibility = View.GONE
                            }, 1000L)
                        }
                    }
                }

                override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                    if (isFinishing) return
                    // Setting stateFailure lets the regenerate text start a new run.
                    state = stateFailure
                    progressTimer?.cancel()
                    // Removes the empty page of the failed run unless it is the only page. For
                    // example, 3 pages drop to 2 and page index 1 is shown; with 1 page the empty
                    // placeholders stay.
                    if (bannerList.size != 1) {
                        bannerList.removeAt(bannerList.size - 1)
                        binding.banner.setBannerData(R.layout.layout_aiimage_grid, bannerList)
                        binding.banner.setBannerCurrentItem(bannerList.size - 1)
                    }
                    binding.titleView.titleText.text = "智能生成图片"
                    binding.titleView.rightText.visibility = View.VISIBLE
                    binding.llFun.visibility = View.VISIBLE
                    binding.seekBar.visibility = View.GONE
                }

            }
        )
    }

    /**
     * style_Id and desc must be non-null or this throws. regenerate is "1" when the user is on the
     * first page (currentPage 0) and "0" otherwise; for example, the first run starts with
     * currentPage 0, so it sends "1".
     */
    private fun requestTaskId() {
        val params  = HashMap<String, String>()
        params["ai_uuid"] = createInfo!!.ai_uuid
        params["model"] = createInfo!!.style_Id!!
        params["prompt"] = createInfo!!.desc!!
        if (currentPage == 0) {
            params["regenerate"] = "1"
        } else {
            params["regenerate"] = "0"
        }
        LJWeb.sendRequest(
            LJWeb.service.getAIImageTaskId(params),
            getTaskMethod,
            this
        )
    }

    /**
     * Passes the uploaded web_url and the ai uuid to AIImageShareActivity as the "info" extra; the
     * other fields are filled with empty or zero values.
     */
    private fun shareImage() {
        val info = MyAIImageInfo(0, imageInfo!!.web_url, createInfo!!.ai_uuid, "", "", "", false, "", 0, "", "", "", 0)
        val intent = Intent(this, AIImageShareActivity::class.java)
        intent.putExtra("info", info)
        startActivity(intent)
    }

    /**
     * createInfo must be read before setupBanner, because binding a page reads createInfo.sex. The
     * first run starts 200 ms later on the UI thread.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        createInfo=intent.getSerializableExtra("info") as CreateAIImageInfo
        binding.titleView.titleText.text = "智能生成图片中..."
        binding.titleView.rightText.text = "重新生成"
        binding.titleView.rightText.setTextColor(Color.parseColor("#8946F9"))
        binding.titleView.leftIcon.setOnClickListener(onClickListener)
        binding.titleView.rightText.setOnClickListener(onClickListener)
        binding.ivSetbg.setOnClickListener(onClickListener)
        binding.ivShare.setOnClickListener(onClickListener)
        binding.ivSave.setOnClickListener(onClickListener)
        binding.ivLike.setOnClickListener(onClickListener)
        binding.seekBar.isEnabled = false
        setupBanner()
        ThreadUtils.runOnUiThreadDelayed(Runnable {
            startGenerating()
        }, 200L)
        if (DarkUtil.isDark()) {
            binding.ivSetbg.setImageResource(R.mipmap.ic_setbg_new_dark)
            binding.ivShare.setImageResource(R.mipmap.ic_share_new_dark)
            binding.ivSave.setImageResource(R.mipmap.ic_save_new_dark)
            binding.ivLike.setImageResource(R.mipmap.ic_star_uncollect_dark)
        }
    }

    /**
     * Fetches intimacy up front so setChatBackground can check the threshold without waiting.
     */
    override fun initData() {
        fetchIntimacy()
    }
    /**
     * Each page gets its own adapter over bannerList[position].list, so item clicks act on that
     * page's images.
     */
    private fun setupBanner() {
        binding.banner.setBannerData(R.layout.layout_aiimage_grid, bannerList)
        bannerListener = XBanner.XBannerAdapter { banner, any, view, position ->
            val netView =
                view.findViewById<View?>(R.id.gv_image) as GridRecyclerView
            adapter = AiImageCreatingdapter(bannerList[position].list)
            adapter!!.gender = createInfo!!.sex
            netView.adapter = adapter
            adapter!!.addChildClickViewIds(R.id.iv_expend, R.id.iv_default)
            adapter!!.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, i: Int ->
                if (view.id == R.id.iv_default) {
                    // Placeholders that have not received a url cannot be selected.
                    if (bannerList[position].list[i].url.isEmpty()) {
                        showToast("当前图片不可用")
                    } else {
                        selectImage(bannerList[position].list[i])
                    }
                } else if (view.id == R.id.iv_expend) {
                    // Each viewer callback selects the image at pos first, so imageInfo and
                    // imageUrl point at it before the same upload-or-act logic as the buttons
                    // runs.
                    showImageViewer(
                        view.findViewById(R.id.image),
                        i,
                        bannerList[position].list,
                        { _: MyImageViewerPopupView, _: Int -> },
                        MySmartGlideImageLoader(),
                        object : ImageViewCallBack {
                            override fun onLike(pos: Int) {
                                selectImage(bannerList[position].list[pos])
                                if (imageInfo!!.id == "") {
                                    showLoadingDialog("正在收藏", false)
                                    pendingAction = "like"
                                    uploadImageToOss()
                                } else {
                                    likeImage()
                                }
                            }

                            override fun onSave(pos: Int) {
                                selectImage(bannerList[position].list[pos])
                                if (imageInfo!!.id == "") {
                                    showLoadingDialog("正在保存", false)
                                    pendingAction = "save"
                                    uploadImageToOss()
                                } else {
                                    saveImageToGallery()
                                }
                            }

                            override fun onSetBg(pos: Int) {
                                selectImage(bannerList[position].list[pos])
                                showLoadingDialog("正在设置", false)
                                if (imageInfo!!.id == "") {
                                    pendingAction = "setBg"
                                    uploadImageToOss()
                                } else {
                                    setChatBackground()
                                }
                            }

                            override fun onShare(pos: Int) {
                                selectImage(bannerList[position].list[pos])
                                if (imageInfo!!.id == "") {
                                    showLoadingDialog("正在分享", false)
                                    pendingAction = "share"
                                    uploadImageToOss()
                                } else {
                                    shareImage()
                                }
                            }
                        }
                    ).isShowSaveButton(false).show()
                }
            }
        }
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the selected page index is tracked; scroll events are ignored.
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        binding.banner.loadImage(bannerListener)
    }

    /**
     * Sends "2" when the image is already collected and "1" otherwise, using the server id, so the
     * image must have been uploaded.
     */
    private fun likeImage() {
        LJWeb.sendRequest(
            LJWeb.service.likeAIImage(
                if (imageInfo!!.collect) "2" else "1", imageInfo!!.id
            ), likeImageMethod, this
        )
    }

    /**
     * Loads the uploaded web_url, which exists only after the upload has given the image an id.
     */
    private fun saveImageToGallery() {
        Glide.with(this).asBitmap()
            .load(imageInfo!!.web_url).into(SaveImageTarget())
    }

    /**
     * Uploads the generated imageUrl for this ai uuid; the reply is handled in the saveOssMethod
     * branch of onSuccess.
     */
    private fun uploadImageToOss() {
        LJWeb.sendRequest(
            LJWeb.service.saveAIImageToOss(
                createInfo!!.ai_uuid, imageUrl
            ), saveOssMethod, this
        )
    }

    /**
     * Fixes the viewer's defaults: no wrap-around, placeholders shown with -1 colour, stroke and
     * radius, and no save button. It also uses a dark background of rgb(32, 36, 46) and no
     * long-press handler.
     */
    fun showImageViewer(
        srcView: ImageView?,
        currentPosition: Int,
        urls: MutableList<AIImageInfo>?,
        srcViewUpdateListener: MyOnSrcViewUpdateListener?,
        imageLoader: MyXPopupImageLoader?,
        imageViewCallBack: ImageViewCallBack
    ): MyImageViewerPopupView = showImageViewerFull(
        srcView,
        currentPosition,
        urls,
        false,
        true,
        -1,
        -1,
        -1,
        false,
        Color.rgb(32, 36, 46),
        srcViewUpdateListener,
        imageLoader,
        null,
        imageViewCallBack
    )

    /**
     * Applies every option to a new MyImageViewerPopupView in one builder chain and assigns it a
     * fresh PopupInfo before returning it for the caller to show.
     */
    fun showImageViewerFull(
        srcView: ImageView?,
        currentPosition: Int,
        urls: MutableList<AIImageInfo>?,
        isInfinite: Boolean,
        isShowPlaceHolder: Boolean,
        placeholderColor: Int,
        placeholderStroke: Int,
        placeholderRadius: Int,
        isShowSaveBtn: Boolean,
        bgColor: Int,
        srcViewUpdateListener: MyOnSrcViewUpdateListener?,
        imageLoader: MyXPopupImageLoader?,
        longPressListener: OnImageViewerLongPressListener?,
        imageViewCallBack: ImageViewCallBack
    ): MyImageViewerPopupView = MyImageViewerPopupView(this)
        .setSrcView(srcView, currentPosition)
        .setImageUrls(urls)
        .isInfinite(isInfinite)
        .isShowPlaceholder(isShowPlaceHolder)
        .setPlaceholderColor(placeholderColor)
        .setPlaceholderStrokeColor(placeholderStroke)
        .setPlaceholderRadius(placeholderRadius)
        .isShowSaveButton(isShowSaveBtn)
        .setBgColor(bgColor)
        .setSrcViewUpdateListener(srcViewUpdateListener)
        .setXPopupImageLoader(imageLoader)
        .setLongPressListener(longPressListener)
        .setImageViewCallBack(imageViewCallBack).apply { popupInfo = PopupInfo() }

    /**
     * Uses the same ai uuid as the other requests; the reply lands in onSuccess as intimacyInfo.
     */
    fun fetchIntimacy() {
        LJWeb.sendRequest(
            LJWeb.service.getNeedIntimacy(createInfo!!.ai_uuid),
            getIntimacyMethod,
            this
        )
    }

    /**
     * Back goes through the exit confirmation instead of closing the screen directly.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
