/*
 * Immutable record of three strings: model, name and url.
 */
package com.lordalia.baselibrary.bean.other

data class Boy(
    val model: String,
    val name: String,
    val url: String
)
