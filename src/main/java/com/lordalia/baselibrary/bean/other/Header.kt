/*
 * Carries message_id, name, namespace and task_id with an integer status and its status_text.
 */
package com.lordalia.baselibrary.bean.other

data class Header(
    val message_id: String,
    val name: String,
    val namespace: String,
    val status: Int,
    val status_text: String,
    val task_id: String
)
