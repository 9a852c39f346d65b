package com.lordalia.baselibrary.bean.other

/**
 * 封面通知
 */
data class CoverBean(

    val form_uid: String,//形式uuid
    val length: Int,//长度
    val msg: String,//信息
    val msg_type: String,//信息类型
    val msg_url: String,//信息url
    val user_send: Int,//    用户发送的信息
    var isPlaying: Boolean = false,//是否播放
    var nickname: String,
    var avatar: String
)
