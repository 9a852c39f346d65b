/*
 * A bottom sheet that lets the user choose WeChat or Alipay and then starts a payment. The commit
 * button logs a click event, then requests payment parameters through LJWeb, passing a tag string
 * and this dialog as the WebCallback. onSuccess matches the tag, casts the result and hands it to
 * PayUtils, which reports back through PayListener. payType is shared state read by the check
 * icons, the request branch and both report calls. Success closes the sheet and passes true to the
 * caller, while failure passes false and leaves it open.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.R
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.callback.PayListener
import com.lordalia.baselibrary.databinding.DialogBottomPayBinding
import com.lordalia.baselibrary.utils.PayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.core.BottomPopupView

class BottomPayDialog(
    context: Context,
    booleanCallback: BooleanCallback
) : BottomPopupView(context),
    WebCallback<Any>, PayListener {


    private val paySuccessCallback = booleanCallback

    var payType =
        1  //默认微信  1微信 2支付宝
    /**
     * Each tag is sent with its request and comes back as methodName in onSuccess, which is how a
     * response is routed to the matching cast and payment call.
     */
    val WEB_WECHAT_INFO = "WEB_WECHAT_INFO"
    val WEB_ALIPAY_INFO = "WEB_ALIPAY_INFO"
    private var binding: DialogBottomPayBinding? = null

    /**
     * Any payType other than 1 shows Alipay as checked.
     */
    private fun paySelect(){
        if (payType==1){
            binding!!.ivCheckWechat.setImageResource(R.mipmap.ic_wallet_check)
            binding!!.ivCheckAlipay.setImageResource(R.mipmap.ic_wallet_uncheck)
        }else{
            binding!!.ivCheckWechat.setImageResource(R.mipmap.ic_wallet_uncheck)
            binding!!.ivCheckAlipay.setImageResource(R.mipmap.ic_wallet_check)
        }
    }


    override fun onCreate() {
        super.onCreate()
        // binding is only set here, so paySelect and every listener depend on onCreate having run
        // first.
        binding = DataBindingUtil.bind(popupImplView)
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        //支付方式选择
        binding!!.rlWechat.setOnClickListener {
            payType =1
            paySelect()
        }
        binding!!.rlAlipay.setOnClickListener {
            payType =2
            paySelect()
        }
        binding!!.tvCommit.setOnClickListener {
            //防止重复点击
            if (!DebouncingUtils.isValid(it, 1000L)) {
                return@setOnClickListener
            }
            // The report and the request branch read the same payType, so the logged label matches
            // the method that is requested.
            LJWeb.sendRequest(LJWeb.service.reportedData("first_rush", "pay_click", if (payType==1) "wechat" else "aiPay"))
            if (payType==1){
                LJWeb.sendRequest(LJWeb.service.getFirstWechat(), WEB_WECHAT_INFO,this)
            }else{
                LJWeb.sendRequest(LJWeb.service.getFirstAliPay(), WEB_ALIPAY_INFO,this)
            }
        }


    }

    override fun getImplLayoutId() = R.layout.dialog_bottom_pay

    /**
     * The dialog stays open on failure, so the user can retry or switch method.
     */
    override fun onPayFail() {
        paySuccessCallback?.onResult(false)
    }

    override fun onPaySuccess() {
        dismiss()
        LJWeb.sendRequest(LJWeb.service.reportedData("first_rush", "pay_success", if (payType==1) "wechat" else "aiPay"))
        paySuccessCallback?.onResult(true)
    }

    /**
     * Alipay gets only pay_param, while WeChat gets the whole object. Responses with any other tag
     * are ignored, and a result whose type does not match its tag throws ClassCastException at the
     * cast.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName== WEB_ALIPAY_INFO){
            val aliPayInfo = result as AliPayInfo
            PayUtils(activity, this).startAliPay(aliPayInfo.pay_param)
        }else if (methodName== WEB_WECHAT_INFO){
            val wechatPayInfo = result as WechatPayInfo
            PayUtils(activity, this).startWechatPay(wechatPayInfo)
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, content: String?) {

    }


}
