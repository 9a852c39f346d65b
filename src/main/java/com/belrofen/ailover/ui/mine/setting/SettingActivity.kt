/*
 * Builds the settings screen: each row opens another screen or starts an action, and the theme
 * colours and icons come from DarkUtil. Logout runs in steps. The confirm dialog calls the view
 * model's loginOut, and the collector attached in initData receives the results. On success it
 * logs out of TUILogin, and LogoutCallback then restarts the app. The shared user field starts
 * from UserMgr.user and is refreshed on every onResume through requestUserInfo, whose reply
 * arrives in this activity's own onSuccess. Tapping a row reads that field at tap time, so the
 * latest reply decides where it goes.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.constant.AppConfig
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.DownloadAndUnzipTask
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivitySettingBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.auth.AuthInviteActivity
import com.belrofen.ailover.ui.auth.AuthNameActivity
import com.belrofen.ailover.ui.live.ShowActivity
import com.belrofen.ailover.ui.main.activity.FeedbackActivity
import com.belrofen.ailover.ui.mine.AccountInfoActivity
import com.belrofen.ailover.ui.mine.LogOff1Activity
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.WithdrawActivity
import com.belrofen.ailover.ui.mine.challenge.ChallengeActivity
import com.belrofen.ailover.ui.mine.myai.create.MyAIAuthActivity
import com.belrofen.ailover.ui.mine.myai.create.MyAIBaseInfoActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ShareUtils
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
 * The activity is its own WebCallback for the user-info request. onSuccess tells replies apart by
 * the method-name string passed with the request.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting),
    WebCallback<Any> {
    /**
     * Both the success and the error result of the chat-SDK logout lead to APP.logoutAndRestart,
     * so a failed SDK logout still ends the local session.
     */
    class LogoutCallback : TUICallback() {
        override fun onSuccess() {
            APP.logoutAndRestart()
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
            APP.logoutAndRestart()
        }
    }

    /**
     * Collects the logout result stream. ResultComplete, ResultLoading and ResultFailure touch the loading host
     * only when showLoading is set, and the error toast appears only when showToast is set.
     */
    class LoadingFlowCollector<T>(
        private val showLoading: Boolean = true,
        private val message: String = "加载中...",
        private val showToast: Boolean = true
    ) : FlowCollector<ApiResult<T>> {
        /**
         * The when covers all five ApiResult subtypes shown, so every emitted value has exactly
         * one branch.
         */
        override suspend fun emit(value: ApiResult<T>) {
            when (value) {
                is ResultComplete -> {
                    if (showLoading) APP.helper.dismissLoading(message)
                }

                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(message)
                        println("loading3")
                    }
                }

                is ResultSuccess<T> -> {
                    // A success starts the SDK logout but does not dismiss the loading indicator
                    // itself; that happens only when a ResultComplete is emitted.
                    TUILogin.logout(LogoutCallback())
                }

                is ResultFailure -> {
                    if (showLoading) APP.helper.dismissLoading(message)
                    if (showToast) APP.helper.showToast(value.exception.msg)
                }

                is ResultIdle -> {

                }
            }
        }
    }

    /**
     * This name is sent with the user-info request and compared in onSuccess, so both places must
     * use the same value.
     */
    val userInfoMethod = "WEB_GET_USERINFO"
    private val viewModel by viewModels<UserViewModel>()
    /**
     * This is a snapshot taken when the activity is built. It is replaced each time a user-info
     * reply arrives in onSuccess, so row clicks after a refresh see the newer data.
     */
    private var user: UserBean = UserMgr.user
    private var items: List<String> = mutableListOf()

    /**
     * Wires every row's click listener, sets the title and the withdraw row's visibility, then
     * applies the current theme colours.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.titleBar)
        binding.titleBar.titleText.text = "设置"
        // The destination is chosen in order. With an empty invitation_code the invite screen
        // opens, whatever is_clone is. Otherwise, is_clone == 1 opens MyAIAuthActivity. Any other
        // value, for example 0, opens MyAIBaseInfoActivity.
        binding.settingRow2.setOnClickListener {
            if (user.invitation_code.isEmpty()) {
                ActivityUtils.startActivity(AuthInviteActivity::class.java)

            } else if (user.is_clone == 1) {
                ActivityUtils.startActivity(MyAIAuthActivity::class.java)
            } else {
                ActivityUtils.startActivity(MyAIBaseInfoActivity::class.java)
            }
        }
        binding.titleBar.leftIcon.setOnClickListener { finish() }
        binding.settingRow17.setOnClickListener { WalletV2Activity.start(this) }
        binding.settingRow18.setOnClickListener { ActivityUtils.startActivity(WithdrawActivity::class.java) }
        binding.settingRow4.setOnClickListener { ActivityUtils.startActivity(BlackUserActivity::class.java) }
        // The logout button asks for confirmation first. Cancelling does nothing, and only
        // confirming sends the logout request.
        binding.blockText.setOnClickListener {
            DialogUtils.showCustomConfirmDialog(
                this,
                "提示",
                "确定退出吗？",
                "确定",
                "取消",
                object : ConfirmListener {
                    override fun onConfirm() {
                        // The result does not come back here. It is emitted on loginOutViewModel
                        // and handled by the LoadingFlowCollector started in initData.
                        viewModel.loginOut()
                    }

                    override fun onCancel() {

                    }
                }
            )
        }
        binding.settingRow1.setOnClickListener { ActivityUtils.startActivity(AboutusActivity::class.java) }
        binding.settingRow19.setOnClickListener { ActivityUtils.startActivity(LogOff1Activity::class.java) }
        binding.settingRow7.setOnClickListener {

        }
        binding.settingRow6.setOnClickListener { ActivityUtils.startActivity(ChatBgSetActivity::class.java) }
        binding.settingRow8.setOnClickListener { ActivityUtils.startActivity(FeedbackActivity::class.java) }
        // The role is read once from UserMgr when the view is set up. A later role change from the
        // onResume refresh does not update this row until the activity is created again.
        binding.settingRow18.visibility = if (UserMgr.user.role == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.settingRow10.setOnClickListener {
            ActivityUtils.startActivity(AuthNameActivity::class.java)
        }
        binding.settingRow5.setOnClickListener {
            ActivityUtils.startActivity(AccountInfoActivity::class.java)
        }
        // Opens the share sheet and, in the same tap, reports a "myself"/"share" event to the
        // server.
        binding.settingRow14.setOnClickListener {
            ShareUtils.share(this, "0", "")
            LJWeb.sendRequest(LJWeb.service.reportedData("myself", "share", ""))

        }
        binding.settingRow16.setOnClickListener {
            checkUpdate()
        }
        binding.settingRow15.setOnClickListener {
            ActivityUtils.startActivity(TeenDescActivity::class.java)
        }

        binding.settingRow9.setOnClickListener {
            ActivityUtils.startActivity(PersonSettingActivity::class.java)
        }

        applyDarkTheme()
    }

    // Downloads the live-show resources one after another, 500 ms apart.
    private fun downloadLiveAssets() {
        // Each later download starts only when the one before reports true. A false result at any
        // stage ends the chain with no message, and only the third stage logs success.
        DownloadAndUnzipTask(this, 1, "", object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    ThreadUtils.runOnUiThreadDelayed({
                        DownloadAndUnzipTask(this@SettingActivity, 1, "", object : BooleanCallback {
                            override fun onResult(result: Boolean) {
                                if (result) {
                                    ThreadUtils.runOnUiThreadDelayed({
                                        DownloadAndUnzipTask(this@SettingActivity, 2, "", object : BooleanCallback {
                                            override fun onResult(result: Boolean) {
                                                if (result) {
                                                    LogUtils.e("下载成功")
                                                }
                                            }
                                        }).execute(AppConfig.LIVE_BACK)
                                    }, 500L)
                                }
                            }
                        }).execute(AppConfig.LIVE_IMAGE_BOY)
                    }, 500L)
                }
            }
        }).execute(AppConfig.LIVE_IMAGE_GRIL)
    }

    /**
     * Any failure of the version check shows the "already latest version" toast, whatever the
     * error code or message.
     */
    private fun checkUpdate() {
        // The false argument is passed with the request next to the callback; the success result
        // is given straight to the update dialog.
        LJWeb.sendRequest(LJWeb.service.checkNewVersion(), false, object : WebCallback<CheckAppBean> {
            override fun onSuccess(methodName: String, message: String, result: CheckAppBean) {
                showUpdateDialog(result)
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                ToastUtils.showShort("已经是最新版本")
            }
        })
    }

    /**
     * Leaves the whole content and behaviour of the update prompt to GoCode.updateAppDialog.
     */
    private fun showUpdateDialog(result: CheckAppBean) {
        GoCode.updateAppDialog(this, result)
    }

    private fun openChallenge() {
        ActivityUtils.startActivity(ChallengeActivity::class.java)
    }

    /**
     * Moves the seek bar forward by one step each call; SeekBar keeps progress within its own
     * range.
     */
    private fun stepProgress() {
        binding.seekBar.progress = binding.seekBar.progress + 1
    }

    private fun openShow() {
        ActivityUtils.startActivity(ShowActivity::class.java)
    }

    /**
     * Repaints colours and icons from DarkUtil's current values. It runs once from initView and
     * again after each configuration change, so every themed view must be set here.
     */
    private fun applyDarkTheme() {
        binding.settingRow13.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleBar.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleBar.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.labelText1.setTextColor(DarkUtil.getFontTitle())
        binding.valueText2.setTextColor(DarkUtil.getFontTitle())
        binding.valueText7.setTextColor(DarkUtil.getFontTitle())
        binding.labelText8.setTextColor(DarkUtil.getFontTitle())
        binding.labelText4.setTextColor(DarkUtil.getFontTitle())
        binding.valueText10.setTextColor(DarkUtil.getFontTitle())
        binding.valueText8.setTextColor(DarkUtil.getFontTitle())
        binding.valueText3.setTextColor(DarkUtil.getFontTitle())
        binding.valueText6.setTextColor(DarkUtil.getFontTitle())
        binding.labelText9.setTextColor(DarkUtil.getFontTitle())
        binding.valueText5.setTextColor(DarkUtil.getFontTitle())
        binding.labelText3.setTextColor(DarkUtil.getFontTitle())
        binding.valueText9.setTextColor(DarkUtil.getFontTitle())
        binding.valueText1.setTextColor(DarkUtil.getFontTitle())
        binding.labelText2.setTextColor(DarkUtil.getFontTitle())
        binding.labelText5.setTextColor(DarkUtil.getFontTitle())
        binding.labelText7.setTextColor(DarkUtil.getFontTitle())

        // Only the left (start) drawable slot is filled; the top, right and bottom slots are
        // cleared to null.
        binding.labelText1.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getMineBao()),
            null,
            null,
            null
        )
        binding.valueText6.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getChangePhone()),
            null,
            null,
            null
        )
        binding.labelText9.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getZhuxiao()),
            null,
            null,
            null
        )
        binding.valueText5.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getBlack()),
            null,
            null,
            null
        )
        binding.labelText3.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getRealname()),
            null,
            null,
            null
        )
        binding.valueText9.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getFeedback()),
            null,
            null,
            null
        )
        binding.valueText1.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getAboutus()),
            null,
            null,
            null
        )
        binding.labelText2.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getNotice()),
            null,
            null,
            null
        )
        binding.labelText5.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getShare()),
            null,
            null,
            null
        )
        binding.labelText7.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getSettingUpdate()),
            null,
            null,
            null
        )
        binding.labelText6.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getSettingTeen()),
            null,
            null,
            null
        )

        // Every row's trailing arrow uses the same DarkUtil resource, so they change together when
        // the theme flips.
        binding.settingIcon1.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon11.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon12.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon13.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon14.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon15.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon16.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon17.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon18.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon2.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon3.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon4.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon5.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon6.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon7.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon8.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon9.setImageResource(DarkUtil.getArrowRight())
        binding.settingIcon10.setImageResource(DarkUtil.getArrowRight())

        binding.blockText.setTextColor(DarkUtil.getUncheckTextColor())
        // The rounded background is rebuilt on each call so its fill follows the current theme.
        // dp2px returns an int, so it is converted to float for the radius, for example 25 dp is
        // about 75 px at 3x density.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.blockText.setBackground(drawable)
    }

    /**
     * A night-mode switch is delivered here rather than by recreating the activity, so the theme
     * has to be re-read by hand.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised from this context before applyDarkTheme reads its getters.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * Collection runs in a lifecycle-bound coroutine, so it stops with the activity. The logout
     * button depends on it being active to react to the request's results.
     */
    override fun initData() {
        launchLifecycleScope {
            viewModel.loginOutViewModel.collect(LoadingFlowCollector(showLoading = true))
        }
    }

    /**
     * The profile is requested again on every return to the screen, so changes made on screens
     * opened from here show up afterwards.
     */
    override fun onResume() {
        super.onResume()
        requestUserInfo()
    }

    /**
     * Only the user-info method is handled; replies under any other method name are ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            userInfoMethod -> {
                // The cast relies on the user-info request returning a UserBean. The reply
                // replaces the in-memory field and is also saved through UserMgr so other screens
                // see it.
                user = result as UserBean
                UserMgr.saveUser(user)
                // valueText4 is shown only when card_status is 3. Nothing here sets it back to
                // hidden, so once shown it stays visible for the life of the activity.
                if (user.card_status == 3)
                    binding.valueText4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A failed user-info refresh is ignored, and the screen keeps the last user data it had.
     */
    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?,
    ) {
    }

    /**
     * Opens the chat SDK's "ChatActivity" screen through TUICore with chatType 1 and the given uid
     * as chatId. A null uid is put into the bundle as it is.
     */
    fun openChat(uid: String?) {

        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", uid)
        bundle.putBoolean("isTopChat", false)
        bundle.putBoolean("faceUrl", false)
        bundle.putBoolean("isTopChat", false)
        TUICore.startActivity("ChatActivity", bundle)

    }

    /**
     * The result is delivered asynchronously to this activity's onSuccess or onFailure under the
     * userInfoMethod name.
     */
    private fun requestUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInfo(), userInfoMethod, this)
    }
}
