/*
 * Single-method contract reporting an integer position together with its Boolean check state.
 */
package com.lordalia.baselibrary.callback

interface PositionCheckListener {
    fun onResult(position: Int, check: Boolean)
}
