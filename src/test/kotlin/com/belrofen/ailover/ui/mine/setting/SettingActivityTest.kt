/*
 * Drives the settings screen under Robolectric against the test backend loaded from the p6-setting
 * fixture, with a logged-in session set before each test. Each test opens SettingActivity through
 * launch(), which records the controller so the teardown can destroy every screen before the
 * backend stops. A row click is checked by the component of the next started intent. Edits to the
 * backend store change what the next launched screen reads. TestBackend.until waits for
 * asynchronous results such as the user reload, toasts and dialogs. The logout test first logs
 * into IM with the sig from the backend's login, so the logout has a live IM session to end.
 */
package com.belrofen.ailover.ui.mine.setting

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.network.base.ResultSuccess
import com.belrofen.ailover.logic.network.repository.AppRepository
import com.belrofen.ailover.ui.auth.AuthInviteActivity
import com.belrofen.ailover.ui.mine.myai.create.MyAIAuthActivity
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.belrofen.ailover.ui.start.dialog.UpdateAppDialog
import com.google.gson.JsonParser
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuicore.TUILogin
import com.sun.net.httpserver.HttpServer
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Settings: its rows open their screens, the version check offers the update, logout goes back to the splash. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * The Robolectric application, used to build intents and, through its shadow, to grant
     * permissions and to see started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every controller made by launch(). One test launches two screens, and both must be
     * torn down.
     */
    private val started = mutableListOf<ActivityController<*>>()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Keeps the returned server so tests can edit its store between launches.
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        // Screens are destroyed before the backend stops, so no screen is still calling it when it
        // goes away.
        started.forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    @Test
    fun rowsOpenTheirScreensAndTheSelfCloneRowFollowsTheUser() {
        val s = launch()
        // The rows depend on the loaded user, so the clicks wait until the fixture's nickname has
        // arrived in UserMgr.
        TestBackend.until { UserMgr.user.nickName == "Lin" }
        s.binding.settingRow4.performClick()
        assertEquals(BlackUserActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        s.binding.settingRow9.performClick()
        assertEquals(PersonSettingActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        // no invitation code yet: the self-clone row asks for one
        s.binding.settingRow2.performClick()
        assertEquals(AuthInviteActivity::class.java.name, TestBackend.nextStarted().component!!.className)

        // Gives user 7 an invitation code and an AI row with uid 7. The next screen's user reload
        // must then report is_clone 1 before the row is clicked again.
        backend.store.find("users", "id", 7).apply { addProperty("invitation_code", "AB12") }
        backend.store.insert("ais", com.google.gson.JsonObject().apply {
            addProperty("ai_uuid", "clone-7"); addProperty("uid", 7); addProperty("role", 2)
        })
        // A new screen is launched to read the edited rows. The first one stays in started and is
        // torn down after the test.
        val again = launch()
        TestBackend.until { UserMgr.user.is_clone == 1 }
        again.binding.settingRow2.performClick()
        assertEquals(MyAIAuthActivity::class.java.name, TestBackend.nextStarted().component!!.className)
    }

    @Test
    fun versionCheckOffersTheNewerVersion() {
        val s = launch()
        s.binding.settingRow16.performClick()
        // The catalog has no check_version_v2 entry yet, so the fixture's answer gives the toast
        // and no dialog.
        TestBackend.until { toast() == "已经是最新版本" }
        assertNull(s.supportFragmentManager.findFragmentByTag("UpdateAppDialog"))

        // the apk's server stops for a second halfway, as a mobile network may; the update is still installed
        val apk = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The response declares 4096 bytes but sends 2048, flushes, pauses one second, then sends
        // the rest. The download must wait through the pause to get the full body.
        apk.createContext("/a.apk") { ex ->
            ex.sendResponseHeaders(200, 4096)
            ex.responseBody.write(ByteArray(2048))
            ex.responseBody.flush()
            Thread.sleep(1000)
            ex.responseBody.write(ByteArray(2048))
            ex.close()
        }
        apk.start()
        // Port 0 in create lets the system pick a free port, and apk.address.port puts that port
        // into the URL. Version 230 makes the check show the dialog on the next click.
        backend.store.catalog.add("check_version_v2", JsonParser.parseString(
            "{\"version\": 230, \"show_version\": \"2.3.0\", \"title\": \"New\", \"detail\": \"Faster\", \"url\": \"http://127.0.0.1:${apk.address.port}/a.apk\", \"size\": \"40M\"}"))
        s.binding.settingRow16.performClick()
        TestBackend.until { s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") != null }

        // Both storage permissions are granted before the update click, so that click goes
        // straight into the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        (s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") as UpdateAppDialog).binding.tvUpdate.performClick()
        // A finished download is seen as an ACTION_VIEW activity being started to install the
        // file.
        TestBackend.until { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // stop(0) closes the server without waiting for open exchanges.
        apk.stop(0)
    }

    @Test
    fun logoutEndsTheSessionsAndReturnsToTheSplash() {
        // Runs before launch so that logout has an IM login to end; the test later asserts
        // isUserLogined is false.
        loginIm()
        val s = launch()
        // The confirm button of the logout dialog is found in the activity's decor view by the
        // base library's id.
        s.binding.blockText.performClick()
        s.window.decorView.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()

        assertEquals(SplashV2Activity::class.java.name, TestBackend.nextStarted().component!!.className)
        assertFalse(TUILogin.isUserLogined())
        assertEquals("", AppMgr.session)
        assertEquals(0, UserMgr.uid)
        // Logout must also clear the session on the backend's row for user 7, not only on the
        // device.
        assertFalse(backend.store.find("users", "id", 7).has("session"))
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** IM login as the app does it: the user's sig from the session login, then TUILogin. */
    private fun loginIm() {
        // The flow is read until its first ResultSuccess, which skips any other results it emits.
        // A null im_sig fails the test here.
        val sig = runBlocking { AppRepository.loginSilently().filterIsInstance<ResultSuccess<LoginBean>>().first().data.im_sig!! }
        // Set only in onSuccess. An error leaves it false, so a failed login shows up only as the
        // wait not being met.
        var done = false
        // User id "7" matches the backend's users row with id 7.
        TUILogin.login(app, 0, "7", sig, null, object : TUICallback() {
            override fun onSuccess() { done = true }
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        TestBackend.until { done }
        assertTrue(TUILogin.isUserLogined())
    }

    private fun launch(): SettingActivity {
        // setup() runs the screen through create, start and resume before it is returned.
        val c = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()
        started += c
        return c.get()
    }
}
