/*
 * An immutable holder for one ai_uuid string, where equality compares that string.
 */
package com.lordalia.baselibrary.bean.other

data class AIUUIDInfo(
    val ai_uuid: String
)
