/*
 * Uploads audio, video and image data to a remote API as multipart parts or a map of request
 * bodies, and returns each response as a Flow of ApiResult. One Retrofit instance, with Gson
 * conversion and an OkHttp client carrying MyRequestInterceptor, is built when the object is first
 * accessed. Every upload method goes through getApi() and hands its call to safeCallFlow from
 * BaseRepository. Parts are passed on unchanged.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.UploadAudioBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImageNoReviewBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.belrofen.ailover.logic.network.MyRequestInterceptor
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.ApiService
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.belrofen.ailover.logic.network.base.ApiResult

object UploadRepository : BaseRepository() {

    /**
     * The base URL comes from the JVM system property api.base.url, or the default when it is
     * unset; Retrofit requires it to end with a slash.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "https://api.service.example/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(createClient())
        .build()

    @JvmStatic
    fun getApi(): ApiService {
        return api
    }

    /**
     * Object properties are initialized in declaration order, so retrofit is already built here;
     * moving this line above retrofit would call create on an uninitialized value.
     */
    private val api = retrofit.create<ApiService>(ApiService::class.java)


    /**
     * Being a function rather than a property, this can run inside retrofit's initializer even
     * though it is declared further down.
     */
    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(MyRequestInterceptor())
            .build()
    }


    /**
     * 语音上传
     */
    suspend fun uploadAudio(parts: List<MultipartBody.Part>): Flow<ApiResult<UploadAudioBean>> =
        safeCallFlow { getApi().uploadAudio(parts) }

    /**
     * 视频上传
     */
    suspend fun uploadVideo(file: List<MultipartBody.Part>): Flow<ApiResult<UploadVideoBean>> =
        safeCallFlow { getApi().uploadVideo(file) }

    /**
     * 图片上传
     */
    suspend fun uploadImage(file: List<MultipartBody.Part>): Flow<ApiResult<UploadImageBean>> =
        safeCallFlow { getApi().uploadImage(file) }


    /**
     * 图片上传免审批
     */
    suspend fun uploadImageNoReview(map: Map<String, RequestBody>): Flow<ApiResult<UploadImageNoReviewBean>> =
        safeCallFlow { getApi().uploadImageNoReview(map) }


    /**
     * 多张图片上传
     */
    suspend fun uploadImages(parts: List<MultipartBody.Part>): Flow<ApiResult<List<UploadImagesBean>>> =
        safeCallFlow { getApi().uploadImages(parts) }


    /*
     * 视频上传
     */
    suspend fun uploadVideoFile(file: List<MultipartBody.Part>): Flow<ApiResult<UploadVideoBean>> =
        safeCallFlow { getApi().uploadVideoFile(file) }


    /*
    * 视频上传
    */
    suspend fun uploadVideos(file: List<MultipartBody.Part>): Flow<ApiResult<List<UploadVideoBean>>> =
        safeCallFlow { getApi().uploadVideos(file) }

    /*
     * 裁剪视频上传
     */
    suspend fun uploadCutVideo(file: List<MultipartBody.Part>): Flow<ApiResult<UploadVideoBean>> =
        safeCallFlow { getApi().uploadCutVideo(file) }

}
