package com.lordalia.baselibrary.croppylib.util.model

/**
 * Float-based [Size]
 *
 * @param width  of the represented object: [Float]
 * @param height of the represented object: [Float]
 */
data class SizeF(val width: Float, val height: Float)
