/*
 * Mutable emoticon entry; every field has a default, so it can be built with no arguments.
 */
package com.lordalia.baselibrary.bean.other

data class EmoticonBean(
    var id: String = "",
    var emoticon: String = "",
    var choose: Boolean = false,
)
