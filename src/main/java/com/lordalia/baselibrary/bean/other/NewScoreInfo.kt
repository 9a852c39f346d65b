/*
 * Immutable wrapper around one required integer score, with no default value.
 */
package com.lordalia.baselibrary.bean.other

data class NewScoreInfo(
    val now_score: Int
)
