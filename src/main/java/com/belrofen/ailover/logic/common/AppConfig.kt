package com.belrofen.ailover.logic.common

import com.blankj.utilcode.util.Utils

/**
 * The build flavour and version the app reports, and where it saves downloaded files.
 */
object AppConfig {
    var DEMO_FLAVOR_VERSION = ""
    var DEMO_VERSION_NAME = ""
    val DEFAULT_SAVE_FILE_PATH: String
        get() = Utils.getApp().getExternalFilesDir(null)?.absolutePath ?: Utils.getApp().filesDir.absolutePath
}
