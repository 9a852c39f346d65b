/*
 * Wraps a list of reply strings in one object.
 */
package com.lordalia.baselibrary.bean.other

data class RewriteBean(
        val reply: List<String>
)
