/*
 * Declares the Retrofit endpoints as suspend functions. Each is a POST to a path relative to the
 * base URL, and its answer is parsed into ApiResponse around the named bean. The form calls send
 * named fields. The multipart calls take parts the caller has already built, including part names
 * and file bodies.
 */
package com.belrofen.ailover.logic.network.api

import com.lordalia.baselibrary.bean.other.AreaCodeBean
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.UploadAudioBean
import com.lordalia.baselibrary.bean.other.UploadImageBean
import com.lordalia.baselibrary.bean.other.UploadImageNoReviewBean
import com.lordalia.baselibrary.bean.other.UploadImagesBean
import com.lordalia.baselibrary.bean.other.UploadVideoBean
import com.belrofen.ailover.logic.network.model.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * App start, login and uploads, for the coroutine repositories.
 */
interface ApiService {
    /**
     * Carries no fields, so the request body is empty.
     */
    @POST("check_version_v2")
    suspend fun checkApp(): ApiResponse<CheckAppBean>

    @POST("common/init")
    suspend fun initApp(): ApiResponse<InitBean>

    @POST("common/area_code_list")
    suspend fun fetchAreaCodes(): ApiResponse<List<AreaCodeBean>>

    /**
     * FormUrlEncoded sends the token as the form field "token".
     */
    @FormUrlEncoded
    @POST("login/token_login")
    suspend fun login(@Field("token") token: String): ApiResponse<LoginBean>

    @POST("login/session_login")
    suspend fun loginSilently(): ApiResponse<LoginBean>

    /**
     * The caller builds every part, including the file part's name and content type. Retrofit
     * sends them in list order.
     */
    @Multipart
    @POST("common/upload_audio")
    suspend fun uploadAudio(@Part parts: List<MultipartBody.Part>): ApiResponse<UploadAudioBean>

    @Multipart
    @POST("common/upload_video")
    suspend fun uploadVideo(@Part parts: List<MultipartBody.Part>): ApiResponse<UploadVideoBean>

    @Multipart
    @POST("common/upload_img")
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>): ApiResponse<UploadImageBean>

    @Multipart
    @POST("common/upload_img_no_check")
    suspend fun uploadImageNoReview(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): ApiResponse<UploadImageNoReviewBean>

    /**
     * The answer's data is a list, not the single bean that uploadImage returns.
     */
    @Multipart
    @POST("common/upload_img_list")
    suspend fun uploadImages(@Part parts: List<MultipartBody.Part>): ApiResponse<List<UploadImagesBean>>

    /**
     * Posts to the same path as uploadVideo with the same part list and result type, so both
     * functions send the same request.
     */
    @Multipart
    @POST("common/upload_video")
    suspend fun uploadVideoFile(@Part parts: List<MultipartBody.Part>): ApiResponse<UploadVideoBean>

    @Multipart
    @POST("common/upload_video_list")
    suspend fun uploadVideos(@Part parts: List<MultipartBody.Part>): ApiResponse<List<UploadVideoBean>>

    /**
     * Takes parts just like uploadVideo, but posts to upload_video_cut.
     */
    @Multipart
    @POST("common/upload_video_cut")
    suspend fun uploadCutVideo(@Part parts: List<MultipartBody.Part>): ApiResponse<UploadVideoBean>
}
