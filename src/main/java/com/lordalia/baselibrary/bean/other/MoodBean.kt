/*
 * Immutable data holder pairing a MoodListBean list with an integer tp.
 */
package com.lordalia.baselibrary.bean.other

data class MoodBean(
    val list: List<MoodListBean>,
    val tp: Int
)
