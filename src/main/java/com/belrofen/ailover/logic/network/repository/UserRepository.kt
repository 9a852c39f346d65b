/*
 * Exposes user-account requests as Flows of ApiResult by passing each ApiService2 call to
 * BaseRepository's safeCallFlow. This singleton object holds one Retrofit-created ApiService2, and
 * every method reaches it through getApi. Each method forwards its arguments unchanged to the API
 * method of the same name.
 */
package com.belrofen.ailover.logic.network.repository

import com.lordalia.baselibrary.bean.other.BlackInfo
import com.lordalia.baselibrary.bean.other.LabelBean
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.ApiService2
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object UserRepository : BaseRepository() {

    /**
     * Built once, when the object is first accessed, and shared by all methods.
     */
    private val api: ApiService2 =
        RetrofitBuilder.create(ApiService2::class.java)

    /**
     * JvmStatic lets Java callers write UserRepository.getApi() without going through INSTANCE.
     */
    @JvmStatic
    fun getApi(): ApiService2 {
        return api
    }

    suspend fun submitCode(code: String): Flow<ApiResult<Void>> {
        // The request runs inside the block given to safeCallFlow, so the caller receives the
        // outcome wrapped in ApiResult.
        return safeCallFlow {
            getApi().submitCode(code)
        }
    }

    suspend fun getBlackList(): Flow<ApiResult<MutableList<BlackInfo>>> {
        return safeCallFlow {
            getApi().getBlackList()
        }
    }

    suspend fun getShare(): Flow<ApiResult<ShareBean>> {
        return safeCallFlow {
            getApi().getShare("")
        }
    }

    suspend fun getLabels(): Flow<ApiResult<MutableList<LabelBean>>> {
        return safeCallFlow {
            getApi().getLabels()
        }
    }

    suspend fun getUserInfo(): Flow<ApiResult<UserBean>> {
        return safeCallFlow {
            getApi().getUserInfo()
        }
    }

    suspend fun logout(): Flow<ApiResult<Void>> {
        return safeCallFlow {
            getApi().logout()
        }
    }

    suspend fun saveSettings(map: Map<String, String>): Flow<ApiResult<Void>> {
        return safeCallFlow {
            getApi().saveSettings(map)
        }
    }

    /**
     * Takes the same map type as saveSettings but calls a separate API method.
     */
    suspend fun uploadSettings(map: Map<String, String>): Flow<ApiResult<Void>> {
        return safeCallFlow {
            getApi().uploadSettings(map)
        }
    }

    /**
     * Both strings are passed in the order sourceId, then sourceType.
     */
    suspend fun report(sourceId: String, sourceType: String): Flow<ApiResult<Void>> {
        return safeCallFlow {
            getApi().report(sourceId, sourceType)
        }
    }
}
