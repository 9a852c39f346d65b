/*
 * Sends one local file to one of three upload endpoints through LJWeb.sendRequest, and the
 * server's answer reaches the given callback. All three build their body with fileForm and differ
 * only in the endpoint and the declared media type.
 */
package com.lordalia.baselibrary.utils

import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads one local file as the "file" part of a form and hands the server's answer to callback.
 */
object FileUploadUtils {
    fun uploadImage(path: String, callback: WebCallback<UploadImageBean>) {
        LJWeb.sendRequest(LJWeb.service.uploadImg(fileForm(path, "image/*")), callback)
    }

    fun uploadImgNoCheck(path: String, callback: WebCallback<UploadImageBean>) {
        LJWeb.sendRequest(LJWeb.service.uploadImgNoCheck(fileForm(path, "image/*")), callback)
    }

    fun uploadCutVideo(path: String, callback: WebCallback<UploadVideoBean>) {
        LJWeb.sendRequest(LJWeb.service.uploadCutVideo(fileForm(path, "video/*")), callback)
    }

    /**
     * The path is not checked here. The part is named "file" and carries the file's own name, and
     * OkHttp reads the file only when the request body is written.
     */
    private fun fileForm(path: String, type: String): RequestBody {
        val file = File(path)
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
            .build()
    }
}
