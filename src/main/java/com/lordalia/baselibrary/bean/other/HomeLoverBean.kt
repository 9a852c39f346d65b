/*
 * Holds one profile record: media URLs, a voice clip, like and adopt flags, ranking info, and view
 * references with load state that a list item can attach for video playback. Every property has a
 * default, so the class can be built with no arguments.
 */
package com.lordalia.baselibrary.bean.other

import android.widget.ImageView
import xyz.doikki.videoplayer.player.VideoView

/**
 * As a data class, equals and hashCode cover every constructor property, including the attached
 * views and the changeable flags, so equality shifts when they change.
 */
data class HomeLoverBean(
    var adoptions: Int = 0,
    val age: Long = 0L,
    val avatar: String = "",
    val backdrop_url: String = "",
    val birthday: String = "",
    val city: String = "",
    val country: String = "",
    val height: String = "",
    val home_page: String = "",
    val uu_id: Int = 0,
    val ai_uuid: String = "",
    var is_adopt: Int = 0,
    var is_like: Int = 0,
    val nick_name: String = "",
    val sex: Int = 0,
    val signature: String = "",
    val svip_time: Int = 0,
    val username: String = "",
    val voice: String = "",
    val voice_duration: Int = 0,
    val weight: String = "",
    val home_photo: String = "",
    val home_video: String = "",
    val anchor_label: MutableList<Children>? = arrayListOf(),
    var isStart: Boolean = false,
    // UI state, not serialized
    @Transient var isImageLoad: Boolean? = false,
    @Transient var videoView: VideoView? = null,
    @Transient var ivPlay: ImageView? = null,
    @Transient var ivCover: ImageView? = null,
    var role: Int = 0,
    var ai_id: Int = 0,
    val privacy: Int = 0,
    val salutation: String = "",
    var set_description: String = "",
    val audit_status: Int = 0,
    var aiRankTopInfo: AIRankTopInfo? = null,
    var fail_text: String?="",
    var chat_user_num: Int? = 0,
    var uid:Int?=0,
    var use_time: String? = ""
)
