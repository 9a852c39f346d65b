/*
 * Mutable Serializable login record, and each of its five string fields defaults to an empty
 * string.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class ThirdLoginInfo(
    var open_id: String = "",
    var phone: String = "",
    var platform: String = "",
    var nick_name: String = "",
    var area_code: String = ""
):Serializable
