/*
 * Play callback passed to SVGAParser during decoding; it ignores the list of played files.
 */
package com.belrofen.ailover.ui.mine

import com.opensource.svgaplayer.SVGAParser
import java.io.File

// 实现播放回调接口
class SvgaPlayCallback internal constructor() : SVGAParser.PlayCallback {
    override fun onPlay(file: List<File>) {
    }
}
