/*
 * Single-method contract that receives an SVGADrawable from the SVGA player library.
 */
package com.lordalia.baselibrary.callback

import com.opensource.svgaplayer.SVGADrawable

interface SvgaCallback {
    fun onResult(drawable: SVGADrawable)
}
