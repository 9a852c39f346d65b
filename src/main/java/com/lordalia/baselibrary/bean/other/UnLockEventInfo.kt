/*
 * Holds three non-null strings, uuid, aiName and type, with data-class equality.
 */
package com.lordalia.baselibrary.bean.other

data class UnLockEventInfo(
    val uuid: String,
    val aiName: String,
    val type: String
)
