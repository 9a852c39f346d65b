/*
 * Holds an ai_uuid with its background_description, prologue and IdentityDescription list.
 */
package com.lordalia.baselibrary.bean.other

data class GroupChatRelationInfo(
    val ai_uuid: String,
    val background_description: String,
    val identity_description: List<IdentityDescription>,
    val prologue: String
)
