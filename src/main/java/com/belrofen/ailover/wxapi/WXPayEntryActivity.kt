/*
 * Receives WeChat Pay results. initData builds the WeChat API object and gives it the launching
 * intent, and onNewIntent gives any later intent to the same object, so api must exist before
 * onNewIntent runs. Each result reaches onResp. For payment responses, onResp shows a toast and
 * logs the outcome. It posts true on the "pay_wechat_type" bus only on success and posts a cancel
 * event only on cancellation, then closes the screen.
 */
package com.belrofen.ailover.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWechatPayBinding

class WXPayEntryActivity : BaseActivity<ActivityWechatPayBinding>(R.layout.activity_wechat_pay),
    IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun initView() {

    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent() in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }


    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response throws here because of the non-null assertion.
        LogUtils.e("onResp", resp!!.type, resp.errCode)
        // 5 is the response type of a WeChat payment
        if (resp.type == 5) {
            when (resp.errCode) {
                0 -> {
                    LiveEventBus.get<Boolean>("pay_wechat_type").post(true)
                    ToastUtils.showShort("支付成功")
                    LogUtils.e("支付成功")
                }
                -1 -> {
                    ToastUtils.showShort("支付失败")
                    LogUtils.e("支付失败", resp.errStr)
                }
                -2 -> {
                    ToastUtils.showShort("取消支付")
                    LogUtils.e("取消支付")
                    EventInfoUtils.postInfo("EVENT_WECHAT_PAY_CANCEL")
                }
                else -> {
                }
            }
            // Runs for every payment response, unknown error codes included; other response types
            // leave the screen open.
            finishTransition()
        }
    }
}
