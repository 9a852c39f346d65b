/*
 * Shows the status of four authentication steps (name/card, face info, voice/audio info, face
 * protocol) and links to the screen for each step. initData asks UserViewModel for user info and
 * collects its result flow; each success redraws all four rows from their status codes. A
 * LiveEventBus event "EVENT_AUTH_REFRESH" carrying true repeats the request, and the one running
 * collector redraws the rows again. Every clickable view shares one listener, which is debounced
 * and then dispatched by view id in handleClick.
 */
package com.belrofen.ailover.ui.auth

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthCenterBinding
import com.belrofen.ailover.ui.mine.EditInfoActivity
import com.belrofen.ailover.ui.mine.VoiceSignActivity
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
class AuthCenterActivity : BaseActivity<ActivityAuthCenterBinding>(R.layout.activity_auth_center) {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; both the collector in initData and onAuthRefresh use this same instance, which is
     * why a refresh request reaches the collector.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * 初始化视图数据
     */
    override fun initView() {
        // Adds a top margin equal to the status bar height so the title row is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        binding.titleText.text = "AI形象认证"
        // All seven views get the same clickListener; handleClick tells them apart by id.
        binding.titleLeftIcon.setOnClickListener(clickListener)
        binding.nameGoButton.setOnClickListener(clickListener)
        binding.faceGoButton.setOnClickListener(clickListener)
        binding.pactGoButton.setOnClickListener(clickListener)
        binding.voiceGoButton.setOnClickListener(clickListener)
        binding.titleRightIcon.setOnClickListener(clickListener)
        binding.goEditButton.setOnClickListener(clickListener)

        //监听事件事件
        LiveEventBus.get<Boolean>("EVENT_AUTH_REFRESH")
            .observe(this) { refresh ->
                onAuthRefresh(refresh)
            }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Only starts the request; the results arrive through getUserInfoViewModel, collected
        // below. onAuthRefresh calls this same method later, so there is no second collector.
        userViewModel.getUserInfo()

        //使用 Flow 收集数据采用带生命周期的自动收集
        launchLifecycleScope {
            // showLoading gates both showing and dismissing the loading dialog, so the two stay
            // paired. With false, neither runs. If this is set to true, ResultFailure and ResultComplete must
            // dismiss with the same loadingText.
            val showLoading = false
            val loadingText = "加载中..."
            val showErrorToast = true
            // Each emitted result picks one branch: ResultLoading and ResultComplete only act when
            // showLoading is true, ResultSuccess redraws the rows, ResultFailure toasts, and
            // ResultIdle or any other type does nothing.
            userViewModel.getUserInfoViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        if (showLoading) {
                            APP.helper.showLoading(loadingText)
                            println("loading3")
                        }
                    }
                    is ResultSuccess -> {
                        val data = result.data

                        // Each row follows the same code table: 0 shows the go button, 1 shows the
                        // in-progress text, 2 shows the go button relabeled "重新上传" with a red
                        // failure message, and 3 shows only the success text. For example,
                        // card_status 1 hides nameGoButton and nameSuccessText, shows nameIngText,
                        // and sets nameTypeText to the under-review message. A value outside 0..3
                        // matches no branch, so the row keeps whatever it showed before.
                        when (data.card_status) {
                            0 -> {
                                binding.nameGoButton.visibility = View.VISIBLE
                                binding.nameIngText.visibility = View.GONE
                                binding.nameSuccessText.visibility = View.GONE
                            }
                            1 -> {
                                binding.nameGoButton.visibility = View.GONE
                                binding.nameIngText.visibility = View.VISIBLE
                                binding.nameTypeText.text = "审核中，请耐心等待"
                                binding.nameSuccessText.visibility = View.GONE
                            }
                            2 -> {
                                binding.nameGoButton.visibility = View.VISIBLE
                                binding.nameGoButton.text = "重新上传"
                                binding.nameTypeText.text = "认证失败，请重新上传"
                                binding.nameTypeText.setTextColor(resources.getColor(R.color.font_red))
                                binding.nameIngText.visibility = View.GONE
                                binding.nameSuccessText.visibility = View.GONE
                            }
                            3 -> {
                                binding.nameGoButton.visibility = View.GONE
                                binding.nameIngText.visibility = View.GONE
                                binding.nameSuccessText.visibility = View.VISIBLE
                            }
                        }

                        // Same table as card_status, but state 1 shows a learning-in-progress
                        // message with a 2~3 working day wait instead of the review message.
                        when (data.face_info_status) {
                            0 -> {
                                binding.faceGoButton.visibility = View.VISIBLE
                                binding.faceIngText.visibility = View.GONE
                                binding.faceSuccessText.visibility = View.GONE
                            }
                            1 -> {
                                binding.faceGoButton.visibility = View.GONE
                                binding.faceIngText.visibility = View.VISIBLE
                                binding.faceTypeText.text = "虚拟人学习中，请等待2~3个工作日"
                                binding.faceSuccessText.visibility = View.GONE
                            }
                            2 -> {
                                binding.faceGoButton.visibility = View.VISIBLE
                                binding.faceGoButton.text = "重新上传"
                                binding.faceTypeText.text = "学习失败，请重新上传"
                                binding.faceTypeText.setTextColor(resources.getColor(R.color.font_red))
                                binding.faceIngText.visibility = View.GONE
                                binding.faceSuccessText.visibility = View.GONE
                            }
                            3 -> {
                                binding.faceGoButton.visibility = View.GONE
                                binding.faceIngText.visibility = View.GONE
                                binding.faceSuccessText.visibility = View.VISIBLE
                            }
                        }

                        // Voice row: the same texts as the face row, driven by audio_info_status.
                        when (data.audio_info_status) {
                            0 -> {
                                binding.voiceGoButton.visibility = View.VISIBLE
                                binding.voiceIngText.visibility = View.GONE
                                binding.voiceSuccessText.visibility = View.GONE
                            }
                            1 -> {
                                binding.voiceGoButton.visibility = View.GONE
                                binding.voiceIngText.visibility = View.VISIBLE
                                binding.voiceTypeText.text = "虚拟人学习中，请等待2~3个工作日"
                                binding.voiceSuccessText.visibility = View.GONE
                            }
                            2 -> {
                                binding.voiceGoButton.visibility = View.VISIBLE
                                binding.voiceGoButton.text = "重新上传"
                                binding.voiceTypeText.text = "学习失败，请重新上传"
                                binding.voiceTypeText.setTextColor(resources.getColor(R.color.font_red))
                                binding.voiceIngText.visibility = View.GONE
                                binding.voiceSuccessText.visibility = View.GONE
                            }
                            3 -> {
                                binding.voiceGoButton.visibility = View.GONE
                                binding.voiceIngText.visibility = View.GONE
                                binding.voiceSuccessText.visibility = View.VISIBLE
                            }
                        }

                        // Protocol row: state 1 reuses the review wording, and state 2 says the
                        // upload did not meet requirements.
                        when (data.face_protocol_status) {
                            0 -> {
                                binding.pactGoButton.visibility = View.VISIBLE
                                binding.pactIngText.visibility = View.GONE
                                binding.pactSuccessText.visibility = View.GONE
                            }
                            1 -> {
                                binding.pactGoButton.visibility = View.GONE
                                binding.pactIngText.visibility = View.VISIBLE
                                binding.pactTypeText.text = "审核中，请耐心等待"
                                binding.pactSuccessText.visibility = View.GONE
                            }
                            2 -> {
                                binding.pactGoButton.visibility = View.VISIBLE
                                binding.pactGoButton.text = "重新上传"
                                binding.pactTypeText.text = "不符合要求，请重新上传"
                                binding.pactTypeText.setTextColor(resources.getColor(R.color.font_red))
                                binding.pactIngText.visibility = View.GONE
                                binding.pactSuccessText.visibility = View.GONE
                            }
                            3 -> {
                                binding.pactGoButton.visibility = View.GONE
                                binding.pactIngText.visibility = View.GONE
                                binding.pactSuccessText.visibility = View.VISIBLE
                            }
                        }
                    }
                    is ResultIdle -> {
                    }
                    is ResultFailure -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        // showErrorToast is fixed to true, so every ResultFailure shows its errorMsg as
                        // a toast.
                        if (showErrorToast) {
                            APP.helper.showToast(result.exception.msg)
                        }
                        result.exception
                    }
                    is ResultComplete -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 点击事件
     */
    private fun handleClick(v: View) {
        // The click is handled only when DebouncingUtils.isValid(v, 1000) returns true; otherwise it is dropped.
        if (DebouncingUtils.isValid(v, 1000)) {
            // Dispatch is by view id, so these ids must match the views that initView gave
            // clickListener. The voice row uses VoiceSignActivity.start instead of ActivityUtils.startActivity.
            when (v.id) {
                // finishTransition is inherited from BaseActivity; the back icon closes this
                // screen through it.
                R.id.iv_title_left -> finishTransition()
                // Opens the creation notice. That screen's next button reopens AuthCenterActivity
                // and finishes itself, so the two screens can be chained repeatedly.
                R.id.iv_title_right -> ActivityUtils.startActivity(AuthCreateActivity::class.java)
                R.id.tv_auth_name_go -> ActivityUtils.startActivity(AuthNameActivity::class.java)
                R.id.tv_auth_face_go -> ActivityUtils.startActivity(AuthFaceActivity::class.java)
                // Unlike the other rows, this one passes this activity and the argument "2" to
                // VoiceSignActivity.start.
                R.id.tv_auth_voice_go -> VoiceSignActivity.start(this, "2")
                R.id.tv_auth_pact_go -> ActivityUtils.startActivity(AuthPactActivity::class.java)
                R.id.tv_go_edit -> ActivityUtils.startActivity(EditInfoActivity::class.java)
            }
        }
    }

    /**
     * One listener instance shared by every clickable view, so all clicks go through the same
     * debounce check.
     */
    private val clickListener: View.OnClickListener =
        View.OnClickListener{ v -> handleClick(v) }

    /**
     * Called from the LiveEventBus observer registered in initView with this activity as lifecycle
     * owner. Only true triggers a new getUserInfo request; false is ignored.
     */
    private fun onAuthRefresh(refresh: Boolean) {
        if (refresh) {
            userViewModel.getUserInfo()
        }
    }

}
