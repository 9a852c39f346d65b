/*
 * Carries a user's profile and session fields as one immutable value.
 */
package com.lordalia.baselibrary.bean.other

/**
 * Only im_sig may be null, and it defaults to an empty string when omitted.
 */
data class LoginBean(
    val avatar: String,
    val city: String,
    val country: String,
    val id: Int,
    val nick_name: String,
    val phone: String,
    val province: String,
    val session: String,
    val im_sig: String?="",
    val username: String,
    val is_login: Int,
)
