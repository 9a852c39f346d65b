/*
 * Wraps user-account calls on UserRepository for the UI. Each public method starts a launchFlow
 * block that collects one repository flow and pushes every result into a private
 * MutableSharedFlow, which is exposed read-only as a SharedFlow. Calls and results are separate,
 * so a screen subscribes to the matching stream and then triggers the call. Some streams are fed
 * by more than one method, so a collector cannot tell from the stream alone which request produced
 * a result.
 */
package com.belrofen.ailover.viewmodel

import androidx.lifecycle.ViewModel
import com.lordalia.baselibrary.bean.other.BlackInfo
import com.lordalia.baselibrary.bean.other.LabelBean
import com.lordalia.baselibrary.bean.other.ShareBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.belrofen.ailover.logic.network.repository.UserRepository
import com.belrofen.ailover.util.launchFlow
import java.util.HashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.belrofen.ailover.logic.network.base.ApiResult

class UserViewModel : ViewModel() {

    /**
     * Each stream has a replay of 1, so a collector that subscribes after a result was emitted
     * still gets the latest one. A new subscriber can therefore receive the result of an earlier
     * call.
     */
    private val updateUserModel = MutableSharedFlow<ApiResult<Void>>(1)
    val updateUserViewModel: SharedFlow<ApiResult<Void>> = updateUserModel

    private val updateAuthModel = MutableSharedFlow<ApiResult<Void>>(1)
    val updateAuthViewModel: SharedFlow<ApiResult<Void>> = updateAuthModel

    private val getUserInfoModel = MutableSharedFlow<ApiResult<UserBean>>(1)
    val getUserInfoViewModel: SharedFlow<ApiResult<UserBean>> = getUserInfoModel

    private val getLabelModel = MutableSharedFlow<ApiResult<List<LabelBean>>>(1)
    val getLabelViewModel: SharedFlow<ApiResult<List<LabelBean>>> = getLabelModel

    private val aiVerifyCodeModel = MutableSharedFlow<ApiResult<Void>>(1)
    val aiVerifyCodeViewModel: SharedFlow<ApiResult<Void>> = aiVerifyCodeModel

    private val loginOutModel = MutableSharedFlow<ApiResult<Void>>(1)
    val loginOutViewModel: SharedFlow<ApiResult<Void>> = loginOutModel

    private val shareModel = MutableSharedFlow<ApiResult<ShareBean>>(1)
    val shareViewModel: SharedFlow<ApiResult<ShareBean>> = shareModel

    private val blackUserModel = MutableSharedFlow<ApiResult<List<BlackInfo>>>(1)
    val blackUserViewModel: SharedFlow<ApiResult<List<BlackInfo>>> = blackUserModel

    //更改设置
    fun updateAuthInfo(key: String, value: String) {
        // The pair becomes a one-entry map, so this overload and the map overload reach the same
        // saveSettings call and emit into the same auth stream.
        val params = HashMap<String, String>()
        params[key] = value
        launchFlow {
            UserRepository.saveSettings(params).collect { result -> updateAuthModel.tryEmit(result) }
        }
    }

    //保存用户信息
    fun updateUserInfo(key: String, value: String) {
        // Builds a one-entry map for uploadSettings. Its result goes to updateUserModel, the
        // stream shared with the map overload and with userBlack.
        val params = HashMap<String, String>()
        params[key] = value
        launchFlow {
            UserRepository.uploadSettings(params).collect { result -> updateUserModel.tryEmit(result) }
        }
    }

    //更新用户认证信息
    fun updateAuthInfo(value: HashMap<String, String>) {
        // The map is passed to the repository unchanged, and an empty map is not rejected here.
        launchFlow {
            UserRepository.saveSettings(value).collect { result -> updateAuthModel.tryEmit(result) }
        }
    }

    //更新用户信息
    fun updateUserInfo(hashMap: HashMap<String, String>) {
        launchFlow {
            UserRepository.uploadSettings(hashMap).collect { result -> updateUserModel.tryEmit(result) }
        }
    }

    //提交ai验证码
    fun aiVerifyCode(code: String) {
        launchFlow {
            UserRepository.submitCode(code).collect { result -> aiVerifyCodeModel.tryEmit(result) }
        }
    }

    //用户黑名单
    fun blackUserList() {
        launchFlow { UserRepository.getBlackList().collect { result -> blackUserModel.tryEmit(result) } }
    }

    //获取分享信息
    fun fetchShare() {
        launchFlow { UserRepository.getShare().collect { result -> shareModel.tryEmit(result) } }
    }

    //获取标签
    fun getLabel() {
        launchFlow { UserRepository.getLabels().collect { result -> getLabelModel.tryEmit(result) } }
    }

    //获取用户信息
    fun getUserInfo() {
        launchFlow { UserRepository.getUserInfo().collect { result -> getUserInfoModel.tryEmit(result) } }
    }

    //退出登录
    fun loginOut() {
        launchFlow { UserRepository.logout().collect { result -> loginOutModel.tryEmit(result) } }
    }

    //添加黑名单
    fun userBlack(id: String, type: String) {
        // The report result is emitted into updateUserModel, so observers of updateUserViewModel
        // receive it alongside profile-update results.
        launchFlow {
            UserRepository.report(
                id, type
            ).collect { result -> updateUserModel.tryEmit(result) }
        }
    }

}
