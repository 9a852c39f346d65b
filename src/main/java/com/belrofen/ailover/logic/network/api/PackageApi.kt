/*
 * A single POST with no body that returns the list of Package entries wrapped in ApiResponse.
 */
package com.belrofen.ailover.logic.network.api

import com.lordalia.baselibrary.bean.other.Package
import com.belrofen.ailover.logic.network.model.ApiResponse
import retrofit2.http.POST

interface PackageApi {
    @POST("pay/get_svip_package")
    suspend fun getPackages(): ApiResponse<List<Package>>
}
