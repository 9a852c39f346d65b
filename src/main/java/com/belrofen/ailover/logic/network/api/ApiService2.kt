package com.belrofen.ailover.logic.network.api

import com.lordalia.baselibrary.bean.other.BlackInfo
import com.lordalia.baselibrary.bean.other.LabelBean
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.belrofen.ailover.logic.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The user's account, settings and reports, for the coroutine repositories.
 */
interface ApiService2 {
    @FormUrlEncoded
    @POST("user/submit_invite_code")
    suspend fun submitCode(@Field("code") code: String): ApiResponse<Void>

    @POST("user/black_list")
    suspend fun getBlackList(): ApiResponse<MutableList<BlackInfo>>

    @FormUrlEncoded
    @POST("user/share_v2")
    suspend fun getShare(@Field("ai_uuid") ai_uuid: String): ApiResponse<ShareBean>

    @POST("user/label_list")
    suspend fun getLabels(): ApiResponse<MutableList<LabelBean>>

    @POST("user/get_user_info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    @POST("login/logout")
    suspend fun logout(): ApiResponse<Void>

    @FormUrlEncoded
    @POST("user/save_settings")
    suspend fun saveSettings(@FieldMap map: Map<String, String>): ApiResponse<Void>

    @FormUrlEncoded
    @POST("user/upload_settings")
    suspend fun uploadSettings(@FieldMap map: Map<String, String>): ApiResponse<Void>

    @FormUrlEncoded
    @POST("index/report")
    suspend fun report(@Field("source_id") sourceId: String, @Field("source_type") sourceType: String): ApiResponse<Void>
}
