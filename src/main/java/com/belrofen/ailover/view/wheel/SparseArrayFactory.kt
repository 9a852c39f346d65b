package com.belrofen.ailover.view.wheel

import android.util.SparseArray

/** Creates and returns a new [SparseArray]. */
internal object SparseArrayFactory : () -> SparseArray<Float> {

    /**
     * Each call returns a new, empty array, so nothing is shared between callers.
     */
    override fun invoke(): SparseArray<Float> {
        return SparseArray()
    }
}
