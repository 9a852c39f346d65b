/*
 * Has the same three nullable fields as ToPictureBean but is a separate type.
 */
package com.lordalia.baselibrary.bean.other

data class ToVoiceBean(
    val filename: String?,
    val suffix: String?,
    val url: String?
)
