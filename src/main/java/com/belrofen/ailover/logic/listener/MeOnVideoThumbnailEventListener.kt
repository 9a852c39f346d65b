package com.belrofen.ailover.logic.listener

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import java.io.File
import java.io.FileOutputStream

/**
 * Gives each picked video a cover: its first frame saved as a JPEG in targetPath. A video whose
 * frame cannot be read gets an empty path.
 */
class MeOnVideoThumbnailEventListener(private val targetPath: String) : OnVideoThumbnailEventListener {

    override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener?) {
        var path = ""
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, android.net.Uri.parse(videoPath))
            val frame = retriever.frameAtTime
            if (frame != null) {
                val file = File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 60, it) }
                path = file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        call?.onCallback(videoPath, path)
    }
}
