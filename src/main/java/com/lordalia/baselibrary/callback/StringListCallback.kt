/*
 * Single-method contract that hands back a non-null list of strings at once.
 */
package com.lordalia.baselibrary.callback

interface StringListCallback {
    fun onResult(list: List<String>)
}
