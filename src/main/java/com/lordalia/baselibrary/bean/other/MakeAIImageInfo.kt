/*
 * Holds a filename together with three integer counters as one immutable record.
 */
package com.lordalia.baselibrary.bean.other

data class MakeAIImageInfo(
    val filename: String,
    val free_time: Int,
    val pay_times: Int,
    val time: Int
)
