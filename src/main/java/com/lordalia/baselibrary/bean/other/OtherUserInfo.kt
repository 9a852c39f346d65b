/*
 * Holds one profile record for another user or AI character: identity, media, voice settings,
 * adoption records, intimacy data and custom background text. Most fields are read-only, but the
 * like and message flags, the voice choice, the image list and the intimacy fields are declared
 * var so they can change after construction. Java serialization writes every field, so each nested
 * type such as PersonalLabel, AiVideo or IntimacyInfo must also be Serializable.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * Only audit_status (0) and enter_story (null) have defaults, so every other field must be given.
 * Because equals, hashCode and copy use every constructor field, changing a var field changes the
 * object's hash.
 */
data class OtherUserInfo(
    val adoptions: String,
    val age: Int,
    val avatar: String,
    val backdrop_photo: String,
    val backdrop_video: String,
    val birthday: String,
    val city: String,
    val constellation: String,
    val country: String,
    val height: String,
    val home_photo: String,
    val home_video: String,
    val uu_id: Int,
    val ai_uuid: String,
    val is_adopt: Int,
    var is_like: Int,
    var is_sendMsg: Int,
    val nick_name: String,
    val personal_label: List<PersonalLabel>,
    val sex: Int,
    val signature: String,
    val username: String,
    val voice: String,
    val weight: String,
    val is_sendVoice: Int,
    val role: Int,
    val ai_video_list:List<AiVideo>,
    val ai_id: Int,
    val set_description: String,
    val adopt_list: List<AdoptInfo>,//领养记录
    val creator_nickname: String,
    val create_time: Long,
    val salutation: String,
    val nature: String,
    val nature_id: Int,
    val ai_catalog_id: String,
    val ai_catalog: String,
    val audit_status: Int = 0,
    val language_style: String,
    val language_style_id: Int,
    val privacy: Int,
    val sound_id: String,
    val sound_name: String,
    val sound_speed: String,
    val sound_task: String,
    val sound_tone: String,
    val chat_back: String,
    val fail_text: String,//审核失败
    var sound_select:Int,  //0:选择为原声 1：选择为克隆音
    var ai_aimage: List<AiImage>,
    var add_intimacy: Int,//新增亲密度
    var intimacy: Int,//亲密度
    var intimacy_info: IntimacyInfo,//亲密度详情

    var need_intimacy:Int,   //是否需要开通自定义背景

    var enter_story: EnterStoryInfo? = null, //多人剧情信息
    val voice_duration:Int, //克隆音时长
    val ai_picture_status:Int, //1需审核，0不需要审核

    val creator_avatar: String, //创建者头像
    val custom_nick_name: String,    //展现给ai的人的昵称
    val custom_background: String //自定义背景信息
) : Serializable
