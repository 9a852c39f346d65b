/*
 * Immutable holder of eight string payment parameters; package is backtick-quoted because it is a
 * Kotlin keyword.
 */
package com.lordalia.baselibrary.bean.other

data class WechatPayInfo(
        val appId: String,
        val nonceStr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val signType: String,
        val timeStamp: String
)
