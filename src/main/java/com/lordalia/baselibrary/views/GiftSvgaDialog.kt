/*
 * A centred XPopup dialog that plays one SVGA animation and closes when playback finishes.
 * onCreate sets up the shared parser with the context, then chooses network or file decoding from
 * the url prefix. On success the decoded entity is wrapped in a drawable and started; the callback
 * dismisses the popup in onFinished. The width limit is the raw screen width.
 */
package com.lordalia.baselibrary.views

import android.content.Context
import com.lordalia.baselibrary.R
import com.lxj.xpopup.core.CenterPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import me.jessyan.autosize.utils.ScreenUtils

class GiftSvgaDialog(private val context: Context,private val url:String) : CenterPopupView(context) {

    private var ivSvga: SVGAImageView? = null


    override fun onCreate() {
        super.onCreate()
        // The shared parser is initialised with the context before either decode call uses it.
        SVGAParser.shareParser().init(context)
        val parser = SVGAParser.shareParser()
        ivSvga = findViewById(R.id.iv_svga)

        // Only onFinished acts: the dialog closes itself once the animation ends.
        ivSvga!!.callback = object : SVGACallback{

            override fun onPause() {

            }

            override fun onFinished() {
                dismiss()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        }
        // Any url starting with "http", including "https", is decoded from the network; every
        // other string is opened as a local file path.
        if (url.startsWith("http")){
            println("播放在线")
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion{
                override fun onError() {
                    println("播放出错")
                    // On a network decode error the popup is closed.
                    dismiss()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    ivSvga!!.setImageDrawable(drawable)
                    ivSvga!!.startAnimation()
                }

            },object : SVGAParser.PlayCallback{
                override fun onPlay(file: List<File>) {}

            })
        }else{
            println("播放本地")
            val file = File(url)
            // The file's input stream is decoded with the key "FILE".
            parser.decodeFromInputStream(file.inputStream(),"FILE",object : SVGAParser.ParseCompletion{
                override fun onError() {
                    println("播放出错")
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    ivSvga!!.setImageDrawable(drawable)
                    ivSvga!!.startAnimation()
                }

            })
        }

    }

    /**
     * This layout must contain iv_svga, which onCreate looks up with !!.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_svga
    }

    override fun getMaxWidth(): Int {
        // Index 0 of the raw screen size is the width, so the popup may span the full physical
        // screen width.
        return ScreenUtils.getRawScreenSize(context)[0]
    }

}
