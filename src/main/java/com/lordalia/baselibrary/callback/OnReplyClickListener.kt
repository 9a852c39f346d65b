/*
 * Click hook carrying nullable string data plus an integer type code together.
 */
package com.lordalia.baselibrary.callback

interface OnReplyClickListener {

    fun onReplyClick(data: String?, type: Int)
}
