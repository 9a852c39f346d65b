package com.lordalia.baselibrary.bean.common

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * description: 事件总线
 */


class EventInfo<T>(var code: String = "", var number: Int? = 0, var content: String? = "", var check: Boolean? = true, var info: T? = null) : LiveEvent
