package com.lordalia.baselibrary.web

import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J05 session keep-alive: an answer that the session has expired signs out and restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
class BaseRetrofitTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun anExpiredSessionSignsOutAndRestartsAtTheSplash() {
        MainScreens.launch()
        server.store.find("users", "id", 7).addProperty("session", "signed-in-elsewhere")

        EventInfoUtils.postInfo("update_user_dress")

        assertEquals(SplashV2Activity::class.java.name, MainScreens.next().component!!.className)
        assertEquals("", AppMgr.session)
        assertEquals(0, UserMgr.uid)
    }
}
