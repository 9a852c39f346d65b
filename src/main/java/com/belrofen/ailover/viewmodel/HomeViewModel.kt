/*
 * Sends a moment action through MomentActionRepository and republishes each ApiResult it yields on
 * a replaying shared flow for the UI to collect; the home lover list is exposed as a flow in the
 * same way.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.HomeLoverBean
import com.belrofen.ailover.logic.network.repository.MomentActionRepository
import com.belrofen.ailover.util.launchFlow
import com.belrofen.ailover.logic.network.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class HomeViewModel : ViewModel(){

    private val homeLoveListModel = MutableSharedFlow<ApiResult<List<HomeLoverBean>>>(1)
    val homeLoveViewModel: SharedFlow<ApiResult<List<HomeLoverBean>>> = homeLoveListModel

    fun postLikeMoment(action: String, moment_id: String) {
        launchFlow(this) {
            MomentActionRepository.performAction(action, moment_id).collect {
                postLikeUserModel.tryEmit(it)
            }
        }
    }

    /**
     * A replay of 1 keeps the latest action result, so a collector that subscribes after the call
     * still receives it.
     */
    private val postLikeUserModel = MutableSharedFlow<ApiResult<Void>>(1)
    val postLikeUserViewModel: SharedFlow<ApiResult<Void>> = postLikeUserModel

}
