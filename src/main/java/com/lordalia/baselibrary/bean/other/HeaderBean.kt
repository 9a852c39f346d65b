/*
 * Holds twelve non-null strings, such as uid, session_id, timestamp and sign; the generated equals
 * and copy cover all twelve.
 */
package com.lordalia.baselibrary.bean.other

data class HeaderBean(
    val auth_name: String,
    val platform: String,
    val version: String,
    val union_id: String,
    val language: String,
    val oem: String,
    val session_id: String,
    val uid: String,
    val ai_uuid: String,
    val timestamp: String,
    val sign: String,
    val packageType: String
)
