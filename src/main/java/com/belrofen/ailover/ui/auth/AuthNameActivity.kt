/*
 * Drives a real-name verification screen. The user taps a card image and picks one photo, which is
 * uploaded. The returned URL is stored and shown in the tapped slot, and the front URL is later
 * submitted. selectedSide records which slot was tapped and is read by the upload callbacks when a
 * result arrives, so the click handler sets it before pickImage runs. cardFrontUrl is shared
 * state: theming, the Next button's look, validation and submission all read it, and a failed
 * submission clears it. Two flow collectors started in initData also react to upload and
 * verification results from the view models, writing to the same fields and views.
 */
package com.belrofen.ailover.ui.auth

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.FileUploadUtils
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthNameBinding
import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import com.belrofen.ailover.viewmodel.UserViewModel
import kotlinx.coroutines.flow.FlowCollector
import me.jessyan.autosize.utils.AutoSizeUtils
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 认证名字页面
 */
class AuthNameActivity : BaseActivity<ActivityAuthNameBinding>(R.layout.activity_auth_name) {
    private val uploadFileViewModel: UploadFileViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * An empty string means no front image has been uploaded yet; isCardFrontSelected and
     * validateCardFront both test for emptiness.
     */
    private var cardFrontUrl = ""
    private var cardBackUrl = ""
    /**
     * The click listener sets this before calling pickImage. Upload callbacks store the URL in the
     * front field when it is 1 and in the back field for any other value.
     */
    private var selectedSide = 1 // 1=正面，2=背面

    override fun initData() {
        // 监听图片上传状态
        launchLifecycleScope {
            // Collection runs in a lifecycle-bound coroutine. Because showLoading is false,
            // ResultLoading and ResultComplete do nothing here, and the dialog is handled by
            // showLoadingDialog and hideDialog instead.
            uploadFileViewModel.uploadImageViewModel.collect(
                UploadStateCollector(
                    showLoading = false,
                    loadingText = "加载中...",
                    showToast = true,
                    activity = this@AuthNameActivity
                )
            )
        }
        // 监听实名认证更新状态
        launchLifecycleScope {
            // Uses the same flags as the upload collector. A success posts a refresh event and
            // closes the screen.
            userViewModel.updateAuthViewModel.collect(
                AuthStateCollector(
                    showLoading = false,
                    loadingText = "加载中...",
                    showToast = true,
                    activity = this@AuthNameActivity
                )
            )
        }
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so its content is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "实名认证"
        binding.layoutTitleView.leftIcon.setOnClickListener(clickListener)
        binding.tvNext.setOnClickListener(clickListener)
        binding.ivCardFront.setOnClickListener(clickListener)
        binding.ivCardBack.setOnClickListener(clickListener)

        // 应用深色模式
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置改变时重新应用深色主题
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * 应用深色主题
     */
    private fun applyDarkTheme() {
        // 根布局背景色（总背景色）
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())

        // 标题栏
        binding.layoutTitleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitleView.titleText.setTextColor(DarkUtil.getFontTitle())

        // 文字颜色
        binding.cardBackText.setTextColor(DarkUtil.getFontTitle())
        // The colours are set on every call, so this method can be re-run after a configuration
        // change without other state being reset.
        binding.cardFrontText.setTextColor(DarkUtil.getUncheckTextColor())

        // 图片
        if (cardFrontUrl.isEmpty()) binding.ivCardFront.setImageResource(DarkUtil.getCard())
        else ImageGlideUtils.loadRoundImg(binding.ivCardFront, cardFrontUrl, 12f)

        // 提示文字
        binding.tipText.setTextColor(DarkUtil.get717599_f5f5fa())

        // 下一步按钮
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.tvNext.background = drawable
        // The gradient is chosen only when a front URL exists; otherwise the unchecked shape from
        // DarkUtil is used. This keeps the button's look tied to the upload state after each theme
        // change.
        binding.tvNext.setBackgroundResource(if (isCardFrontSelected()) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
    }

    /**
     * 点击事件监听器
     */
    private val clickListener = View.OnClickListener{ view ->
        if (!DebouncingUtils.isValid(view, 1000L)) return@OnClickListener

        // Clicks on the same view within 1000 ms of the last accepted one are dropped by the
        // debounce check above, so a double tap cannot open two pickers or send two submissions.
        when (view.id) {
            R.id.iv_title_left -> {
                finishTransition()
            }
            R.id.iv_card_front -> {
                // 正面
                selectedSide = 1
                pickImage()
            }
            R.id.iv_card_back -> {
                // 背面
                selectedSide = 2
                pickImage()
            }
            R.id.tv_next -> {
                // Only the front image is required; the back URL is not checked before submitting.
                if (validateCardFront()) {
                    val params = hashMapOf(
                        "card_front" to cardFrontUrl,
                    )
                    submitRealNameAuth()
                }
            }
        }
    }

    /**
     * 验证正面是否已上传
     */
    private fun validateCardFront(): Boolean {
        // An empty URL shows a hint toast and returns false, which blocks submission.
        if (cardFrontUrl.isEmpty()) {
            MyToast.showShort(getString(R.string.authentication_click_card_front))
            return false
        }
        return true
    }

    /**
     * 提交实名认证
     */
    private fun submitRealNameAuth() {
        // The request carries only the front image URL. On success the screen shows a toast and
        // closes itself.
        LJWeb.sendRequest(LJWeb.service.realNameAuth(cardFrontUrl), object : WebCallback<Void>{
            override fun onSuccess(methodName: String, message: String, result: Void) {
                showToast("提交成功")
                finishTransition()
            }

            // On failure the front upload is discarded: the tip is shown again, the placeholder is
            // restored, the URL is cleared and the button returns to its unchecked look. The user
            // must then upload a new front image before Next passes validation.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                binding.tipText.visibility = View.VISIBLE
                binding.ivCardFront.setImageResource(DarkUtil.getCard())
                cardFrontUrl = ""
                binding.tvNext.isSelected = false
                binding.tvNext.setBackgroundResource(DarkUtil.getUncheckShapeInt())
            }

        })
    }

