package com.belrofen.ailover.logic.network.api

import com.lordalia.baselibrary.bean.other.LoginBean
import com.belrofen.ailover.logic.network.model.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Login with a phone number and the code sent to it by SMS.
 */
interface LoginApi {
    @FormUrlEncoded
    @POST("login/send_code")
    suspend fun sendCode(@Field("phone") phone: String): ApiResponse<Void>

    @FormUrlEncoded
    @POST("login/login")
    suspend fun login(@Field("phone") phone: String, @Field("code") code: String): ApiResponse<LoginBean>
}
