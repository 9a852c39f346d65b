/*
 * Downloads one URL with OkHttp and reports success or failure to the BooleanCallback given at
 * construction. With type 1, the body is saved as a zip in the app's AiZip external folder and
 * extracted into AppConfig.DEFAULT_ZIP. Any other type saves it as back_class_normal.png in that
 * same folder. doInBackground only enqueues the request, so it returns at once. The result arrives
 * later on OkHttp's callback thread, not through onPostExecute.
 */
package com.lordalia.baselibrary.utils

import android.content.Context
import android.os.AsyncTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.callback.BooleanCallback
import com.lordalia.baselibrary.constant.AppConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadAndUnzipTask(
    private val context: Context,
    private val type: Int,
    private val style: String,
    private val listener: BooleanCallback
) : AsyncTask<String, Void, Unit>() {

    private fun downloadAndUnzip(zipFileUrl: String?, destinationFolder: String) {
        // A null or empty URL returns without calling the listener, so the caller gets no result
        // at all.
        if (zipFileUrl.isNullOrEmpty()) {
            return
        }
        LogUtils.e("zipFileUrl",zipFileUrl,"destinationFolder",destinationFolder)
        try {
            getCall(zipFileUrl).enqueue(object : Callback {

                /**
                 * 请求失败
                 */
                override fun onFailure(call: Call, e: IOException) {
                    // In the zip path a failed request shows a toast and reports false to the
                    // listener.
                    listener.onResult(false)
                    ToastUtils.showShort(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        listener.onResult(false)
                        return
                    }
                    val inputStream = response.body!!.byteStream()
                    // Each zip download writes to the same fixed file, downloaded.zip, replacing
                    // the previous one.
                    val outputDir = File(context.getExternalFilesDir("AiZip"), "downloaded")
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }
                    // 保存下载的文件
                    val outputFile = File(outputDir, "downloaded.zip")

                    LogUtils.e("下载成功")
                    // Success means the copy finished and unzipFile returned a non-null list. An
                    // exception from either step reports false.
                    try {
                        // 将文件流写入到文件中
                        copyStreamToFile(inputStream, outputFile)

                        // 解压缩下载好的 zip 文件
                        listener.onResult(ZipUtils.unzipFile(outputFile, File(destinationFolder)) != null)
                    } catch (e: Exception) {
                        listener.onResult(false)
                        e.printStackTrace()
                    }


                }
            })
        } catch (e: Exception) {
            // Errors thrown before the request is queued, such as a malformed URL rejected by
            // Request.Builder, land here. In this path they reach no listener, unlike in
            // downloadImage.
            e.printStackTrace()
        }
    }



    private fun downloadImage(zipFileUrl: String?) {
        if (zipFileUrl.isNullOrEmpty()) {
            return
        }
        try {
            getCall(zipFileUrl).enqueue(object : Callback {

                /**
                 * 请求失败
                 */
                override fun onFailure(call: Call, e: IOException) {
                    listener.onResult(false)
                    ToastUtils.showShort(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        listener.onResult(false)
                        return
                    }
                    val inputStream = response.body!!.byteStream()
                    val outputDir = File(AppConfig.DEFAULT_ZIP + "/")
                    // 保存下载的文件
                    val outputFile = File(outputDir, "back_class_normal.png")

                    // The image always gets the fixed name back_class_normal.png, replacing any
                    // earlier file. The listener result comes from saveInputStreamToFile.
                    LogUtils.e("图片下载成功")
                    // 将文件流写入到文件中
                    saveInputStreamToFile(inputStream, outputFile)

                }
            })
        } catch (e: Exception) {
            listener.onResult(false)
            e.printStackTrace()
        }
    }

    /**
     * A new client with 15-second read, write and connect timeouts is built for each request.
     */
    private fun getCall(url: String): Call {
        val request = Request.Builder().url(url).get().build()
        return OkHttpClient.Builder()
            .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
            .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
            .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
            .build()
            .newCall(request)
    }

    /**
     * Only IOException becomes a false result. Other exceptions propagate out of the callback.
     */
    private fun saveInputStreamToFile(inputStream: InputStream, outputFile: File) {
        try {
            copyStreamToFile(inputStream, outputFile)
            LogUtils.e("保存成功")
            listener.onResult(true)
        } catch (e: IOException) {
            listener.onResult(false)
            e.printStackTrace()
        }
    }

    /**
     * use closes both streams even when copying fails. This also releases the response body, since
     * its byte stream is the input.
     */
    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output -> input.copyTo(output) }
        }
    }

    override fun doInBackground(vararg params: String) {
        // Only the first parameter is read, so execute must get at least one URL or params[0]
        // throws.
        val zipFileUrl = params[0]
        if (type == 1) {
            downloadAndUnzip(zipFileUrl, AppConfig.DEFAULT_ZIP+"/")
        } else {
            downloadImage(zipFileUrl)
        }
    }

}