    /**
     * 检查正面是否已上传
     */
    private fun isCardFrontSelected(): Boolean {
        return cardFrontUrl.isNotEmpty()
    }

    /**
     * 选择图片
     */
    private fun pickImage() {
        // Asks the selector for one image; the two false flags are passed as they stand.
        MediaSelectorUtils.selectImage(this, 1, false, false, object : StringListCallback{
            override fun onResult(list: List<String>) {
                // Only the first returned path is used, which matches the count of 1 requested.
                val imgPath = list[0]
                // The loading dialog opens before the upload starts and is closed by hideDialog in
                // both branches of ImageUploadCallback.
                showLoadingDialog()
                FileUploadUtils.uploadImgNoCheck(imgPath, ImageUploadCallback(this@AuthNameActivity))
            }
        })
    }

    /**
     * 图片上传回调
     */
    private class ImageUploadCallback(private val activity: AuthNameActivity) : WebCallback<UploadImageBean> {
        /**
         * The returned img_url is routed by selectedSide as it is when the response arrives. If
         * the user taps the other slot during an upload, the result goes to that slot.
         */
        override fun onSuccess(methodName: String, message: String, result: UploadImageBean) {
            activity.hideDialog()
            MyToast.showShort("上传成功")
            val imageView: ImageView
            if (activity.selectedSide == 1) {
                activity.cardFrontUrl = result.img_url
                imageView = activity.binding.ivCardFront
                activity.binding.tipText.visibility = View.GONE
            } else {
                activity.cardBackUrl = result.img_url
                imageView = activity.binding.ivCardBack
                activity.binding.titleText.visibility = View.GONE
            }
            ImageGlideUtils.loadRoundImg(imageView, result.img_url,12f)
            // Both isSelected and the background are recomputed from cardFrontUrl. If only the
            // back image has been uploaded, Next stays in its unchecked look.
            activity.binding.tvNext.isSelected = activity.isCardFrontSelected()
            activity.binding.tvNext.setBackgroundResource(if(activity.isCardFrontSelected()) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
        }

        /**
         * A failure only closes the dialog. No field changes, so any earlier URL for that side is
         * kept.
         */
        override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            activity.hideDialog()
        }
    }

    /**
     * Maps each ApiResult from updateAuthViewModel to UI actions. Loading and completion affect
     * the global loading helper only when showLoading is true.
     */
    private class AuthStateCollector<T>(
        private val showLoading: Boolean,
        private val loadingText: String,
        private val showToast: Boolean,
        private val activity: AuthNameActivity
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }
                is ResultSuccess -> {
                    val authData = value.data
                    // Posts true on the EVENT_AUTH_REFRESH key so observers of that key can
                    // reload, then closes this screen.
                    LiveEventBus.get<Boolean>("EVENT_AUTH_REFRESH").post(true)
                    ToastUtils.showShort("上传成功")
                    activity.finishTransition()
                }
                is ResultFailure -> {
                    if (showLoading) APP.helper.dismissLoading(loadingText)
                    // When showToast is true, the failure toast shows the exception's msg; the
                    // screen stays open.
                    if (showToast) APP.helper.showToast(value.exception.msg)

                    val error = value.exception
                }
                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) APP.helper.dismissLoading(loadingText)
                }
            }
        }
    }

    /**
     * Applies the same slot logic as ImageUploadCallback, but to results emitted by
     * uploadImageViewModel.
     */
    private class UploadStateCollector<T>(
        private val showLoading: Boolean,
        private val loadingText: String,
        private val showToast: Boolean,
        private val activity: AuthNameActivity
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }
                is ResultSuccess -> {
                    // Requires the flow's data to be an UploadImageBean; any other type makes this
                    // cast throw a ClassCastException.
                    val uploadData = value.data as UploadImageBean
                    activity.hideDialog()
                    MyToast.showShort("上传成功")
                    val imageView: ImageView
                    if (activity.selectedSide == 1) {
                        activity.cardFrontUrl = uploadData.img_url
                        imageView = activity.binding.ivCardFront
                        activity.binding.tipText.visibility = View.GONE
                    } else {
                        activity.cardBackUrl = uploadData.img_url
                        imageView = activity.binding.ivCardBack
                        activity.binding.titleText.visibility = View.GONE
                    }
                    ImageGlideUtils.loadRoundImg(imageView, uploadData.img_url,12f)
                    activity.binding.tvNext.isSelected = activity.isCardFrontSelected()
                    activity.binding.tvNext.setBackgroundResource(if(activity.isCardFrontSelected()) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt())
                }
                is ResultFailure -> {
                    if (showLoading) APP.helper.dismissLoading(loadingText)
                    if (showToast) APP.helper.showToast(value.exception.msg)

                    val error: RequestException  = value.exception
                    // With showToast true, a failure shows one toast right away and then a second
                    // toast with the same msg on the UI thread 200 ms later.
                    ThreadUtils.runOnUiThreadDelayed(UploadErrorToastTask(error), 200L)
                    activity.hideDialog()
                }
                is ResultIdle -> {}
                is ResultComplete -> {
                    if (showLoading) APP.helper.dismissLoading(loadingText)
                }
            }
        }

    }
    /**
     * Holds the exception so that its msg can be shown as a toast after the delay set by the
     * caller.
     */
    private class UploadErrorToastTask(private val error: RequestException) : Runnable {
        override fun run() {
            ToastUtils.showShort(error.msg)
        }
    }
}
