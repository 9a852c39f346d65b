/*
 * Mutable, serializable holder for a title and content, both nullable with defaults.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class WebBean(
    var title: String? = "",
    var content: String? = ""
) : Serializable{
}
