/*
 * Single-method contract pairing an integer position with a non-null content string.
 */
package com.lordalia.baselibrary.callback

interface HomeAiListener {

    fun onResult(position: Int, content: String)

}
