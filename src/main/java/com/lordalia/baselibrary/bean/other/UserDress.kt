/*
 * Holds three URL strings: an avatar SVGA, an avatar image and android_url.
 */
package com.lordalia.baselibrary.bean.other

data class UserDress(
    val avatar_svga_url: String,
    val avatar_img_url: String,
    val android_url: String
)
