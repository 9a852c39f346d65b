/*
 * Single-method contract passing an integer position together with a non-null content string.
 */
package com.lordalia.baselibrary.callback

interface MessageRewriteCallBack {
    fun onResult(position: Int, content: String)
}
