/*
 * Keeps a cached list of SVGA entries (name, remote url, local path), compares incoming entries
 * against it and downloads changed files in parallel into the app's external files "svg" folder.
 * It saves the updated list to MMKV as JSON under "data_svg_list". The playback methods build the
 * same local path from the URL's last segment, decode the file if it exists and otherwise decode
 * from the URL. All methods share localGiftList, which is refilled from AppMgr.svgList whenever it
 * is null or empty, and the parser field. After a batch download completes, its paths are written
 * back into the cached entries by matching file names.
 */
package com.lordalia.baselibrary.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.lordalia.baselibrary.bean.other.SvgaImageBean
import com.lordalia.baselibrary.callback.SvgaCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.views.dialog.GiftSvgaDialog
import com.lxj.xpopup.XPopup
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URL

object SvgaUtils {

    /**
     * 检查库中的svg是否有更新（名字存在，或地址不同），有则下载
     *
     */
    fun saveGiftSvg(giftInfo: List<SvgaImageBean>?) {
        // A null or empty list returns without touching the cache or storage.
        if (giftInfo == null || giftInfo.isEmpty()) {
            return
        }
        var saveGiftList = arrayListOf<String>()
        giftInfo.forEach {
            // Every incoming entry must have a non-null url. An empty url clears the local path of
            // each cached entry with the same name.
            if (it.url!!.isNotEmpty()) {
                //需要下载
                if (isNeeSaveSvg(it)) {
                    println("添加需要下载的文件")
                    saveGiftList.add(it.url!!)
                }
            } else {
                //设置为空
                if (localGiftList.isNullOrEmpty()) {
                    localGiftList = AppMgr.svgList
                }
                for (i in 0 until localGiftList!!.size) {
                    if (it.name == localGiftList!![i].name) {
                        localGiftList!![i].local_svga_path = ""
                    }
                }
                // The whole cached list is written again for each entry that has an empty url.
                MMKV.defaultMMKV().encode("data_svg_list", GsonUtils.toJson(localGiftList))
            }
        }
        // The batch download starts only when at least one url needs saving.
        if (saveGiftList.isNotEmpty()) multiDownload(saveGiftList)
    }

    /**
     * Shared cache of entries; its elements are changed in place when local paths are set or
     * cleared.
     */
    var localGiftList: List<SvgaImageBean>? = AppMgr.svgList

    /**
     * 判断是否需要下载存储
     */
    fun isNeeSaveSvg(info: SvgaImageBean): Boolean {
        // If the cache is still empty after the refill, this stays false, so nothing is downloaded
        // for any entry.
        var isSave = false //是否需要下载存储
        if (localGiftList.isNullOrEmpty()) {
            localGiftList = AppMgr.svgList
        }
        // An entry starts as needing a download and only a matching name with a usable file can
        // turn that off. Because the loop visits every entry, the last entry with a matching name
        // decides the result.
        if (!localGiftList.isNullOrEmpty()) {
            //库中没有该礼物名称时需要下载存储
            isSave = true
            for (localGift in localGiftList!!) {
                if (info.name == localGift.name) {
                    //已经存在该礼物名称，判断路径
                    if (localGift.local_svga_path.isNullOrEmpty()) {
                        //存储路径不存在，需要下载存储
                        println("文件不存在，需要下载存储1")
                        isSave = true
                        continue
                    }
                    // Only the last path segments are compared. For example, local
                    // ".../svg/x.svga" against url ".../x.svga" gives "x.svga" on both sides, so
                    // the file's existence decides; a url ending in "y.svga" forces a new
                    // download.
                    if (getSvgaName(localGift.local_svga_path!!) == getSvgaName(info.url!!)) {
                        //同一个文件
                        val localFile = File(localGift.local_svga_path!!)
                        if (!localFile.exists()) {
                            println("文件不存在，需要下载存储")
                            isSave = true
                        } else {
                            isSave = false
                            println("文件存在，不需要下载存储")
                        }
                    } else {
                        //文件地址不同，需要重新下载存储
                        isSave = true
                    }
                }
            }

        }
        println("存储名称：${info.name}---${isSave}")
        return isSave
    }

