/*
 * Registers the device with the Umeng push service when init is called with a Context.
 */
package com.lordalia.baselibrary.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

object PushHelper {

    fun init(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        // Registration finishes asynchronously; both outcomes are only logged, and the device
        // token is not kept.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.e("PushAgent注册成功 deviceToken:$deviceToken")
            }
            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.e("PushAgent注册失败 code:$errCode, desc:$errDesc")
            }
        })
    }
}
