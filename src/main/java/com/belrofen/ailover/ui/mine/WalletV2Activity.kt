/*
 * Runs the wallet screen: it shows the user's coin balance and a grid of charge packages loaded
 * from the server, and lets the user pick WeChat or Alipay to pay. Each LJWeb request is tagged
 * with a method-name key, and onSuccess uses that key to route the response: package lists go to
 * the adapter, payment parameters go to PayUtils, and user data goes to UserMgr. A finished
 * payment comes back through PayListener, or for WeChat through the "pay_wechat_type" LiveEventBus
 * channel; either path ends in onPaySuccess, which reloads packages and user info. The packages
 * list and payType are shared by the click handlers, the adapter and the response callbacks.
 */
package com.belrofen.ailover.ui.mine

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.ChartPackageInfo
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.PayListener
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.PayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWalletV2Binding
import com.belrofen.ailover.ui.mine.adapter.ChargePackageAdapter
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ReportUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class WalletV2Activity : BaseActivity<ActivityWalletV2Binding>(R.layout.activity_wallet_v2), WebCallback<Any>, PayListener {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WalletV2Activity::class.java))
        }
    }

    /**
     * These keys are passed with each request and compared in onSuccess to pick the branch, so
     * they must stay distinct from one another.
     */
    val alipayMethod = "WEB_ALIPAY_INFO"
    val wechatMethod = "WEB_WECHAT_INFO"
    val userInfoMethod = "WEB_GET_USER_INFO"
    val packageInfoMethod = "WEB_GET_PACKAGE_INFO"

    /**
     * Any value other than 1 is treated as Alipay, both by updatePayButtons and by the commit
     * handler.
     */
    var payType = 1//支付类型 1微信 2支付宝
    /**
     * The adapter is built on this same list instance, so onSuccess refills it with clear/addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    var packages: MutableList<ChartPackageInfo> = arrayListOf()
    var adapter = ChargePackageAdapter(packages)

    /**
     * Selection lives in each package's default flag: a click resets every flag to 0 and sets the
     * clicked one to 1, e.g. tapping position 2 of four leaves [0,0,1,0].
     */
    private fun initAdapter() {
        binding.gvPackage.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            for (pack in packages) {
                pack.default = 0
            }
            packages[position].default = 1
            adapter.notifyDataSetChanged()
        }
    }

    private fun showUserInfo() {
        binding.ivHead.setImageUrl(UserMgr.user.avatar)
        binding.tvCoinCount.text = UserMgr.user.coin.toString()
    }

    /**
     * The chosen row gets the check icon and the drawable with a 1dp purple stroke, which is the
     * one held in `unselected`. The other row gets a white fill with no stroke width. Both
     * drawables are rebuilt on every call, so they pick up the current DarkUtil colors.
     */
    private fun updatePayButtons() {
        val selected = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .setStrokeColor(DarkUtil.getWhite())
            .build()
        val unselected = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 12f).toFloat())
            .setStrokeWidth(AutoSizeUtils.dp2px(this, 1f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .setStrokeColor(DarkUtil.getFontPurple())
            .build()
        if (payType == 1) {
            binding.ivCheckWechat.setImageResource(R.mipmap.bg_charge_check)
            binding.ivCheckAlipay.setImageResource(R.mipmap.bg_charge_uncheck)
            binding.rlWechat.background = unselected
            binding.rlAlipay.background = selected
        } else {
            binding.ivCheckWechat.setImageResource(R.mipmap.bg_charge_uncheck)
            binding.ivCheckAlipay.setImageResource(R.mipmap.bg_charge_check)
            binding.rlWechat.background = selected
            binding.rlAlipay.background = unselected
        }
    }

    /**
     * Re-reads every themed color from DarkUtil; the adapter refresh makes already-bound package
     * items redraw too.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.layoutTitle.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitle.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.layoutTitle.rightText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvPayment.setTextColor(DarkUtil.getFontTitle())
        binding.tvAgree.setTextColor(DarkUtil.getUncheckTextColor())
        binding.tvWechat.setTextColor(DarkUtil.getFontTitle())
        binding.tvAli.setTextColor(DarkUtil.getFontTitle())
        adapter.notifyDataSetChanged()
        updatePayButtons()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        showUserInfo()
        binding.layoutTitle.titleText.text = "我的钱包"
        binding.layoutTitle.leftIcon.setOnClickListener {
            finishTransition()
        }
        binding.layoutTitle.rightText.text = "明细"
        binding.layoutTitle.rightText.setTextColor(resources.getColor(R.color.uncheck_text_color))
        binding.layoutTitle.rightText.visibility = View.VISIBLE
        binding.layoutTitle.rightText.setOnClickListener {
            ActivityUtils.startActivity(WalletDetailsActivity::class.java)
        }

        binding.rlWechat.setOnClickListener {
            payType = 1
            updatePayButtons()
        }
        binding.rlAlipay.setOnClickListener {
            payType = 2
            updatePayButtons()
        }
        binding.tvUserAgreement.setOnClickListener {
            // AppMgr.init is force-unwrapped here, so this throws if it has not been loaded before
            // the tap.
            UrlWebActivity.launcher.start(
                this,
                WebBean("用户充值协议", AppMgr.init!!.pay_policy_android),
            )
        }
        binding.tvCommit.setOnClickListener { v: View ->
            if (!DebouncingUtils.isValid(v, 1000)) return@setOnClickListener
            if (packages.isEmpty()) {
                showToast("未获取到充值套餐")
            } else {
                var chartPackage: ChartPackageInfo? = null
                // The loop has no break, so if the server sent several packages flagged default ==
                // 1, the last one is used.
                for (pack in packages) {
                    if (pack.default == 1) {
                        chartPackage = pack
                    }
                }
                if (chartPackage != null) {
                    if (payType == 1) {
                        // Only the order request is sent here; the payment SDK is launched later
                        // in onSuccess, once the wechatMethod or alipayMethod response arrives.
                        LJWeb.sendRequest(
                            LJWeb.service.getAdoptPackageWechat(
                                chartPackage.id.toString()
                            ), wechatMethod, this
                        )
                    } else {
                        LJWeb.sendRequest(
                            LJWeb.service.getAdoptPackageAliPay(
                                chartPackage.id.toString()
                            ), alipayMethod, this
                        )
                    }
                } else {
                    showToast("请选择您要充值的套餐")
                }
            }
        }
        initAdapter()
        // The observer is tied to this activity's lifecycle; a false value is ignored and only
        // true triggers the success path.
        LiveEventBus.get<Boolean>("pay_wechat_type").observe(this) {
            val payResult = it
            if (payResult) {
                onPaySuccess()
            }
        }
        reportWalletView()
        applyDarkTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil must be re-initialized first, so that the getters in applyDarkTheme return
        // colors for the new night mode.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * A failure only logs a message; the balance and the package list are left as they are.
     */
    override fun onPayFail() {
        println("支付失败")
        // Shop events are reported only when ActivityUtils.isActivityExistsInStack(DressCenterActivity) holds.
        if (ActivityUtils.isActivityExistsInStack(DressCenterActivity::class.java)) {
            ReportUtils.innerReportData("shop", "coin_cancle", "")
        }
    }

    /**
     * Reloads the package list and, through getUserInfo, the balance; the coin count changes only
     * when the userInfoMethod response reaches onSuccess. The update_user_info event is posted for
     * other listeners in the app.
     */
    override fun onPaySuccess() {
        println("支付成功$payType")
        ToastUtils.showShort("支付成功")
        requestPackages()
        EventInfoUtils.postInfo("update_user_info")
        LJWeb.sendRequest(LJWeb.service.getUserInfo(), userInfoMethod, this)
        ReportUtils.report(ReportUtils.PAY)
        if (ActivityUtils.isActivityExistsInStack(DressCenterActivity::class.java)) {
            ReportUtils.innerReportData("shop", "coin_success", "")
        }
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        // A WeChat cancel arrives here as an event code rather than through onPayFail, so the shop
        // cancel report is repeated for this path.
        if (it.code == "EVENT_WECHAT_PAY_CANCEL"
            && ActivityUtils.isActivityExistsInStack(DressCenterActivity::class.java)
        ) {
            ReportUtils.innerReportData("shop", "coin_cancle", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // AutoSize density is applied again on every resume, covering changes made while other
        // screens were in front.
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun initData() {
        requestPackages()
    }

    /**
     * Each cast is unchecked; if a response carries a different type under a known key, it throws
     * ClassCastException. Replacing the package list drops any earlier selection, because the
     * default flags now come from the new data.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == packageInfoMethod) {
            packages.clear()
            packages.addAll(result as MutableList<ChartPackageInfo>)
            adapter.notifyDataSetChanged()
        } else if (methodName == alipayMethod) {
            val aliPayInfo = result as AliPayInfo
            // A new PayUtils is made for each payment, with this activity as both the context and
            // the PayListener that receives the result.
            PayUtils(this, this).startAliPay(aliPayInfo.pay_param)
        } else if (methodName == wechatMethod) {
            val wechatPayInfo = result as WechatPayInfo
            PayUtils(this, this).startWechatPay(wechatPayInfo)
        } else if (methodName == userInfoMethod) {
            val userBean = result as UserBean
            // The user is saved first and then read back through UserMgr.user, so the label shows
            // the stored value.
            UserMgr.saveUser(userBean)
            binding.tvCoinCount.text = UserMgr.user.coin.toString()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }

    /**
     * 请求计费套餐列表
     */
    private fun requestPackages() {
        // Called from initData at startup and again from onPaySuccess; the result arrives under
        // packageInfoMethod.
        LJWeb.sendRequest(LJWeb.service.getChargePackageList(), packageInfoMethod, this)
    }

    /**
     * 钱包充值页面展示埋点
     */
    private fun reportWalletView() {
        // Sent once per initView, under the "myself" category with event "coin".
        ReportUtils.innerReportData("myself", "coin", "")
    }

}
