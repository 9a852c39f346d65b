/*
 * Runs app-level network calls and republishes their results to the UI. Each public method starts
 * a launchFlow block that collects a flow from AppRepository and pushes each ApiResult into a
 * private MutableSharedFlow, which is exposed read-only as a SharedFlow. Each flow replays one
 * value, so a collector that subscribes after a result has arrived still receives the latest one.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.AreaCodeBean
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.bean.other.LoginBean
import com.belrofen.ailover.logic.network.repository.AppRepository
import com.belrofen.ailover.util.launchFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.belrofen.ailover.logic.network.base.ApiResult

class CommonVIewModel : ViewModel() {
    /**
     * A replay of 1 keeps only the most recent result, and each later emission replaces it.
     */
    private val initModel = MutableSharedFlow<ApiResult<InitBean>>(1)
    private val updateModel = MutableSharedFlow<ApiResult<CheckAppBean>>(1)
    /**
     * quickLogin and sessionLogin both emit here, so collectors receive login results from either
     * path without knowing which one produced them.
     */
    private val deviceModel = MutableSharedFlow<ApiResult<LoginBean>>(1)
    private val areaCodeModel = MutableSharedFlow<ApiResult<List<AreaCodeBean>>>(1)

    val initViewModel: SharedFlow<ApiResult<InitBean>> = initModel
    val updateViewModel: SharedFlow<ApiResult<CheckAppBean>> = updateModel
    val deviceViewModel: SharedFlow<ApiResult<LoginBean>> = deviceModel
    val areaCodeViewModel: SharedFlow<ApiResult<List<AreaCodeBean>>> = areaCodeModel

    fun fetchInit() {
        launchFlow {
            AppRepository.initApp().collect {
                initModel.tryEmit(it)
            }
        }
    }

    fun fetchUpdate() {
        launchFlow {
            AppRepository.checkApp().collect {
                updateModel.tryEmit(it)
            }
        }
    }

    fun getPhoneAreaCode() {
        launchFlow {
            AppRepository.fetchAreaCodes().collect {
                areaCodeModel.tryEmit(it)
            }
        }
    }

    fun quickLogin(token: String) {
        launchFlow {
            AppRepository.login(token).collect {
                deviceModel.tryEmit(it)
            }
        }
    }

    fun sessionLogin() {
        launchFlow {
            AppRepository.loginSilently().collect {
                deviceModel.tryEmit(it)
            }
        }
    }
}
