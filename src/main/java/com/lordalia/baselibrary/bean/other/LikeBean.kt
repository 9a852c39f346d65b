/*
 * Immutable profile record keyed by ai_uuid and uid, with avatar, nick name, description, sex
 * code, labels and use count.
 */
package com.lordalia.baselibrary.bean.other

data class LikeBean(
    val ai_uuid: String,
    val anchor_label: List<AnchorLabel>,
    val avatar: String,
    val uid: String,
    val nick_name: String,
    val set_description: String,
    val sex: Int,
    val use_num: Int
)
