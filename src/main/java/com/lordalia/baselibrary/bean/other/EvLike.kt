/*
 * Immutable pair of a position and an is_like integer; both are required, with no defaults.
 */
package com.lordalia.baselibrary.bean.other

data class EvLike(
    val position: Int,
    val is_like: Int,
)
