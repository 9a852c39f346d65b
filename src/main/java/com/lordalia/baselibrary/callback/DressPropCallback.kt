/*
 * Single-method contract that delivers one non-null DressPropInfo value to its implementer.
 */
package com.lordalia.baselibrary.callback

import com.lordalia.baselibrary.bean.other.DressPropInfo

interface DressPropCallback {
    fun onResult(info: DressPropInfo)
}
