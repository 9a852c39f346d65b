/*
 * Gets a video into the face screen through a synthetic touch on the first slot of its photos
 * layout. It then feeds the picker's result listener directly and waits until the uploaded URL
 * lands in the layout's data. Next then submits the video, and user row 7 must hold that same URL
 * with face_info_status 1.
 */
package com.belrofen.ailover.ui.auth

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Face video: a video picked in the add slot is uploaded, then sent for review. */
@RunWith(RobolectricTestRunner::class)
class AuthFaceActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun pickedVideoIsUploadedAndSentForReview() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen is built, so any permission check on the slot tap passes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val s = Robolectric.buildActivity(AuthFaceActivity::class.java, Intent(app, AuthFaceActivity::class.java)).setup().get()
        val photos = s.binding.photosLayout
        // Lets a second pass on the main looper before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tap goes through dispatchTouchEvent on the root, so the slot receives a down/up
        // touch pair rather than a performClick.
        tap(photos.getChildAt(0))
        // Consumes the picker's start intent.
        TestBackend.nextStarted()
        val video = File(app.cacheDir, "face.mp4").apply { writeBytes(ByteArray(64)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(video.path, "video/mp4").apply { realPath = video.path }))
        // Both conditions must hold: one uploaded entry in the slot data and the next button
        // selected.
        TestBackend.until { photos.data.size == 1 && s.binding.nextButton.isSelected }

        s.binding.nextButton.performClick()
        TestBackend.until { s.isFinishing }
        val user = backend.store.find("users", "id", 7)
        // The submitted face_info must equal the slot's URL exactly, not just resemble it.
        assertEquals(photos.data[0], user.get("face_info").asString)
        assertTrue(photos.data[0].startsWith(backend.baseUrl() + "files/"))
        assertEquals(1, user.get("face_info_status").asInt)
    }

    /** A finger tap in the middle of the view, as the screen receives it. */
    private fun tap(v: View) {
        val root = v.rootView
        // Window coordinates are used because the events are dispatched from the root view.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Same point as the down event, 50 ms later, so it reads as a tap and not a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs whatever the touch posted to the main looper, including the click handler.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
