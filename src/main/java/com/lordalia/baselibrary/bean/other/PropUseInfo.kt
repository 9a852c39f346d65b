/*
 * Immutable data class describing one prop by id, type, name, image, count and need_ai.
 */
package com.lordalia.baselibrary.bean.other

data class PropUseInfo(
    val count: Int,
    val image: String,
    val name: String,
    val need_ai: Int,
    val props_id: Int,
    val props_type: Int,
    val type_name: String
)
