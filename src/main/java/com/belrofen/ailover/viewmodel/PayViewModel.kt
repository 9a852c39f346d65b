/*
 * Loads the purchasable packages and the banners for a given type. Each ApiResult from
 * PackageRepository and MomentRepository is copied into a separate replaying shared flow per
 * request, which the pay screen collects.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.BannerInfo
import com.lordalia.baselibrary.bean.other.Package
import com.belrofen.ailover.logic.network.repository.MomentRepository
import com.belrofen.ailover.logic.network.repository.PackageRepository
import com.belrofen.ailover.util.launchFlow
import com.belrofen.ailover.logic.network.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PayViewModel : ViewModel(){

    /**
     * A replay of 1 holds only the newest package result, so a repeated fetchPackage replaces it.
     */
    private val fetchPackageModel = MutableSharedFlow<ApiResult<List<Package>>>(1)
    val fetchPackageViewModel: SharedFlow<ApiResult<List<Package>>> = fetchPackageModel

    private val bannerListModel = MutableSharedFlow<ApiResult<List<BannerInfo>>>(1)
    val bannerListViewModel: SharedFlow<ApiResult<List<BannerInfo>>> = bannerListModel

    fun fetchPackage() {
        launchFlow(this) {
            PackageRepository.getPackages().collect {
                fetchPackageModel.tryEmit(it)
            }
        }
    }

    fun getBannerList(type: String) {
        launchFlow(this) {
            // tryEmit never suspends, so this collect loop does not wait on collectors of
            // bannerListViewModel.
            MomentRepository.getBanners(type).collect {
                bannerListModel.tryEmit(it)
            }
        }
    }

}
