package com.lordalia.baselibrary.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo

/**
 * Posts an EventInfo on the bus that every BaseActivity and BaseFragment observes.
 */
object EventInfoUtils {
    fun postInfo(code: String) {
        postInfo(code, null)
    }

    fun postInfo(code: String, info: Any?) {
        LiveEventBus.get(EventInfo::class.java).post(EventInfo(code = code, info = info))
    }
}
