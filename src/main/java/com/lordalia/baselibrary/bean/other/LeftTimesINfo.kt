/*
 * Immutable record of two counts, free_times and pay_times, compared by value.
 */
package com.lordalia.baselibrary.bean.other

data class LeftTimesINfo(
    val free_times: Int,
    val pay_times: Int
)
