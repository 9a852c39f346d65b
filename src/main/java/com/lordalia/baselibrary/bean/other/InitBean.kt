/*
 * Groups platform settings, policy texts and switches into one value. As a data class it gets
 * equality, hashing, copy and component functions from these constructor properties, and
 * Serializable lets Java serialization write it out.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * Only children_privacy_agreement and group_chat_switch have defaults (empty string and 0), and
 * they still accept explicit null. The other properties must be passed. Because fireworks_urls is
 * a MutableList, changing its contents after construction changes equals and hashCode.
 */
data class InitBean(
    val about_us: String,//平台介绍
    val ai_photo: String,
    val civilization: String,
    val contact_information: String?,
    val customer_service: String?,
    val corporate_name: String,
    val domain: String, // 域名
    val grounding: Int,
    val min_gold_number: String,
    val privacy_policy_android: String,
    val challenge_rule: String,
    val user_policy_android: String,
    val unlock_center: String,
    val android_pay: String,
    val pay_policy_android: String,
    val wallet_details: String,
    val audio_policy: String,
    val intimacy_rules: String,
    val av_call_mode: String,
    val clone_voice_price: Int,
    val qq_url: String,
    val small_theater_tips: String,// 小剧场 tips
    val talk_with: String,
    val call_intimacy: String,
    val fireworks_urls: MutableList<SvgaImageBean>,// 烟花地址
    val children_privacy_agreement: String? = "",
    val group_chat_switch: Int? = 0, // 是否开启群聊
    val im_account_filterate: String,

    ): Serializable
