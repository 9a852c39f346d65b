/*
 * Holds a user's account and profile record, decoded from JSON by Gson, with one property per key
 * and a default value for each.
 */
package com.lordalia.baselibrary.bean.other

import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("vip_time")
    var vipTime: Long = 0,
    @SerializedName("uu_id")
    var id: Int = 0,
    @SerializedName("username")
    var username: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("nick_name")
    var nickName: String? = "",
    @SerializedName("session")
    var session: String? = "",
    @SerializedName("is_real")
    var real: Int = 0,
    var sex: Int = 0,
    var age: Int = 0,
    var ai_num: Int = 0,
    var avatar: String = "",
    val signature: String = "",
    val birthday: String = "",
    val city: String = "",
    var invitation_code: String = "",
    val country: String = "",
    val province: String = "",
    val constellation: String = "",
    val audio_info: String = "",
    val audio_info_status: Int = 0,
    val card_back: String = "",
    val card_front: String = "",
    val card_status: Int = 0,
    val face_info: String = "",
    val face_info_status: Int = 0,
    val face_protocol: String = "",
    val face_protocol_status: Int = 0,
    val balance: Float = 0f,
    val personal_label: MutableList<Children> = arrayListOf(),
    val role: Int? = -1,
    val online_status: Int = 0,
    var chat_back: String = "",
    var is_clone: Int = 0,
    var is_post: Int = 0,
    var is_adopt: Int = 0,
    var coin: Int = 0,
    var buy_sound: Int = 0,
    var clone_sound: String = "",
    val interest_ids: MutableList<Children> = arrayListOf(),
    var ai_picture_num: Int = 0,
    var avatar_svga_url: String = "",
    var chat_box_svga_url: String = "",
    var teenage_model: Int = 0,
    var live2d_aiuuid: String = "",
    var live2d_profile: String = "",
    var live2d_id: String = "",
)
