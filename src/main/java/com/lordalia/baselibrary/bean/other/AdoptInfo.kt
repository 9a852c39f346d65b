/*
 * A serializable, read-only record of an id, a Long vip_time and p_type.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class AdoptInfo(
    val id: Int,
    val vip_time: Long,
    val p_type: Int
):Serializable
