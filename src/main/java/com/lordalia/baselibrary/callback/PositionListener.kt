/*
 * Single-method contract, onPositionChanges, that is handed one integer position value.
 */
package com.lordalia.baselibrary.callback

interface PositionListener {

    fun onPositionChanges(position: Int)
}
