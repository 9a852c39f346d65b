/*
 * Immutable holder of three required intimacy integers, none nullable or defaulted.
 */
package com.lordalia.baselibrary.bean.other

data class NeedIntimacyInfo(
    val intimacy: Int,
    val set_background_intimacy: Int,
    val story_intimacy: Int
)
