/*
 * Puts a test in the state of a signed-in user by running the app's own calls against the backend.
 * It stores the agreement, session and uid, and then logs in silently through AppRepository to get
 * the IM sig. It signs in to IM with that sig and stores the user info that UserRepository
 * returns. Each step needs the one before it, and TestBackend must already be started.
 */
package com.belrofen.ailover

import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultSuccess
import com.belrofen.ailover.logic.network.repository.AppRepository
import com.belrofen.ailover.logic.network.repository.UserRepository
import com.belrofen.ailover.util.TUIUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user as the app keeps one after its start: the stored session, the session login
 * that gives the IM sig, IM signed in with it, and the user's info stored as the main screen does.
 */
object TestSession {
    fun logIn(uid: Int = 7, session: String = "s-7") {
        AppMgr.saveAgreement(true)
        AppMgr.saveSession(session)
        UserMgr.saveUid(uid)
        // toList keeps every state the flow reports, so the failures' messages can be shown if no
        // success came.
        val results = runBlocking { AppRepository.loginSilently().toList() }
        val login = results.filterIsInstance<ResultSuccess<LoginBean>>().firstOrNull()?.data
            ?: throw AssertionError("session login: " + results.filterIsInstance<ResultFailure<*>>().map { it.exception.msg })
        // If the login answer carried no sig, the !! fails here.
        UserMgr.saveIMSig(login.im_sig!!)
        var done = false
        // The IM login answers through its callback. onError throws an AssertionError from there.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, uid.toString(), login.im_sig, TUIUtils.getLoginConfig(), object : TUICallback() {
            override fun onSuccess() {
                done = true
            }

            override fun onError(errorCode: Int, errorMessage: String?) = throw AssertionError("IM login: $errorCode")
        })
        // Runs the main looper until onSuccess sets done, or fails after the wait's timeout.
        TestBackend.until { done }
        // first() takes the first success; if the flow ends without one, it throws.
        UserMgr.saveUser(runBlocking { UserRepository.getUserInfo().filterIsInstance<ResultSuccess<UserBean>>().first().data })
    }
}
