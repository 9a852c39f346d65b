/*
 * Starts Alipay and WeChat payments for one Activity and reports the outcome to a PayListener.
 * Alipay runs on a worker thread, and its raw result string is passed through a main-looper
 * Handler, where the status code is parsed, a matching toast is shown and success or failure is
 * reported. The WeChat path only builds and sends the request; its result is not received here.
 */
package com.lordalia.baselibrary.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.PayListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayUtils(ac: Activity, listener: PayListener) {
    private var SDK_PAY_FLAG = 1
    private var api: IWXAPI? = null

    private val payListener = listener
    private val activity = ac
    /**
     * Bound to the main looper so toasts and listener calls run on the UI thread, whatever thread
     * sent the message.
     */
    private val handler : Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when(msg.what){
                SDK_PAY_FLAG -> {
                    // Takes the text between the first "={" and the next "}": for
                    // "resultStatus={9000};memo={}" the split gives ["resultStatus", "9000",
                    // ";memo", ...], so index 1 is "9000".
                    val info : String =  msg.obj.toString().split("={","}").get(1)
                    when {
                        // Only 9000 reports success; each listed code shows its own message before
                        // failing, and any other code fails without a toast.
                        TextUtils.equals(info, "9000") -> {
                            payListener.onPaySuccess()
                        }
                        TextUtils.equals(info, "8000") -> {
                            ToastUtils.showShort(activity.getResources().getString(R.string.pay_in));
                            payListener.onPayFail()
                        }
                        TextUtils.equals(info, "4000") -> {
                            ToastUtils.showShort(activity.getResources().getString(R.string.pay_fial));
                            payListener.onPayFail()
                        }
                        TextUtils.equals(info, "6001") -> {
                            ToastUtils.showShort(activity.getResources().getString(R.string.pay_cancel_fial));
                            payListener.onPayFail()
                        }
                        TextUtils.equals(info, "6002") -> {
                            ToastUtils.showShort(activity.getResources().getString(R.string.pay_network_fial));
                            payListener.onPayFail()
                        }
                        TextUtils.equals(info, "6004") -> {
                            ToastUtils.showShort(activity.getResources().getString(R.string.pay_handle_fial));
                            payListener.onPayFail()
                        }
                        else -> {
                            payListener.onPayFail()
                        }
                    }
                }
            }
        }
    }

    fun startAliPay(result: String) {
        // PayTask.pay blocks while the payment runs, so it must stay off the main thread; the
        // inner result shadows the order string parameter.
        val runnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.pay(result, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    @SuppressLint("WrongConstant")
    fun startWechatPay(order : WechatPayInfo){
        // The WeChat API is created and registered once per PayUtils instance, on first use.
        if(api == null){
            api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER")
            api!!.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        }

        val request = PayReq() //发起微信支付请求

        // Each field is copied unchanged from order.
        request.appId = order.appId
        request.partnerId = order.partnerid
        request.prepayId= order.prepayid
        request.nonceStr= order.nonceStr
        request.timeStamp= order.timeStamp
        request.packageValue= order.`package`
        request.sign= order.sign

        api!!.sendReq(request)
    }
}
