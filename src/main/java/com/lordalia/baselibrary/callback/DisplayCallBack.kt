/*
 * Two parameterless hooks, onShow and onDismiss, for reacting to visibility changes.
 */
package com.lordalia.baselibrary.callback

interface DisplayCallBack {

    fun onShow()
    fun onDismiss()
}
