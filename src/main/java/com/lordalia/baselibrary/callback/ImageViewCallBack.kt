/*
 * Four hooks, each taking only an integer position: set background, share, save, like.
 */
package com.lordalia.baselibrary.callback

interface ImageViewCallBack {
    fun onSetBg(position: Int)
    fun onShare(position: Int)
    fun onSave(position: Int)
    fun onLike(position: Int)
}
