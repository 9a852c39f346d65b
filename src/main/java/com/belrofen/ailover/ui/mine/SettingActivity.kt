/*
 * Shows the settings list and routes each row tap to another screen or action, recoloring every
 * view through DarkUtil at setup and again when the configuration changes. On each resume it
 * requests the current user through LJWeb with this activity as callback. onSuccess matches the
 * method name, keeps the returned UserBean here and in UserMgr, and reveals the real-name badge.
 * Logout has two stages: initData starts collecting loginOutViewModel, and the confirm dialog
 * later calls viewModel.loginOut(), so the emitted states drive the loading dialog, the TUI
 * sign-out and the app restart. The version check uses its own anonymous callback rather than this
 * activity's.
 */
package com.belrofen.ailover.ui.mine

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.utils.SvgaUtils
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
import com.belrofen.ailover.ui.chat.CreateGroupChatActivity
import com.belrofen.ailover.ui.main.activity.FeedbackActivity
import com.belrofen.ailover.ui.mine.myai.create.MyAIAuthActivity
import com.belrofen.ailover.ui.mine.myai.create.MyAIBaseInfoActivity
import com.belrofen.ailover.ui.mine.setting.AboutusActivity
import com.belrofen.ailover.ui.mine.setting.BlackUserActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * Implements WebCallback<Any> so that any request sent with this activity as the callback reports
 * back to onSuccess/onFailure, where it is told apart only by its method-name string.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting),
    WebCallback<Any> {
    /**
     * Tag sent with the user-info request and matched in onSuccess; the request and the when
     * branch must use this same value, or the response falls through unhandled.
     */
    val userInfoMethod = "WEB_GET_USERINFO"

    /**
     * Starts as the UserBean UserMgr holds when the activity is built and is replaced by each
     * successful user-info response; onMyAiClick reads it, so a tap before the first response
     * routes on the cached user.
     */
    private var user: UserBean = UserMgr.user

    /**
     * One activity-scoped view model serves both the confirm dialog that triggers logout and the
     * collector in loginOut, which is why the triggered result reaches that collector.
     */
    private val viewModel: UserViewModel by viewModels()

    /**
     * Packs the chat target into a Bundle with chatType 1 and the given uid as chatId (a null uid
     * is stored as-is), then asks TUICore to start the screen registered under the name
     * "ChatActivity".
     */
    fun openChat(uid: String?) {
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString(
            "chatId",
            uid
        )
        bundle.putBoolean("isTopChat", false)
        bundle.putBoolean("faceUrl", false)
        bundle.putBoolean("isTopChat", false)

        TUICore.startActivity("ChatActivity", bundle)

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.statusBarView)
        binding.titleBar.tvTitle.text = "设置"
        binding.rlMyAi.setOnClickListener { onMyAiClick(it) }
        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.rlWallet.setOnClickListener { onWalletClick(it) }
        binding.rlWithdrawal.setOnClickListener { onWithdrawalClick(it) }
        binding.rlBlack.setOnClickListener { onBlackUserClick(it) }
        binding.tvLogout.setOnClickListener { onLogoutClick(it) }
        binding.rlAbout.setOnClickListener { onAboutClick(it) }
        binding.rlLogOff.setOnClickListener { onLogOffClick(it) }
        binding.rlNoAction.setOnClickListener { onEmptyClick(it) }
        binding.rlChatBg.setOnClickListener { onChatBgClick(it) }
        binding.rlFeedback.setOnClickListener { onFeedbackClick(it) }
        // Decided once at setup from UserMgr.user: only role 2 sees the withdrawal row, and a
        // later user-info response does not change it.
        binding.rlWithdrawal.visibility = if (UserMgr.user.role ==2) View.VISIBLE else View.GONE
        binding.rlRealName.setOnClickListener { onRealNameClick(it) }
        binding.rlChangePhone.setOnClickListener { onPhoneClick(it) }
        binding.rlShare.setOnClickListener { onShareClick(it) }
        binding.rlUpdate.setOnClickListener { onUpdateClick(it) }
        // Restores the toggle from MMKV key "NOTICE_STATE", defaulting to true when nothing was
        // saved; it is set before the listener is attached, so restoring the state does not
        // trigger a save.
        binding.cbNotice.isChecked = MMKVUtils.getBoolean("NOTICE_STATE", true)
        binding.cbNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            onNoticeCheckedChange(
                buttonView,
                isChecked
            )
        }
        // Runs after the listeners are wired, applying the current mode's colors once;
        // onConfigurationChanged repeats it.
        applyDarkTheme()
    }

    /**
     * Android calls this only for changes the activity is declared to handle itself. DarkUtil is
     * re-initialized with this activity before the repaint, so applyDarkTheme reads its getters
     * only after that init.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * Every color and icon here comes from DarkUtil, so a row added to the layout stays unthemed
     * until its views are also set here.
     */
    private fun applyDarkTheme() {
        binding.layoutRoot.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleBar.ivBack.setImageResource(DarkUtil.getBack())
        binding.titleBar.tvTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvMineBao.setTextColor(DarkUtil.getFontTitle())
        binding.tvMyAi.setTextColor(DarkUtil.getFontTitle())
        binding.tvChatBg.setTextColor(DarkUtil.getFontTitle())
        binding.tvWallet.setTextColor(DarkUtil.getFontTitle())
        binding.tvSafety.setTextColor(DarkUtil.getFontTitle())
        binding.tvGeneral.setTextColor(DarkUtil.getFontTitle())
        binding.tvCustom.setTextColor(DarkUtil.getFontTitle())
        binding.tvAuthTitle.setTextColor(DarkUtil.getFontTitle())
        binding.tvChangePhone.setTextColor(DarkUtil.getFontTitle())
        binding.tvLogOff.setTextColor(DarkUtil.getFontTitle())
        binding.tvBlack.setTextColor(DarkUtil.getFontTitle())
        binding.tvRealName.setTextColor(DarkUtil.getFontTitle())
        binding.tvFeedback.setTextColor(DarkUtil.getFontTitle())
        binding.tvAboutUs.setTextColor(DarkUtil.getFontTitle())
        binding.tvNotice.setTextColor(DarkUtil.getFontTitle())
        binding.tvShare.setTextColor(DarkUtil.getFontTitle())
        binding.tvUpdate.setTextColor(DarkUtil.getFontTitle())

        // Only the left drawable slot is filled; passing null for top, right and bottom clears any
        // drawables the layout placed there.
        binding.tvMineBao.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getMineBao()), null, null, null
        )

        binding.tvChangePhone.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getChangePhone()), null, null, null
        )
        binding.tvLogOff.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getZhuxiao()), null, null, null
        )
        binding.tvBlack.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getBlack()), null, null, null
        )
        binding.tvRealName.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getRealname()), null, null, null
        )
        binding.tvFeedback.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getFeedback()), null, null, null
        )
        binding.tvAboutUs.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getAboutus()), null, null, null
        )
        binding.tvNotice.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getNotice()), null, null, null
        )
        binding.tvShare.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getShare()), null, null, null
        )
        binding.tvUpdate.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(DarkUtil.getSettingUpdate()), null, null, null
        )

        // The sixteen row arrows share one DarkUtil image.
        binding.ivArrow1.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow2.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow3.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow4.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow5.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow6.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow7.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow8.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow9.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow10.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow11.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow12.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow13.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow14.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow15.setImageResource(DarkUtil.getArrowRight())
        binding.ivArrow16.setImageResource(DarkUtil.getArrowRight())

        binding.tvLogout.setTextColor(DarkUtil.getUncheckTextColor())
        // The logout button background is built in code so its fill can follow the mode; the 25dp
        // corner radius is converted to pixels, e.g. 75 px at a density of 3.
        val drawable: Drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.tvLogout.background = drawable
        // The notification toggle's check drawable also comes from DarkUtil.
        binding.cbNotice.setButtonDrawable(DarkUtil.getButtonDrawable())
    }

    /**
     * Reloads on every resume, so coming back from the real-name screen refreshes the stored user
     * and the badge.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    /**
     * Dispatches on methodName; only userInfoMethod is handled. The cast relies on that request
     * yielding a UserBean.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            userInfoMethod -> {
                user = result as UserBean
                // Writing back to UserMgr lets other readers of UserMgr.user see the fresh data,
                // not just this screen.
                UserMgr.saveUser(user)

                // card_status 3 shows the badge; no branch here hides it again, so once shown it
                // stays visible while the activity lives.
                if (user.card_status == 3) {
                    binding.tvAuthNameSuceess.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Failures of the user-info request leave user and the badge as they were.
     */
    override fun onFailure(methodName: String, code: Int, message: String) {

    }

    /**
     * Passing userInfoMethod and this activity routes the result to onSuccess/onFailure above.
     */
    private fun loadUserInfo() {
        LJWeb.sendRequest(
            LJWeb.service.getUserInfo(),
            userInfoMethod,
            this@SettingActivity
        )
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onFeedbackClick(view: View) {
        ActivityUtils.startActivity(FeedbackActivity::class.java)
    }

    private fun onRealNameClick(view: View) {
        ActivityUtils.startActivity(AuthNameActivity::class.java)
    }

    private fun onPhoneClick(view: View) {
        ActivityUtils.startActivity(ConfirmPhoneActivity::class.java)
    }


    /**
     * Opens the share flow, then sends a "myself"/"share" report with no callback, so its outcome
     * is not observed here.
     */
    private fun onShareClick(view: View) {
        ShareUtils.share(this, "0", "")
        LJWeb.sendRequest(LJWeb.service.reportedData("myself", "share", ""))
    }

    /**
     * The update row only triggers the version check; all handling is inside checkNewVersion2.
     */
    private fun onUpdateClick(view: View) {
        checkNewVersion2()
    }

    private fun onGroupChatClick(view: View) {
        ActivityUtils.startActivity(CreateGroupChatActivity::class.java)
    }


    private fun onDressCenterClick(view: View) {
        ActivityUtils.startActivity(DressCenterActivity::class.java)
    }

    private fun onGiftSvgaClick(view: View) {
        SvgaUtils.showGiftSvgaDialog("火箭")
    }

    private fun onWalletClick(view: View) {
        WalletV2Activity.start(this)
    }

    private fun onWithdrawalClick(view: View) {
        ActivityUtils.startActivity(WithdrawActivity::class.java)
    }

    private fun onBlackUserClick(view: View) {
        ActivityUtils.startActivity(BlackUserActivity::class.java)
    }

    private fun onAboutClick(view: View) {
        ActivityUtils.startActivity(AboutusActivity::class.java)
    }

    /**
     * Shows a confirm dialog; cancel does nothing. Confirm only calls viewModel.loginOut();
     * loading, errors and the restart are handled by the collector that initData started.
     */
    private fun onLogoutClick(view: View) {
        DialogUtils.showCustomConfirmDialog(
            this,
            "提示",
            "确定退出吗？",
            "确定",
            "取消",
            object : ConfirmListener() {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    viewModel.loginOut()
                }
            })
    }


    private fun onLogOffClick(view: View) {
        ActivityUtils.startActivity(LogOff1Activity::class.java)
    }


    private fun onEmptyClick(view: View) {

    }

    private fun onChatBgClick(view: View) {
        ActivityUtils.startActivity(ChatBgSetActivity::class.java)
    }

    /**
     * Saves under the same key initView reads, so the toggle's state survives leaving and
     * reopening the screen.
     */
    private fun onNoticeCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
        MMKVUtils.save("NOTICE_STATE", isChecked)
    }

    private fun showUpdateDialog(result: CheckAppBean) {
        GoCode.updateAppDialog(this, result)
    }

    /**
     * Runs without a loading dialog. Success hands the CheckAppBean to GoCode's update dialog;
     * every failure, whatever its code, shows the same "latest version" toast.
     */
    private fun checkNewVersion2() {
        LJWeb.sendRequest(LJWeb.service.checkNewVersion(),
            callback = object : WebCallback<CheckAppBean> {
                override fun onSuccess(methodName: String, message: String, result: CheckAppBean) {
                    showUpdateDialog(result)
                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                   ToastUtils.showShort("已经是最新版本")
                }

            },
            showLoading = false)
    }

    /**
     * Order matters: an empty invitation code wins over is_clone. For example, invitation_code ""
     * with is_clone 1 opens the invite screen; a non-empty code with is_clone 1 opens
     * MyAIAuthActivity, and any other is_clone opens the base-info screen.
     */
    private fun onMyAiClick(view: View) {
        when {
            user.invitation_code.isEmpty() -> ActivityUtils.startActivity(
                AuthInviteActivity::class.java
            )

            user.is_clone == 1 -> {
                ActivityUtils.startActivity(MyAIAuthActivity::class.java)
            }

            else -> {
                ActivityUtils.startActivity(MyAIBaseInfoActivity::class.java)
            }
        }
    }

    /**
     * Calls the private collector below, not viewModel.loginOut; it starts listening at setup,
     * before any logout tap, so the states emitted after a confirm are observed.
     */
    override fun initData() {
        loginOut()

    }

    // Collects the logout result: handles the loading dialog, signs out of TUI on success, toasts errors
    private fun loginOut(showLoading: Boolean = true, loadingMessage: String = "加载中...", showToast: Boolean = true) = launchLifecycleScope {
        viewModel.loginOutViewModel
            .collect { resultState ->
                when (resultState) {
                    is ResultLoading -> {
                        // 显示加载框
                        if (showLoading) {
                            // The loading dialog is dismissed only in the ResultFailure and
                            // ResultComplete branches.
                            APP.helper.showLoading(loadingMessage)
                            println("loading3")
                        }
                    }
                    is ResultSuccess -> {
                        val data = resultState.data
                        // Both TUI callbacks call APP.logoutAndRestart, so the app logs out and
                        // restarts even when the TUI sign-out reports an error.
                        TUILogin.logout(object : TUICallback() {
                            override fun onError(errorCode: Int, errorMessage: String?) {
                              APP.logoutAndRestart()
                            }

                            override fun onSuccess() {
                                APP.logoutAndRestart()
                            }
                        })
                    }
                    is ResultIdle -> {

                    }
                    is ResultFailure -> {
                        // 隐藏加载框
                        if (showLoading) {
                            // Dismisses using the same message string that was passed to
                            // showLoading.
                            APP.helper.dismissLoading(loadingMessage)
                        }
                        resultState.error
                        // 显示错误信息
                        if (showToast) {
                            // Shows the server's errorMsg only when showToast is true; with the
                            // defaults used by initData, it always shows.
                            APP.helper.showToast(resultState.error.errorMsg)
                        }
                    }
                    is ResultComplete -> {
                        // 隐藏加载框
                        if (showLoading) {
                            // ResultComplete also closes the dialog, covering outcomes that end
                            // without a ResultFailure.
                            APP.helper.dismissLoading(loadingMessage)
                        }
                    }
                }
            }
    }
}
