/*
 * Maps each crop corner to the diagonally opposite corner, and leaves NONE as NONE.
 */
@file:JvmName("CornerKt")

package com.lordalia.baselibrary.croppylib.util.model

fun Corner.opposite(): Corner {
    return when (this) {
        Corner.TOP_RIGHT -> Corner.BOTTOM_LEFT
        Corner.TOP_LEFT -> Corner.BOTTOM_RIGHT
        Corner.BOTTOM_RIGHT -> Corner.TOP_LEFT
        Corner.BOTTOM_LEFT -> Corner.TOP_RIGHT
        Corner.NONE -> Corner.NONE
    }
}
