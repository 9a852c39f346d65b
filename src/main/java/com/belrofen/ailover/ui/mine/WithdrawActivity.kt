/*
 * Runs the withdrawal screen: the user enters an amount, a name and an Alipay account, and the
 * screen submits them as a withdrawal request. Both network calls report back through this
 * activity's WebCallback methods, and the tag passed with each request picks the branch that
 * handles the reply. initData fetches the user info to refresh the cached balance, which the "all"
 * shortcut and validateAndConfirm read from UserMgr. A submit goes through validation, then a
 * confirm dialog, then the request. A success clears the form and reloads the balance.
 * applyDarkTheme is run again on each configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWithdrawBinding
import com.belrofen.ailover.ui.mine.dialog.WithdrawConfirmDialog
import com.belrofen.ailover.ui.mine.dialog.WithdrawSuccessDialog
import com.belrofen.ailover.ui.mine.dialog.WithdrawTipsDialog
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class WithdrawActivity :
    BaseActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw), WebCallback<Any> {

    /**
     * The activity is the callback for both requests, so these tags come back as methodName and
     * decide which reply is being handled.
     */
    val userInfoTag = "WEB_USERINFO"
    val withdrawTag = "WEB_WITHDRAW"

    /**
     * Shared by all three inputs. It checks all three fields on every change, not just the one
     * that fired, so the button shows as ready only when none of them is empty. This changes only
     * how the button looks; clicks still go through validateAndConfirm.
     */
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val isReady = !binding.etCount.text.isNullOrEmpty()
                    && !binding.etName.text.isNullOrEmpty()
                    && !binding.etAlipayCount.text.isNullOrEmpty()
            binding.tvWithdraw.isSelected = isReady
            binding.tvWithdraw.setBackgroundResource(
                if (isReady) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt()
            )
            binding.tvWithdraw.setTextColor(
                if (isReady) getColor(R.color.white) else DarkUtil.getColor9593B0()
            )
        }
    }

    private val clickListener = View.OnClickListener { view ->
        handleClick(view)
    }

    /**
     * Every reply closes the loading dialog first, because sendWithdrawRequest opened it. Success
     * replies are then handled by tag.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        DialogUtils.dismissLoadingDialog()
        when (methodName) {
            withdrawTag -> {
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .asCustom(WithdrawSuccessDialog(this))
                    .show()
                // Clearing the fields fires amountWatcher, which returns the button to its
                // not-ready look.
                binding.etName.setText("")
                binding.etCount.setText("")
                binding.etAlipayCount.setText("")
                // Reloads the user so the balance shown reflects the withdrawal.
                loadUserInfo()
            }

            userInfoTag -> {
                // The cast relies on the user-info request returning a UserBean.
                val userBean = result as UserBean
                UserMgr.saveUser(userBean)
                binding.tvBalance.text = "￥" + UserMgr.user.balance
            }
        }
    }

    /**
     * Only a failed user-info load changes the screen: the button is disabled because the balance
     * it checks against is unknown. A failed withdrawal only closes the loading dialog.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        DialogUtils.dismissLoadingDialog()
        when (methodName) {
            userInfoTag -> {
                binding.tvWithdraw.isEnabled = false
                binding.tvWithdraw.setBackgroundResource(DarkUtil.getUncheckShapeInt())
                binding.tvWithdraw.setTextColor(DarkUtil.getColor9593B0())
            }
        }
    }

    private fun loadUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getUserInfo(), userInfoTag, this)
    }

    private fun sendWithdrawRequest() {
        DialogUtils.showLoadingDialog("正在提交申请", false)
        LJWeb.sendRequest(
            LJWeb.service.withdraw(
                binding.etCount.text.toString(),
                binding.etName.text.toString(),
                binding.etAlipayCount.text.toString()
            ), withdrawTag, this
        )
    }

    private fun handleClick(view: View) {
        // Ignore repeated clicks within one second
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return
        }
        when (view.id) {
            R.id.iv_title_left -> finish()
            R.id.tv_tips -> showTipsDialog()
            R.id.tv_all -> {
                val balance = UserMgr.user.balance
                // With a zero balance a toast is shown. Otherwise the full balance is copied into
                // the amount field, for example 12.5F becomes "12.5", which also triggers
                // amountWatcher.
                if (balance == 0F) {
                    ToastUtils.showShort("余额为0，不能提现")
                } else {
                    binding.etCount.setText(balance.toString() + "")
                }
            }

            R.id.tv_withdraw -> validateAndConfirm()
            R.id.tv_right_text -> ActivityUtils.startActivity(WithdrawDetailsActivity::class.java)
        }
    }

    /**
     * Checks run in order, and only the first one that fails shows a toast. For example, amount
     * "50" against a balance of 30 passes the zero checks and stops at amount > balance, so the
     * name and account fields are not checked yet.
     */
    private fun validateAndConfirm() {
        if (binding.etCount.text.isNullOrEmpty()) {
            showToast("请输入要提现的金额")
            return
        }
        val balance = UserMgr.user.balance
        // Emptiness was checked above. Text that is not a number, such as ".", is treated like an
        // empty amount.
        val amount = binding.etCount.text.toString().toFloatOrNull() ?: run {
            showToast("请输入要提现的金额")
            return
        }
        when {
            balance == 0F -> showToast("余额为0，不能提现")
            amount == 0F -> showToast("提现金额必须大于0")
            amount > balance -> showToast("提现金额必须小于等于余额")
            binding.etName.text.isNullOrEmpty() -> showToast("请输入姓名")
            binding.etAlipayCount.text.isNullOrEmpty() -> showToast("请输入支付宝名称")
            else -> {
                // The request is sent only when the confirm dialog reports true. A false result
                // leaves the form unchanged.
                val callback = object : BooleanCallback {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            sendWithdrawRequest()
                        }
                    }
                }
                XPopup.Builder(this)
                    .hasStatusBarShadow(true)
                    .asCustom(
                        WithdrawConfirmDialog(
                            this,
                            binding.etCount.text.toString(),
                            binding.etName.text.toString(),
                            binding.etAlipayCount.text.toString(),
                            callback
                        )
                    )
                    .show()
            }
        }
    }

    private fun showTipsDialog() {
        XPopup.Builder(this)
            .hasStatusBarShadow(true)
            .asCustom(WithdrawTipsDialog(this))
            .show()
    }

    /**
     * The balance from the server replaces the cached value that initView shows first.
     */
    override fun initData() {
        loadUserInfo()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "提现"
        binding.layoutTitleView.rightText.visibility = View.VISIBLE
        binding.layoutTitleView.rightText.text = "明细"

        binding.layoutTitleView.leftIcon.setOnClickListener(clickListener)
        binding.tvTips.setOnClickListener(clickListener)
        binding.tvWithdraw.setOnClickListener(clickListener)
        binding.tvAll.setOnClickListener(clickListener)
        binding.layoutTitleView.rightText.setOnClickListener(clickListener)
        // Shows the cached balance at once; loadUserInfo's reply overwrites it later.
        binding.tvBalance.text = "￥" + UserMgr.user.balance

        binding.etCount.addTextChangedListener(amountWatcher)
        binding.etName.addTextChangedListener(amountWatcher)
        binding.etAlipayCount.addTextChangedListener(amountWatcher)

        applyDarkTheme()
    }

    /**
     * Re-reads every color from DarkUtil, so it can be called again after the theme changes.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.layoutTitleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitleView.titleText.setTextColor(DarkUtil.getFontTitle())

        binding.layoutTitleView.rightText.setTextColor(DarkUtil.getUncheckTextColor())

        binding.tvNum.setTextColor(DarkUtil.getFontTitle())
        binding.tvAll.setTextColor(DarkUtil.getFontPurple())

        val drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
            .setSolidColor(DarkUtil.getWhite_2E2E42())
            .build()
        binding.brlMoney.background = drawable
        binding.etCount.setTextColor(DarkUtil.gethint_918DA6())

        binding.tvTarget.setTextColor(DarkUtil.getFontTitle())
        binding.tvName.setTextColor(DarkUtil.getFontTitle())
        binding.etName.setTextColor(DarkUtil.getFontTitle())
        binding.etName.setTextColor(DarkUtil.get696680_918DA6())
        binding.tvAli.setTextColor(DarkUtil.getFontTitle())
        binding.etAlipayCount.setTextColor(DarkUtil.getFontTitle())
        binding.etAlipayCount.setTextColor(DarkUtil.get696680_918DA6())

        // Runs the watcher by hand because the button's ready and not-ready colors also come from
        // DarkUtil and would otherwise stay in the old theme.
        amountWatcher.afterTextChanged(null)

        binding.view1.setBackgroundColor(DarkUtil.getEFEFFA_2E2E42())
        binding.view2.setBackgroundColor(DarkUtil.getEFEFFA_2E2E42())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is set up again with this activity before applyDarkTheme reads its colors.
        DarkUtil.init(this)
        applyDarkTheme()

    }
}
