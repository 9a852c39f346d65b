/*
 * A serializable tag record whose selection flag can change; catalog_id defaults to 0.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class AITagInfo(
    val id: Int,
    var is_selected: Int,
    val name: String,
    val catalog_id: Int = 0
) : Serializable
