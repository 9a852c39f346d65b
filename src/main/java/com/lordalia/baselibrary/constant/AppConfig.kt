package com.lordalia.baselibrary.constant

import com.blankj.utilcode.util.Utils

/**
 * The Live2D resource packages, where they are unpacked, and the separator of stored lists.
 */
object AppConfig {
    private val BASE_URL = System.getProperty("api.base.url", "https://api.example/api/")
    val LIVE_BACK = BASE_URL + "live/live_back.zip"
    val LIVE_IMAGE_BOY = BASE_URL + "live/live_image_boy.zip"
    val LIVE_IMAGE_GRIL = BASE_URL + "live/live_image_girl.zip"
    val DEFAULT_ZIP: String
        get() = Utils.getApp().filesDir.absolutePath + "/live2d"
    const val SPLIT = ","
}
