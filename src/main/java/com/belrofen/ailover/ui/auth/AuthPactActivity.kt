/*
 * A screen where the user picks one image of the face verification agreement, uploads it, and
 * submits the returned URL as auth info. Picking an image calls uploadImage on the upload view
 * model. UploadFlowCollector receives that result, stores the URL in imageUrl, shows the image and
 * marks the next button selected. Tapping next checks that imageUrl is non-empty before calling
 * updateAuthInfo. AuthFlowCollector receives that result and, on success, posts a refresh event
 * and closes the screen. Both collectors are started in initData and hold the activity so they can
 * reach its state and binding.
 */
package com.belrofen.ailover.ui.auth

import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.callback.StringListCallback
import com.lordalia.baselibrary.utils.MediaSelectorUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthPactBinding
import com.belrofen.ailover.util.ImageGlideUtils
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import com.belrofen.ailover.viewmodel.UserViewModel

import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class AuthPactActivity : BaseActivity<ActivityAuthPactBinding>(R.layout.activity_auth_pact) {

    private val uploadFileViewModel: UploadFileViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * An empty value means nothing has been uploaded yet. It is set only by UploadFlowCollector on
     * a successful upload, and read by checkProtocolUploaded and hasImageUrl.
     */
    private var imageUrl = ""

    private val clickListener = View.OnClickListener { v -> onViewClick(v) }

    private fun onViewClick(v: View) {
        // Ignores a tap on the same view within 1000 ms of the last accepted tap, so a double tap
        // cannot send two updates or open two pickers.
        if (!DebouncingUtils.isValid(v, 1000L)) return
        when (v.id) {
            R.id.iv_title_left -> finishTransition()
            // Sends the uploaded URL under the key face_protocol, and sends nothing while imageUrl
            // is still empty.
            R.id.tv_next -> if (checkProtocolUploaded()) userViewModel.updateAuthInfo("face_protocol", imageUrl)
            R.id.iv_card_front -> pickCardImage()
        }
    }

    /**
     * Shows a toast asking the user to upload the agreement and returns false when no URL is
     * stored yet, otherwise returns true.
     */
    private fun checkProtocolUploaded(): Boolean {
        if (imageUrl.isEmpty()) {
            MyToast.showShort("请上传人脸认证协议")
            return false
        }
        return true
    }

    private fun hasImageUrl(): Boolean = imageUrl.isNotEmpty()

    /**
     * Both collectors are built with showLoading left at false, so their Loading and Complete
     * branches do nothing. The dialog shown during upload comes from showLoadingDialog in
     * pickCardImage instead.
     */
    override fun initData() {
        launchLifecycleScope {
            uploadFileViewModel.uploadImageViewModel.collect(UploadFlowCollector(loadingMessage = "加载中...", activity = this@AuthPactActivity))
        }
        launchLifecycleScope {
            userViewModel.updateAuthViewModel.collect(AuthFlowCollector(loadingMessage = "加载中...", activity = this@AuthPactActivity))
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "人脸认证协议"
        binding.layoutTitleView.leftIcon.setOnClickListener(clickListener)
        binding.nextButton.setOnClickListener(clickListener)
        binding.cardFrontImage.setOnClickListener(clickListener)
    }

    private fun pickCardImage() {
        // Only the first returned path is uploaded. The loading dialog opened here is closed by
        // UploadFlowCollector on either success or failure.
        MediaSelectorUtils.selectImage(this, 1, false, true, object : StringListCallback {
            override fun onResult(results: List<String>) {
                val imagePath = results[0]
                showLoadingDialog()
                uploadFileViewModel.uploadImage(imagePath)
            }
        })
    }

    /**
     * Handles upload results. Although generic in T, it casts the success data to UploadImageBean,
     * so it only suits flows whose success payload has that type.
     */
    private class UploadFlowCollector<T>(
        private val showLoading: Boolean = false,
        private val loadingMessage: String,
        private val showErrorToast: Boolean = true,
        private val activity: AuthPactActivity
    ) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleResult(value)
        }

        private fun handleResult(result: ApiResult<T>) {
            when (result) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingMessage)
                        println("loading3")
                    }
                }

                is ResultSuccess -> {
                    val uploadImageBean = result.data as UploadImageBean
                    activity.hideDialog()
                    MyToast.showShort("上传成功")
                    // The URL must be stored before the button state is set below, because
                    // hasImageUrl reads this field.
                    activity.imageUrl = uploadImageBean.img_url
                    activity.binding.cardFrontText.visibility = View.GONE
                    ImageGlideUtils.loadRoundImg(
                        activity.binding.cardFrontImage,
                        uploadImageBean.img_url,
                        12f
                    )
                    // The selected state reflects whether img_url was non-empty. If the server
                    // returned an empty URL, the button stays unselected and next still refuses to
                    // submit.
                    activity.binding.nextButton.isSelected = activity.hasImageUrl()

                }

                is ResultIdle -> {
                    // 空闲状态，不处理
                }

                is ResultFailure -> {
                    // On failure the message can be toasted twice: once through APP.helper when
                    // showErrorToast is true, which is the default, and again by the delayed
                    // ToastUtils call. After that, the picker's loading dialog is dismissed.
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingMessage)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(result.exception.msg)
                    }
                    val exception = result.exception
                    // 延迟200ms再提示一次错误信息
                    ThreadUtils.runOnUiThreadDelayed({
                        ToastUtils.showShort(exception.msg)
                    }, 200L)

                    activity.hideDialog()
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingMessage)
                    }
                }
            }
        }
    }

    /**
     * Handles the result of the auth info update.
     */
    private class AuthFlowCollector<T>(
        private val showLoading: Boolean = false,
        private val loadingMessage: String,
        private val showErrorToast: Boolean = true,
        private val activity: AuthPactActivity
    ) : FlowCollector<ApiResult<T>> {

        override suspend fun emit(value: ApiResult<T>) {
            handleResult(value)
        }

        private fun handleResult(result: ApiResult<T>) {
            when (result) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingMessage)
                        println("loading3")
                    }
                }

                is ResultSuccess -> {
                    // Posts true on EVENT_AUTH_REFRESH so any observers of that key can reload
                    // auth state before this screen finishes.
                    LiveEventBus.get<Boolean>("EVENT_AUTH_REFRESH").post(true)
                    ToastUtils.showShort("上传成功")
                    activity.finishTransition()
                }

                is ResultIdle -> {
                    // 空闲状态，不处理
                }

                is ResultFailure -> {
                    // A failed update only reports the error and keeps the screen open, so the
                    // stored imageUrl can be submitted again.
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingMessage)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(result.exception.msg)
                    }
                }

                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingMessage)
                    }
                }
            }
        }
    }
}
