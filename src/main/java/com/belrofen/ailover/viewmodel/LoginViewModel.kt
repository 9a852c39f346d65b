/*
 * Drives the phone login: getCode asks LoginRepository to send a code, and login submits the phone
 * and code. Each ApiResult the repository flows yield is republished on its own replaying shared
 * flow for the screen to collect.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.LoginBean
import com.belrofen.ailover.logic.network.repository.LoginRepository
import com.belrofen.ailover.util.launchFlow
import com.belrofen.ailover.logic.network.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class LoginViewModel : ViewModel(){

    /**
     * Each flow replays its last result, so a screen that subscribes again sees the most recent
     * outcome.
     */
    private val loginModel = MutableSharedFlow<ApiResult<LoginBean>>(1)
    private val getCodeModel = MutableSharedFlow<ApiResult<Void>>(1)
    val getCodeViewModel: SharedFlow<ApiResult<Void>> = getCodeModel
    val loginViewModel: SharedFlow<ApiResult<LoginBean>> = loginModel

    fun getCode(phone:String) {

        launchFlow(this) {
                LoginRepository.sendCode(phone).collect {
                    getCodeModel.tryEmit(it)
                }

        }
    }

    fun login(phone: String,code: String) {

        launchFlow(this) {
            LoginRepository.login(phone,code).collect {
                loginModel.tryEmit(it)
            }
        }
    }


}
