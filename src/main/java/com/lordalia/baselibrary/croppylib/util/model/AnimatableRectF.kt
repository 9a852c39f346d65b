package com.lordalia.baselibrary.croppylib.util.model

import android.graphics.RectF

/**
 * [RectF] with setters for each of its edges
 */
class AnimatableRectF : RectF() {

    /**
     * Each edge gets its own setter, the setLeft/setTop form that property animators look up by
     * name.
     */
    fun setLeft(left: Float) {
        this.left = left
    }

    fun setRight(right: Float) {
        this.right = right
    }

    fun setBottom(bottom: Float) {
        this.bottom = bottom
    }

    fun setTop(top: Float) {
        this.top = top
    }
}
