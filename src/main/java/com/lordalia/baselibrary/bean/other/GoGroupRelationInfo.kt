/*
 * Immutable, Serializable data class carrying a group's id, name and Int type.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class GoGroupRelationInfo(
    val group_id:String,
    val group_name:String,
    val type:Int
): Serializable
