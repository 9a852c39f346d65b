/*
 * Holds one dress-up item; only type, is_have, wear and validity are var, so just those can change
 * after construction.
 */
package com.lordalia.baselibrary.bean.other

/**
 * Defaults exist only for id, is_have, wear, chat_box_id and avatar_frame_id; every other field
 * must be passed.
 */
data class DressUpInfo(
    val activity_url: String,
    val get_type: Int,
    val grey_img_url: String,
    val id: Int = 0,
    val img_url: String,
    val name: String,
    val price: String,
    val svga_url: String,
    var type: String,
    val avatar_svga_url: String,
    val android_url: String,
    val chat_box_svga_url: String,
    var is_have: Boolean = false,
    var wear: Int = 0,
    var validity: String,
    val chat_box_id: Int = 0,
    val avatar_frame_id: Int = 0,
    val compress_files_url: String,
    val dynamic_address: String,
)
