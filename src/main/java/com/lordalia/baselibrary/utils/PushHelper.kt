package com.lordalia.baselibrary.utils

import android.content.Context
import com.blankj.utilcode.util.k0_2
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

object PushHelper {

    fun init(context: Context) {
        val pushAgent = PushAgent.getInstance(context)
        // Registration is asynchronous; the device token and any error are only logged, never
        // stored or returned.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                k0_2.o("PushAgent注册成功 deviceToken:$deviceToken")
            }
            override fun onFailure(errCode: String, errDesc: String) {
                k0_2.o("PushAgent注册失败 code:$errCode, desc:$errDesc")
            }
        })
    }
}
