/*
 * Holds ai_uuid and sex plus three nullable optional strings, and implements Serializable for Java
 * serialization.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class CreateAIImageInfo(
    var ai_uuid: String,
    var sex: Int,

    var style_Id: String? = "",
    var desc: String? = "",
    var ai_home_bg: String? = ""
) : Serializable
