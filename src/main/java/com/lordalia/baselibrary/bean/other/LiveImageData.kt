/*
 * Immutable holder of id and profile strings plus Int sex, all required.
 */
package com.lordalia.baselibrary.bean.other

data class LiveImageData(
    val id: String,
    val profile: String,
    val sex: Int
)
