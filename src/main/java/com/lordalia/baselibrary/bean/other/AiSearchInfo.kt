/*
 * Holds one AI profile record; every field except anchor_label is var, so it can be reassigned
 * after construction.
 */
package com.lordalia.baselibrary.bean.other

data class AiSearchInfo(
    var ai_uuid: String,
    val anchor_label: List<AnchorLabel>,
    var avatar: String,
    var creator_nickname: String,
    var home_photo: String,
    var nick_name: String,
    var set_description: String,
    var uid: String,
    var ai_id: Int,
    var id: Int,
    var use_num: Int,
    var sex: Int

)
