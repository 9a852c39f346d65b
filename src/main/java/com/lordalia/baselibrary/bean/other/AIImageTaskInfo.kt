/*
 * Immutable holder for a filename string and an integer time value.
 */
package com.lordalia.baselibrary.bean.other

data class AIImageTaskInfo(
    val filename: String,
    val time: Int
)
