package com.lordalia.baselibrary.views

import android.content.Context
import com.lordalia.baselibrary.R
import com.lxj.xpopup.core.CenterPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.d_2
import com.opensource.svgaplayer.f_2
import com.opensource.svgaplayer.i_2
import com.opensource.svgaplayer.l_2
import java.io.File
import java.net.URL
import me.jessyan.autosize.utils.ScreenUtils

class GiftSvgaDialog(private val context: Context,private val url:String) : CenterPopupView(context) {

    private var ivSvga: SVGAImageView? = null


    override fun onCreate() {
        super.onCreate()
        i_2.i.d().E(context)
        val parser = i_2.i.d()
        ivSvga = findViewById(R.id.iv_svga)

        ivSvga!!.callback = object : d_2{

            override fun onPause() {

            }

            // The dialog closes itself once the animation reports it has finished; the other
            // callbacks do nothing.
            override fun onFinished() {
                dismiss()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        }
        // Anything starting with "http", https included, is loaded from the network; every other
        // value is treated as a local file path.
        if (url.startsWith("http")){
            println("播放在线")
            parser.z(URL(url), object : i_2.d_2{
                override fun onError() {
                    println("播放出错")
                }

                override fun onComplete(videoItem: l_2) {
                    val drawable = f_2(videoItem)
                    ivSvga!!.setImageDrawable(drawable)
                    ivSvga!!.z()
                }

            },object : i_2.e_2{
                override fun onPlay(file: List<File>) {}

            })
        }else{
            println("播放本地")
            // A path that does not exist throws from inputStream() here, in onCreate, rather than
            // reaching onError.
            val file = File(url)
            parser.w(file.inputStream(),"FILE",object : i_2.d_2{
                override fun onError() {
                    println("播放出错")
                }

                override fun onComplete(videoItem: l_2) {
                    val drawable = f_2(videoItem)
                    ivSvga!!.setImageDrawable(drawable)
                    ivSvga!!.z()
                }

            })
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_svga
    }

    /**
     * Raw screen width, so the centred popup may span the whole screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getRawScreenSize(context)[0]
    }

}
