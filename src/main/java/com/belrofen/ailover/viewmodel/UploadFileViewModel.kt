/*
 * Uploads local files to the server and publishes each result to screens that observe it. Each
 * public method turns file paths into OkHttp multipart bodies, starts a UploadRepository call
 * inside launchFlow, and forwards every ApiResult that call emits to the matching shared flow.
 * Only uploadImageNoReview sends a name-keyed map from getFileMap; every other upload sends a part
 * list from getMultiPart. uploadCutVideo and uploadVideo publish to the same video flow.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.UploadAudioBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImageNoReviewBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.belrofen.ailover.logic.network.repository.UploadRepository
import com.belrofen.ailover.util.launchFlow
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.belrofen.ailover.logic.network.base.ApiResult

class UploadFileViewModel : ViewModel() {

    /**
     * Every result flow uses replay = 1, so a collector that subscribes after an upload finishes
     * still receives the latest result, and a newer result replaces the older one.
     */
    private val uploadImageModel = MutableSharedFlow<ApiResult<UploadImageBean>>(replay = 1)
    val uploadImageViewModel: SharedFlow<ApiResult<UploadImageBean>> = uploadImageModel
    private val uploadAudioModel = MutableSharedFlow<ApiResult<UploadAudioBean>>(replay = 1)
    val uploadAudioViewModel: SharedFlow<ApiResult<UploadAudioBean>> = uploadAudioModel
    private val uploadImageNoReviewModel = MutableSharedFlow<ApiResult<UploadImageNoReviewBean>>(replay = 1)
    val uploadImageNoReviewViewModel: SharedFlow<ApiResult<UploadImageNoReviewBean>> = uploadImageNoReviewModel
    private val uploadImagesModel = MutableSharedFlow<ApiResult<List<UploadImagesBean>>>(replay = 1)
    val uploadImagesViewModel: SharedFlow<ApiResult<List<UploadImagesBean>>> = uploadImagesModel
    /**
     * Written by both uploadCutVideo and uploadVideo, so collectors cannot tell which of the two
     * calls produced a result.
     */
    private val uploadVideoModel = MutableSharedFlow<ApiResult<UploadVideoBean>>(replay = 1)
    val uploadVideoViewModel: SharedFlow<ApiResult<UploadVideoBean>> = uploadVideoModel
    private val uploadVideosModel = MutableSharedFlow<ApiResult<List<UploadVideoBean>>>(replay = 1)
    val uploadVideosViewModel: SharedFlow<ApiResult<List<UploadVideoBean>>> = uploadVideosModel

    /**
     * Builds one map entry per path, and each key depends only on the file name. Two paths with
     * the same name leave only the last one. URLEncoder turns a space into a plus sign, so "my
     * pic.jpg" appears as "my+pic.jpg".
     */
    private fun getFileMap(pathList: List<String>): HashMap<String, RequestBody> {
        val map: HashMap<String, RequestBody> = HashMap()
        pathList.forEach {
            val file = File(it)
            // The key smuggles the encoded file name into the part's Content-Disposition header
            map["file\"; file=\"" + URLEncoder.encode(file.name, "utf-8")] =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        return map
    }

    /**
     * Builds one part per path, in list order, all under the form field "file" with the file's own
     * name. An empty list gives an empty part list. OkHttp reads the file only when the request
     * body is written, so a missing file fails at send time.
     */
    private fun getMultiPart(paths: List<String>): List<MultipartBody.Part> {
        val partList: MutableList<MultipartBody.Part> = mutableListOf()
        paths.forEach {
            val file = File(it)
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            partList.add(MultipartBody.Part.createFormData("file", file.name, requestBody))
        }
        return partList
    }

    /**
     * Wraps the single path in a one-element list so the shared part builder can be reused. Every
     * emission from the repository flow is forwarded to the audio flow.
     */
    fun uploadAudio(path: String) {
        launchFlow {
            UploadRepository.uploadAudio(getMultiPart(listOf(path))).collect {
                uploadAudioModel.tryEmit(it)
            }
        }
    }

    fun uploadCutVideo(path: String) {
        launchFlow {
            UploadRepository.uploadCutVideo(getMultiPart(listOf(path))).collect {
                uploadVideoModel.tryEmit(it)
            }
        }
    }

    fun uploadImage(path: String) {
        launchFlow {
            UploadRepository.uploadImage(getMultiPart(listOf(path))).collect {
                uploadImageModel.tryEmit(it)
            }
        }
    }

    fun uploadImageNoReview(path: String) {
        launchFlow {
            // This is the only upload that sends the map from getFileMap instead of a part list.
            UploadRepository.uploadImageNoReview(getFileMap(listOf(path))).collect {
                uploadImageNoReviewModel.tryEmit(it)
            }
        }
    }

    /**
     * All paths go in one request, and one result carrying a list reaches uploadImagesViewModel.
     */
    fun uploadImages(pathList: List<String>) {
        launchFlow {
            UploadRepository.uploadImages(getMultiPart(pathList)).collect {
                uploadImagesModel.tryEmit(it)
            }
        }
    }

    fun uploadVideo(path: String) {
        launchFlow {
            UploadRepository.uploadVideo(getMultiPart(listOf(path))).collect {
                uploadVideoModel.tryEmit(it)
            }
        }
    }

    /**
     * All paths go in one request, and its list result goes to uploadVideosViewModel, which is
     * separate from the single-video flow.
     */
    fun uploadVideos(pathList: List<String>) {
        launchFlow {
            UploadRepository.uploadVideos(getMultiPart(pathList)).collect {
                uploadVideosModel.tryEmit(it)
            }
        }
    }
}