    /**
     * 多任务批量下载
     */
    fun multiDownload(list: ArrayList<String>) {
        // Counts completed tasks. Only completed() increments it, so a batch that has an erroring
        // task never reaches list.size and its paths are not saved.
        var downCount = 0
        val savePaths = arrayListOf<String>()
        list.forEach {
            val saveFileName = getSvgaName(it)
            // Paths stay index-aligned with list. Two URLs with the same last segment map to the
            // same file.
            val savePath = Utils.getApp().getExternalFilesDir(null).toString() + "/svg/$saveFileName"
            println("下载文件路径：" + savePath)
            savePaths.add(savePath)

        }
        val queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                println("下载进度：" + soFarBytes + "--" + totalBytes)
            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            }

            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                println("下载开始")
            }

            override fun completed(task: BaseDownloadTask?) {
                if (task != null) {
                    println("下载完成：" + task.filename)
                    // The paths are saved once, when the last task of the batch completes.
                    if(++downCount==list.size){
                        //下载完毕
                        saveSharedPrefrence(savePaths)
                    }
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                if (e != null) {
                    println("下载出错：" + e.message)
                }

            }

            override fun warn(task: BaseDownloadTask?) {

            }
        }
        )
        val tasks = ArrayList<BaseDownloadTask>()
        // Tasks are built in list order so that savePaths[i] belongs to list[i].
        for (i in 0 until list.size) { //创建链接对象集合
            val task = FileDownloader.getImpl().create(list[i])
                .setPath(savePaths[i])
            tasks.add(task)
        }
        queueSet.disableCallbackProgressTimes() // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务是否完成, 所以这里这样设置可以效率更高.
        queueSet.setAutoRetryTimes(1) // 所有任务在下载失败的时候都自动重试一次
        queueSet.downloadTogether(tasks) // 所有任务并行执行
        queueSet.start()
    }

    /**
     * 持久化存储地址
     * @param savePaths ArrayList<String>
     */
    private fun saveSharedPrefrence(savePaths:ArrayList<String>){
        if(localGiftList.isNullOrEmpty()){
            localGiftList=AppMgr.svgList
        }
        // A cached entry gets a downloaded path when its url's file name equals that path's file
        // name. Every cached entry must have a non-null url.
        for(i in 0 until  localGiftList!!.size){
            for(n in 0 until  savePaths.size ){
                if(getSvgaName(savePaths[n])==getSvgaName(localGiftList!![i].url!!)){
                    localGiftList!![i].local_svga_path=savePaths[n]
                    println("保存的下载svga："+savePaths[n])
                }
            }
        }
        // The whole list is saved, including entries this batch did not download.
        MMKV.defaultMMKV().encode("data_svg_list", GsonUtils.toJson(localGiftList))
        localGiftList!!.forEach {
            println("存储：" + it.name)
            println("存储：" + it.url)
            println("存储：" + it.local_svga_path)
        }
    }


    /**
     * One parser is shared by the load methods; each of them calls init with its context before
     * decoding.
     */
    val parser: SVGAParser= SVGAParser.shareParser()
    /**
     * 显示获取到的地址八的svga
     * @param url String
     * @param svgaImag SVGAImageView
     * @param context Context
     */
    fun loadHeadSvg(url: String, svgaImag: SVGAImageView, context: Context) {
        // Checks the same path multiDownload saves to, so a downloaded file is played locally and
        // any other URL is decoded online.
        val saveFileName = getSvgaName(url)
        val savePath = Utils.getApp().getExternalFilesDir(null).toString() + "/svg/$saveFileName"
        val file = File(savePath)
        parser.init(context)
        if (!file.exists()) {
            //文件不存在
            println("加载在线svga")
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImag.setImageDrawable(SVGADrawable(videoItem))
                    svgaImag.startAnimation()
                }

                override fun onError() {
                    println("svga出错")
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                }
            })
        }else{
            println("加载本地svga:"+file.absoluteFile)
            parser.decodeFromInputStream(FileInputStream(file),"FILE",object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImag.setImageDrawable(SVGADrawable(videoItem))
                    svgaImag.startAnimation()
                }

                override fun onError() {
                    println("播放出错")
                }
            },true)
        }
    }


    /**
     * 显示礼物到屏幕中央
     * @param name String
     */
    fun showGiftSvgaDialog(name: String){
        if(localGiftList.isNullOrEmpty()){
            localGiftList=AppMgr.svgList
        }
         // The last entry whose name matches wins. Its local path is preferred over its url, and
         // if neither is set no dialog is shown.
         var svgSavePath=""
        localGiftList!!.forEach {
            if(it.name==name){
                //名称相同
                if(!it.local_svga_path.isNullOrEmpty()){
                    svgSavePath=it.local_svga_path!!
                }else if(!it.url.isNullOrEmpty()){
                    svgSavePath=it.url!!
                }
            }
        }
        if(svgSavePath.isNotEmpty()){
            // The dialog is attached to the current top activity and can be closed neither by an
            // outside touch nor by the back key.
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(GiftSvgaDialog(ActivityUtils.getTopActivity(), svgSavePath))
                .show()
        }
    }

    /**
     * 显示存储地址的svga
     * @param url String
     * @param svgaImag SVGAImageView
     * @param context Context
     */
    @Throws(FileNotFoundException::class)
    fun showSvgImage(url: String, svgaImag: SVGAImageView, context: Context) {
        // Nothing is shown when the file has not been downloaded. Opening the stream can throw
        // FileNotFoundException, as declared.
        SVGAParser.shareParser().init(context)
        val saveFileName = getSvgaName(url)
        val path = Utils.getApp().getExternalFilesDir(null).toString() + "/svg/$saveFileName"
        val file = File(path)
        if (file.exists()) {
            val inputStream = FileInputStream(file)
            parser.decodeFromInputStream(inputStream, "FILE", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImag.setImageDrawable(SVGADrawable(videoItem))
                    svgaImag.startAnimation()
                }

                override fun onError() {
                    println("播放出错")
                }
            }, true)
        }
    }

    /**
     * 通过在线地址获取svg
     * @param url String
     * @param context Context
     * @param callback SvgaCallback
     */
    fun getSvgaDrawable(url: String, context: Context,callback:SvgaCallback) {
        // Works like loadHeadSvg but hands the drawable to the callback instead of playing it. On
        // a parse error the callback is not called.
        val saveFileName = getSvgaName(url)
        val savePath = Utils.getApp().getExternalFilesDir(null).toString() + "/svg/$saveFileName"
        val file = File(savePath)
        parser.init(context)
        if (!file.exists()) {
            //文件不存在
            println("加载在线svga")
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    callback.onResult(SVGADrawable(videoItem))
                }

                override fun onError() {
                    println("svga出错")
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                }
            })
        }else{
            println("加载本地svga:"+file.absoluteFile)
            parser.decodeFromInputStream(file.inputStream(),"FILE",object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    callback.onResult(SVGADrawable(videoItem))
                }

                override fun onError() {
                    println("播放出错")
                }
            },true)
        }


    }

    /**
     * Returns the text after the last slash, for example "a/b/c.svga" gives "c.svga". A string
     * with no slash gives lastIndexOf -1, so the whole string is returned.
     */
    fun getSvgaName(name: String): String {
        return name.substring(name.lastIndexOf("/") + 1)
    }


    interface DownListener {
        fun onSuccess()
        fun onFaulure()
        fun onProgresss(progress: Int)
    }
}
