package com.lordalia.baselibrary.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo

/**
 * Posts an EventInfo on the bus that every BaseActivity and BaseFragment observes. An Int info is
 * also read as number, a String as content and a Boolean as check.
 */
object EventInfoUtils {
    fun postInfo(code: String) {
        postInfo(code, null)
    }

    fun postInfo(code: String, info: Any?) {
        LiveEventBus.get(EventInfo::class.java).post(EventInfo(code = code, number = info as? Int ?: 0, content = info as? String ?: "", check = info as? Boolean ?: true, info = info))
    }
}
