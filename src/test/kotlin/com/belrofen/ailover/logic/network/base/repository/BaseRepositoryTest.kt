/*
 * Checks the order of states that AppRepository calls report, against the backend started before
 * each test. In that order, s[0] is loading, s[1] is the outcome and s[2] is complete. Each test
 * collects the whole flow and reads the states by index, so an extra or missing state shifts every
 * assert after it.
 */
package com.belrofen.ailover.logic.network.base.repository

import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
import com.belrofen.ailover.logic.network.repository.AppRepository
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.web.ErrorCode
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The states a repository call reports, in order: start, then success, no data or failure, then
 * finish.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    /**
     * Blocks until the call's flow completes and returns every state it emitted, in order.
     */
    private fun <T> states(call: suspend () -> kotlinx.coroutines.flow.Flow<ApiResult<T>>) = runBlocking { call().toList() }

    @Test
    fun successCarriesTheDataBetweenStartAndFinish() {
        val s = states { AppRepository.initApp() }
        assertTrue(s[0] is ResultLoading)
        // The expected name comes from the start state that TestBackend.start loads.
        assertEquals("AI Lover", ((s[1] as ResultSuccess).data as InitBean).corporate_name)
        assertTrue(s[2] is ResultComplete)
    }

    @Test
    fun noDataIsReportedAsIdle() {
        // In that state fetchAreaCodes answers with no data, and the repository reports this as
        // ResultIdle in the outcome slot.
        val s = states { AppRepository.fetchAreaCodes() }
        assertTrue(s[1] is ResultIdle)
    }

    @Test
    fun aServerErrorCodeIsAFailureWithThatCode() {
        // The backend does not know this session, so loginSilently fails with
        // OTHER_LOGIN_ERROR_CODE, and complete still follows the failure.
        AppMgr.saveSession("unknown")
        val s = states { AppRepository.loginSilently() }
        assertEquals(ErrorCode.OTHER_LOGIN_ERROR_CODE, (s[1] as ResultFailure).exception.code)
        assertTrue(s[2] is ResultComplete)
    }
}
