/*
 * Serializable reply settings: integer free_time and pay_times counts plus the list of reply
 * phrases.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class AutoReplyInfo(
    val free_time: Int,
    val pay_times: Int,
    val reply: List<String>,//自动回复的话术
) : Serializable
