/*
 * Shared error codes: -1001 to -1004 are set on the client by BaseRetrofit's failure handling,
 * while 200 and 300 are server codes that make handleResponse post a logout event.
 */
package com.lordalia.baselibrary.web

import com.blankj.utilcode.util.Utils
import com.lordalia.baselibrary.R

object ErrorCode {
    const val NET_ERROR_CODE = -1001
    /**
     * Messages are read from app resources when the object is first used, so Utils must already
     * hold the application by then.
     */
    val NET_ERROR_MESSAGE = Utils.getApp().resources.getString(R.string.base_network_error)
    const val JSON_ERROR_CODE = -1002
    val JSON_ERROR_MESSAGE = Utils.getApp().resources.getString(R.string.base_jsonparse_error)
    const val TIMEOUT_ERROR_CODE = -1003
    val TIMEOUT_ERROR_MESSAGE = Utils.getApp().resources.getString(R.string.base_outtime_error)
    const val UNKNOWN_ERROR_CODE = -1004
    val UNKNOWN_ERROR_MESSAGE = Utils.getApp().resources.getString(R.string.base_unknown_error)
    const val NORMAL_ERROR_CODE = -1
    const val OTHER_LOGIN_ERROR_CODE = 200
    const val ACCOUNT_FORBIDDEN_ERROR_CODE = 300
    const val OTHER_ACCOUNT_FORBIDDEN_ERROR_CODE = 301
    const val REVIEWVIOLATION_ERROR_CODE = 400
}
