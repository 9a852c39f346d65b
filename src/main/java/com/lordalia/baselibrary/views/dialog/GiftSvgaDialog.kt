/*
 * A centred popup that plays an SVGA animation and closes itself when playback finishes or
 * decoding fails. The url string picks the loader. A value starting with "http" is decoded from
 * the network, and any other value is opened as a local file path. The shared parser is
 * initialised with the context before either decode call. The popup's maximum width is the raw
 * screen width.
 */
package com.lordalia.baselibrary.views.dialog

import android.content.Context

import com.lordalia.baselibrary.R
import com.lxj.xpopup.core.CenterPopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File
import java.io.FileInputStream
import java.net.URL

import me.jessyan.autosize.utils.ScreenUtils

class GiftSvgaDialog(context: Context, url: String) : CenterPopupView(context) {
    private var context: Context = context
    private var url: String = url
    private var ivSvga: SVGAImageView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_svga
    }

    override fun onCreate() {
        super.onCreate()
        // init runs before any decode call on the shared parser, which depends on it.
        SVGAParser.shareParser().init(this@GiftSvgaDialog.context)
        SVGAParser.shareParser().let {
            ivSvga = findViewById(R.id.iv_svga)
            // The callback is set before decoding starts, so onFinished is in place for the first
            // playback and closes the dialog when it ends.
            ivSvga!!.setCallback(object : SVGACallback {
                override fun onFinished() {
                    dismiss()
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            })

            // The test is only a prefix match, so "https" addresses take this branch as well, and
            // every other string, relative paths included, goes to the file branch.
            if (url.startsWith("http")) {
                println("播放在线")
                it.decodeFromURL(
                    URL(url),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val svgaDrawable = SVGADrawable(videoItem)
                            ivSvga!!.setImageDrawable(svgaDrawable)
                            ivSvga!!.startAnimation()
                        }

                        // On a decode error nothing is shown, so the dialog closes.
                        override fun onError() {
                            println("播放出错")
                            dismiss()
                        }

                    },
                    object : SVGAParser.PlayCallback {
                        override fun onPlay(file: List<File>) {

                        }
                    }
                )
            } else {
                println("播放本地")
                // If the path does not exist, FileInputStream throws before the parser is reached,
                // so onError is not called in that case.
                var file = File(url)
                it.decodeFromInputStream(FileInputStream(file),
                    "FILE",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val svgaDrawable = SVGADrawable(videoItem)
                            ivSvga!!.setImageDrawable(svgaDrawable)
                            ivSvga!!.startAnimation()
                        }

                        override fun onError() {
                            println("播放出错")
                            dismiss()
                        }

                    })
            }

        }
    }

    /**
     * getRawScreenSize returns width and height, and index 0 is the width. This lets the popup
     * span the full physical screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getRawScreenSize(context)[0]
    }
}
