/*
 * Opens PictureSelector in gallery or camera mode and routes every result through one shared
 * listener. That listener turns each picked LocalMedia into its availablePath for the
 * StringListCallback. selectImageCrop reuses the gallery path, and playOnlineAudio hands a url
 * straight to MediaPlayUtils.
 */
package com.lordalia.baselibrary.utils

import android.content.Context
import com.belrofen.ailover.util.GlideEngineY
import com.lordalia.baselibrary.callback.StringListCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks images from the gallery or the camera through PictureSelector and hands back their
 * paths; cancelling hands back nothing.
 */
object MediaSelectorUtils {
    fun selectImage(context: Context, maxNum: Int, isDisplayCamera: Boolean, isPreviewImage: Boolean, callback: StringListCallback) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngineY.createGlideEngineY())
            .setMaxSelectNum(maxNum)
            .isDisplayCamera(isDisplayCamera)
            .isPreviewImage(isPreviewImage)
            .forResult(resultListener(callback))
    }

    /**
     * One image for a cropped use; the picked image is handed back as the crop.
     */
    fun selectImageCrop(context: Context, callback: StringListCallback, wRatio: Float = 1f, hRatio: Float = 1f) {
        // A maximum of 1 with no camera tile and no preview, so the callback receives a list with
        // at most one path.
        selectImage(context, 1, false, false, callback)
    }

    fun openCamera(context: Context, callback: StringListCallback) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .forResult(resultListener(callback))
    }

    fun playOnlineAudio(context: Context, url: String) {
        MediaPlayUtils.startPlay(url, null)
    }

    private fun resultListener(callback: StringListCallback) = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // One path per picked item, so the list keeps the order and count of the selection.
            callback.onResult(result.map { it.availablePath })
        }

        override fun onCancel() {
        }
    }
}
