/*
 * Fetches the package list by wrapping the single PackageApi call in safeCallFlow from
 * BaseRepository and returning the resulting Flow of ApiResult.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.Package
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.PackageApi
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object PackageRepository : BaseRepository() {
    /**
     * Built once, on first access of the object, and reused by every call.
     */
    private val api = RetrofitBuilder.create(PackageApi::class.java)
    suspend fun getPackages(): Flow<ApiResult<List<Package>>> {
        return safeCallFlow { api.getPackages() }
    }
}
