package com.lordalia.baselibrary.croppylib.util.model

/**
 * LRTB edge positions used in interaction with the crop window
 */
enum class Edge {
    /**
     * NONE means no edge is involved.
     */
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
