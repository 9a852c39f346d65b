/*
 * Single-method contract that hands back one Boolean result to its implementer.
 */
package com.lordalia.baselibrary.callback

interface BooleanCallback {
    fun onResult(result: Boolean)
}
