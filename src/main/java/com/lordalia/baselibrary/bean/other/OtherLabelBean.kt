/*
 * Serializable label record whose fields all have defaults, with type starting at 1, so it can be
 * built with no arguments.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class OtherLabelBean(
    var backage_color: String = "",
    var font_color: String = "",
    var id: Int = 0,
    var name: String = "",
    var pid: Int = 0,
    var status: Int = 0,
    var type: Int = 1
) : Serializable
