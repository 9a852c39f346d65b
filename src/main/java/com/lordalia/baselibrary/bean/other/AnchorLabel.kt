/*
 * Immutable label record carrying two color strings, ids, a status, a creation time and a uid.
 */
package com.lordalia.baselibrary.bean.other

data class AnchorLabel(
    val backage_color: String,
    val create_time: Int,
    val font_color: String,
    val id: Int,
    val name: String,
    val pid: Int,
    val status: Int,
    val uid: String
)
