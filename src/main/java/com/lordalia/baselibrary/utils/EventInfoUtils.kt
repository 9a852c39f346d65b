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

    /**
     * A text payload is also the event's content, which is where the handlers read it.
     */
    fun postInfo(code: String, info: Any?) {
        LiveEventBus.get(EventInfo::class.java).post(EventInfo(code = code, content = info as? String ?: "", info = info))
    }
}
