/*
 * Bottom sheet for choosing a payment method. Tapping either row stores wechat or alipay as the
 * current type and updates the icons' selected state. The recharge button passes the chosen type
 * string to the StringCallback and then dismisses.
 */
package com.belrofen.ailover.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lordalia.baselibrary.callback.StringCallback
import com.lxj.xpopup.core.BottomPopupView
import com.belrofen.ailover.R

/**
 * @desc    : 支付方式弹窗
 */
class PayPopup(
    context: Context,
    private val listener: StringCallback,
) : BottomPopupView(context) {

    private lateinit var type: String
    private var wechatIcon: ImageView? = null
    private var aliIcon: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        wechatIcon = findViewById(R.id.iv_pay_wechat)
        aliIcon = findViewById(R.id.iv_pay_ali)
        // Defaults to alipay, which also initializes the lateinit type before any click, so the
        // recharge handler always has a value. This call must come after the icon lookups because
        // selectPayType dereferences them with !!.
        selectPayType(TYPE_ALIPAY)
        findViewById<RelativeLayout>(R.id.rl_pay_ali).setOnClickListener { selectPayType(TYPE_ALIPAY) }
        findViewById<RelativeLayout>(R.id.rl_pay_wechat).setOnClickListener { selectPayType(TYPE_WECHAT) }
        findViewById<TextView>(R.id.tv_pay_recharge).setOnClickListener {
            listener.onResult(type)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_pay_member

    /**
     * Both icons compare against the same payType, so at most one ends up selected; any other
     * string clears both.
     */
    private fun selectPayType(payType: String) {
        this.type = payType
        wechatIcon!!.isSelected = TYPE_WECHAT == payType
        aliIcon!!.isSelected = TYPE_ALIPAY == payType
    }

    companion object {
        val TYPE_WECHAT = "wechat"
        val TYPE_ALIPAY = "alipay"
    }
}
