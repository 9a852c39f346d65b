/*
 * Exposes each server call as a flow through safeCallFlow, which emits a loading state before the
 * call's outcome. All calls share one ApiService, built by RetrofitBuilder when this object is
 * first used.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.LoginBean
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.ApiService
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object AppRepository : BaseRepository() {
    private val apiService = RetrofitBuilder.create(ApiService::class.java)

    /**
     * Each returned flow is cold, so the request runs only when the flow is collected, and runs
     * again on every new collection.
     */
    suspend fun checkApp() = safeCallFlow {
        apiService.checkApp()
    }

    suspend fun initApp() = safeCallFlow {
        apiService.initApp()
    }

    suspend fun fetchAreaCodes() = safeCallFlow {
        apiService.fetchAreaCodes()
    }

    suspend fun login(token: String) = safeCallFlow {
        apiService.login(token)
    }

    suspend fun loginSilently(): Flow<ApiResult<LoginBean>> = safeCallFlow {
        apiService.loginSilently()
    }

}
