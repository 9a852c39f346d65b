package com.belrofen.ailover.util

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import java.util.Locale

/**
 * The sign of the common request headers: MyRequestInterceptor sends it with every request, and
 * web pages get it through setSignFn.
 */
object GetSignUtil {
    fun getSign(time: String = (TimeUtils.getNowMills() / 1000).toString()): String {
        val uid = if (UserMgr.uid == 0) "" else UserMgr.uid.toString()
        // Keys are in alphabetical order. Any change to a value, or to the order, changes the
        // sign.
        val signString = "auth_name=aigirl" +
                "&language=zh_cn" +
                "&oem=huawei" +
                "&platform=android" +
                "&session_id=${AppMgr.session}" +
                "&timestamp=${time}" +
                "&uid=${uid}" +
                "&union_id=${AppMgr.deviceId}" +
                "&version=227YOUR_SIGN_SALT"
        return EncryptUtils.encryptMD5ToString(signString).lowercase(Locale.getDefault())
    }
}
