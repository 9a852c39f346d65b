package com.belrofen.ailover.logic.network.base.repository

import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.repository.AppRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A repository call whose server cannot be reached reports a failure.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryNetworkTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    private fun <T> states(call: suspend () -> kotlinx.coroutines.flow.Flow<ApiResult<T>>) = runBlocking { call().toList() }

    @Test
    fun anUnreachableServerIsAFailure() {
        TestBackend.offline()
        val s = states { AppRepository.initApp() }
        // A thrown failure arrives after the finish: the flow completes before its catch runs.
        assertTrue(s[0] is ResultLoading)
        assertTrue(s.last() is ResultFailure)
    }
}
