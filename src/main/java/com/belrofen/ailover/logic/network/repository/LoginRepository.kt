/*
 * Exposes phone-code login as two singleton calls, each passing a lambda around the Retrofit
 * LoginApi to the inherited safeCallFlow and returning its Flow of ApiResult.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.LoginBean
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.LoginApi
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object LoginRepository : BaseRepository() {
    /**
     * Created when the object is first accessed and then shared by both methods.
     */
    private val api = RetrofitBuilder.create(LoginApi::class.java)

    suspend fun sendCode(phone: String): Flow<ApiResult<Void>> {

        return safeCallFlow(
            block = { api.sendCode(phone) }
        )
    }

    suspend fun login(phone: String, code: String): Flow<ApiResult<LoginBean>> {
        return safeCallFlow(
            block = { api.login(phone, code) }
        )
    }
}
