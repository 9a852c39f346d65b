package com.lordalia.baselibrary.croppylib.util.model

/**
 * Corner positions used in interaction with crop window
 */
enum class Corner {
    /**
     * NONE means no corner is involved.
     */
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
