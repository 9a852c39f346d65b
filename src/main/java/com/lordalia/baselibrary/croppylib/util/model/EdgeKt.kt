/*
 * Maps each crop edge to the parallel edge across the frame, and leaves NONE as NONE.
 */
@file:JvmName("EdgeKt")

package com.lordalia.baselibrary.croppylib.util.model

fun Edge.opposite(): Edge {
    return when (this) {
        Edge.LEFT -> Edge.RIGHT
        Edge.TOP -> Edge.BOTTOM
        Edge.RIGHT -> Edge.LEFT
        Edge.BOTTOM -> Edge.TOP
        Edge.NONE -> Edge.NONE
    }
}
