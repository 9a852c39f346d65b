/*
 * Mutable holder of three strings, each defaulting to empty; name and url may also be null.
 */
package com.lordalia.baselibrary.bean.other

data class ListBean(
    var name: String? = "",
    var value: String = "",
    var url: String? = ""
)
