/*
 * Collects an invitation code for AI image verification and submits it through UserViewModel,
 * opening the AI base-info screen once the code is accepted. Clicks on the next button send the
 * typed code to aiVerifyCode, and initData starts collecting aiVerifyCodeViewModel, whose
 * ApiResult states are handled by InviteResultCollector. The collector shows or dismisses the
 * loading dialog, toasts failures, and on success saves the code on the user before moving on.
 * Theme colors come from DarkUtil and are applied at start and again after each configuration
 * change.
 */
package com.belrofen.ailover.ui.auth

import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.data.UserMgr
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAuthInviteBinding
import com.belrofen.ailover.ui.mine.myai.create.MyAIBaseInfoActivity
import com.belrofen.ailover.util.DarkUtil
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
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
 * The screen's layout is bound through BaseActivity, and the view model is scoped to this
 * activity, so it outlives configuration changes.
 */
class AuthInviteActivity : BaseActivity<ActivityAuthInviteBinding>(R.layout.activity_auth_invite) {
    private val viewModel: UserViewModel by viewModels<UserViewModel>()

    // Shared by the back button and the next button; ignores clicks repeated within one second
    private val onClickListener = View.OnClickListener { view ->
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return@OnClickListener
        }
        when (view.id) {
            R.id.iv_title_left -> finishTransition()
            R.id.tv_to_next -> {
                // Only an empty field is rejected here; whitespace-only input is still sent to the
                // server.
                if (binding.codeEdit.text.toString().isNotEmpty()){
                    viewModel.aiVerifyCode(binding.codeEdit.text.toString())
                } else{
                    MyToast.showShort("请输入邀请码")
                }
            }
        }
    }

    private fun applyDarkTheme(){
        binding.apply {
            rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
            layoutTitleView.leftIcon.setImageResource(DarkUtil.getBack())
            layoutTitleView. titleText.setTextColor(DarkUtil.getFontTitle())
            inciteLayout.setBackgroundResource(DarkUtil.getIncitebelow())
            codeEdit.setTextColor(DarkUtil.getFontTitle())
            codeEdit.setHintTextColor(DarkUtil.gethint_918DA6())
            // The 25dp corner radius is converted to pixels for this screen before being used as a
            // float radius.
            var drawable = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@AuthInviteActivity,25f).toFloat())
                .setSolidColor(DarkUtil.getWhite()).build();
            codeEdit.background =  drawable
        }
    }
    override fun initView() {
        // Pushes the title bar below the status bar so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "AI形象认证邀请码"
        binding.layoutTitleView.leftIcon.setOnClickListener(onClickListener)
        binding.nextButton.setOnClickListener(onClickListener)

        // Called once here and again on configuration changes, so every themed color must be set
        // in applyDarkTheme rather than in the layout alone.
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised with this activity before the colors are reapplied, so they
        // are read after the configuration change.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    override fun initData() {
        launchLifecycleScope {
            // Collection runs inside the activity's lifecycle scope, and the collector holds this
            // activity to read the field and finish the screen.
            viewModel.aiVerifyCodeViewModel.collect(InviteResultCollector(
                activity = this@AuthInviteActivity,
                showLoading = true,
                loadingMessage = "加载中...", showErrorToast =  true))
        }
    }

    /**
     * Maps each ApiResult state to UI effects; the flags decide whether the loading dialog and
     * error toasts appear.
     */
    private class InviteResultCollector<T>(private val showLoading: Boolean, private val loadingMessage: String, private val showErrorToast: Boolean, private val activity: AuthInviteActivity) : FlowCollector<ApiResult<T>> {


        override suspend fun emit(value: ApiResult<T>) {
            handleResult(value)
        }


        private suspend fun handleResult(result: ApiResult<T>) {

            when (result) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingMessage)
                        println("loading3")
                    }
                }
                is ResultSuccess -> {
                    // On success the loading dialog is left open here; dismissal is left to
                    // ResultComplete.
                    val data = result.data

                    // The field is read when the success arrives, not captured when the request
                    // was sent.
                    UserMgr.user.invitation_code = activity.binding.codeEdit.text.toString()
                    // The next screen is started before this one finishes, so the user moves
                    // forward without returning to the code entry.
                    ActivityUtils.startActivity(MyAIBaseInfoActivity::class.java)
                    activity.finishTransition()
                }
                is ResultFailure -> {
                    if (showLoading) {
                        // A failure dismisses the dialog here as well, so it is closed even
                        // without a later ResultComplete.
                        APP.helper.dismissLoading(loadingMessage)
                    }
                    if (showErrorToast) {
                        APP.helper.showToast(result.exception.msg)
                    }
                    result.exception
                }
                is ResultIdle -> {
                }
                is ResultComplete ->{
                    // The ResultComplete state dismisses the dialog, while ResultLoading shows it.
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingMessage)
                    }
                }
            }
        }

    }

}
