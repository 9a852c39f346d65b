/*
 * Sends a named action on a moment through Retrofit's MomentApi and returns the inherited
 * safeCallFlow's Flow of ApiResult with a Void result type.
 */
package com.belrofen.ailover.logic.network.repository

import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.base.repository.BaseRepository
import com.belrofen.ailover.logic.network.api.MomentApi
import kotlinx.coroutines.flow.Flow
import com.belrofen.ailover.logic.network.base.ApiResult

object MomentActionRepository : BaseRepository() {
    private val api = RetrofitBuilder.create(MomentApi::class.java)

    suspend fun performAction(action: String, moment_id: String): Flow<ApiResult<Void>> {
        // The lambda does not run here, so safeCallFlow decides when api.performAction executes.
        return safeCallFlow(
            block = { api.performAction(action,moment_id) }
        )
    }
}
