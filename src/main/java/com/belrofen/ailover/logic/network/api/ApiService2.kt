/*
 * Declares account endpoints as Retrofit suspend POSTs, each answering with ApiResponse. Calls
 * typed ApiResponse<Void> carry no data the caller can use, only the status fields. The two
 * settings calls send whatever keys the caller puts in the map.
 */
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
    @POST("user/verify_invite_code")
    suspend fun submitCode(@Field("code") code: String): ApiResponse<Void>

    @POST("user/black_list")
    suspend fun getBlackList(): ApiResponse<MutableList<BlackInfo>>

    @FormUrlEncoded
    @POST("user/share_v2")
    suspend fun getShare(@Field("share_type") share_type: String): ApiResponse<ShareBean>

    @POST("user/label_list")
    suspend fun getLabels(): ApiResponse<MutableList<LabelBean>>

    @POST("user/get_user_info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    @POST("login/logout")
    suspend fun logout(): ApiResponse<Void>

    /**
     * Each entry in the map becomes one form field, so the caller chooses every key.
     */
    @FormUrlEncoded
    @POST("user/update_auth_info")
    suspend fun saveSettings(@FieldMap map: Map<String, String>): ApiResponse<Void>

    @FormUrlEncoded
    @POST("user/update_user_info_v3")
    suspend fun uploadSettings(@FieldMap map: Map<String, String>): ApiResponse<Void>

    /**
     * The Kotlin parameter names differ from the wire names: sourceId is sent as ai_uuid and
     * sourceType as action.
     */
    @FormUrlEncoded
    @POST("index/ban")
    suspend fun report(@Field("ai_uuid") sourceId: String, @Field("action") sourceType: String): ApiResponse<Void>
}
