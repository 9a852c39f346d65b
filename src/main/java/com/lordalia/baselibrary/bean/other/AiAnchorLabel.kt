/*
 * A read-only label record with two colour strings, id, name, pid and status.
 */
package com.lordalia.baselibrary.bean.other

data class AiAnchorLabel(
    val backage_color: String,
    val font_color: String,
    val id: Int,
    val name: String,
    val pid: Int,
    val status: Int
)
