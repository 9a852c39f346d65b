/*
 * Immutable banner record with image, link url, name, description and two type fields.
 */
package com.lordalia.baselibrary.bean.other

data class Banner(
    val description: String,
    val id: Int,
    val img: String,
    val name: String,
    val p_type: Int,
    val type: String,
    val url: String
)
