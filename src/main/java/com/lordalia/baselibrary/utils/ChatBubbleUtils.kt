/*
 * Keeps chat bubble assets in the app's external files directory. A bubble zip is downloaded into
 * bubblezip, extracted into bubble, and later looked up as a folder named after the zip's file
 * name up to its first dot. Single images go through a parallel download queue into image.
 * getBubbleUrl serves the local copy when it is present, or else starts that download and returns
 * the remote URL meanwhile. Three methods derive the folder the same way, and this must match what
 * the archive extracts, since unzipping goes straight into bubble.
 */
package com.lordalia.baselibrary.utils

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.lordalia.baselibrary.data.UserMgr
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

object ChatBubbleUtils {

    /**
     * 下载气泡zip，下载完成后解压
     * */
    fun downloadZip(url: String){
        val androidZipPath = "${Utils.getApp().getExternalFilesDir(null)}"+"/bubblezip"
        val file: File = File(androidZipPath)
        if (!file.exists()) {
            // mkdir creates only the last level, so it relies on the external files directory
            // already existing.
            file.mkdir()
        }
        // 下载 文件路径
        val filePath = "${androidZipPath}/${url.substring(url.lastIndexOf("/") + 1)}"
        // The local name is everything after the last slash, so a/b/red.zip gives
        // bubblezip/red.zip. If that file already exists, nothing is downloaded and nothing is
        // unzipped again.
        if (!File(filePath).exists()) {
            System.out.println("气泡下载路径:${filePath}")

            FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setListener(object : FileDownloadListener() {
                    override fun pending(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    // Unzipping runs only on successful completion. Errors are only logged, so
                    // callers learn of success only through the unzip event.
                    override fun completed(task: BaseDownloadTask?) {
                        System.out.println("气泡下载完毕：${filePath}")
                        unZipBubbleFile(filePath)
                    }

                    override fun warn(task: BaseDownloadTask?) {
                    }

                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        System.out.println("气泡下载失败")

                    }

                    override fun paused(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                    }
                }).start()
        }
    }
    /**
     * 获取气泡
     * */
    fun getBubbleListByUrl(url: String):List<String>{
        // Looks in bubble for a folder named by the URL's file name cut at its first dot, so
        // .../red.v2.zip gives bubble/red. It returns the absolute paths of that folder's direct
        // entries, and a missing or empty folder yields an empty list. File.listFiles gives no
        // fixed order, so neither does the list.
        val androidUrl = "${Utils.getApp().getExternalFilesDir(null)}"
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val imageFolder = androidUrl+"/bubble/"+fileName.split(".")[0]
        val file = File(imageFolder)
        if (file.exists()) {
            val files = file.listFiles()
            if (files.isNotEmpty()) {
                val list = arrayListOf<String>()
                for(item in files){
                    list.add(item.absolutePath)
                    System.out.println("气泡item:${item.absoluteFile}")
                }
                return list
            }
            else{
                return arrayListOf()
            }

        }else{
            System.out.println("气泡文件不存在")
            return arrayListOf()
        }

    }


    /**
     * 获取气泡
     * */
    fun getBubbleUrl(url: String):String{
        val androidUrl = "${Utils.getApp().getExternalFilesDir(null)}"
        // The local file under image is named by SvgaUtils.getSvgaName, the same naming
        // multiDownload uses for its targets, so a finished download is found here on later calls.
        val fileName = SvgaUtils.getSvgaName(url)
        val image = androidUrl+"/image/${fileName}"
        val imageFile = File(image)
        if(imageFile.exists()){
            return imageFile.absolutePath
        }else{
            // When the file is not cached yet, the download starts in the background and the
            // remote URL is returned so the caller can still show the image.
            val list = arrayListOf<String>()
            list.add(url)
            multiDownload(list)
            return url
        }
    }


    /**
     * 获取气泡文件夹
     * */
    fun getImageFolder(url: String):File{
        // Returns the folder path without checking whether it exists or creating it.
        val androidUrl = "${Utils.getApp().getExternalFilesDir(null)}"
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val imageFolder = androidUrl+"/bubble/"+fileName.split(".")[0]
        System.out.println("气泡文件路径："+imageFolder)
        return File(imageFolder)
    }

    /**
     * 是否解压过
     * */
    fun hasUnZipBubble(url: String):Boolean{

        val androidUrl = "${Utils.getApp().getExternalFilesDir(null)}"
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val imageFolder = androidUrl+"/bubble/"+fileName.split(".")[0]
        System.out.println("气泡路径："+imageFolder)
        // Only existence is checked, so an empty or partly extracted folder still counts as
        // unzipped.
        if(File(imageFolder).exists()){
            return true
        }else{
            return false
        }
    }

    fun multiDownload(list: List<String>){
        // Target paths are built in the same order as the URLs, because the task loop pairs
        // list[i] with downloadList[i].
        val downloadList = arrayListOf<String>()
        for(item in list){
            val bubbleFilePath = "${Utils.getApp().getExternalFilesDir(null)}"+"/image/${SvgaUtils.getSvgaName(item)}"
            System.out.println("下载文件路径："+bubbleFilePath)
            downloadList.add(bubbleFilePath)
        }
        // One listener is shared by every task in the queue, and it only logs.
        val queueSet = FileDownloadQueueSet(object :FileDownloadListener(){
            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                System.out.println("下载开始")
            }
            override fun completed(task: BaseDownloadTask?) {
                if (task != null) {
                    System.out.println("下载完成："+task.filename)

                }
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                if (e != null) {
                    System.out.println("下载出错："+e.message)
                }
            }

            override fun warn(task: BaseDownloadTask?) {

            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                System.out.println("下载进度："+soFarBytes+"--"+totalBytes)

            }
        })
        val tasks = arrayListOf<BaseDownloadTask>()
        for(i in  0 until  list.size){
            val task = FileDownloader.getImpl().create(list[i])
                .setPath(downloadList[i])
            tasks.add(task)
        }
        queueSet.disableCallbackProgressTimes() // 关闭每个任务的progress回调次数设定
        // 所有任务在下载失败的时候都自动重试一次
        queueSet.setAutoRetryTimes(1)
        // downloadTogether runs the tasks in parallel rather than one after another. start must
        // come after the queue is configured.
        queueSet.downloadTogether(tasks)
        queueSet.start()
    }

    /**
     * 解压气泡文件
     * */
    fun  unZipBubbleFile(filePath: String){
        val androidPath = "${Utils.getApp().getExternalFilesDir(null)}"+"/bubble/"
        val file: File = File(androidPath)
        if (!file.exists()) {
            // mkdirs also creates missing parent directories, unlike the mkdir used for bubblezip.
            file.mkdirs()
        }
        System.out.println("解压的气泡文件：${filePath}")
        System.out.println("解压的气泡路径：${androidPath}")
        // Entries are extracted relative to bubble. The lookup folder therefore exists only if the
        // archive's entries sit under a folder named like the zip.
        ZipUtils.unzipFile(filePath,androidPath)
        // The event is posted once unzipFile returns, whatever it extracted. An exception from
        // unzipFile skips it.
        EventInfoUtils.postInfo("EVENT_UNZIP_BUBBLE_SUCCESS")
    }


    /**
     * 判断聊天是否有气泡
     * */
    fun hasBubble():Boolean{
        // A chat has a bubble whenever the user's dress has a non-empty android_url.
        return if(UserMgr.userDress.android_url.isNullOrEmpty()){
            false
        }else{
            true
        }
    }


}
