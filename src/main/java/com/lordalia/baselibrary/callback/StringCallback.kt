/*
 * Single-method contract that hands back one non-null String result to implementers.
 */
package com.lordalia.baselibrary.callback

interface StringCallback {
    fun onResult(result: String)
}
