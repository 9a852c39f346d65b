/*
 * Walks the verification hub with a session written straight into AppMgr and UserMgr, rather than
 * through a login helper. Every screen is built through open, which records its controller so that
 * the After hook can tear each one down before stopping the backend. The name screen and the pact
 * screen each get a picture through pickPicture, which feeds the picker's result callback
 * directly. The test then checks the uploaded URLs on user row 7 and the hub's review labels.
 */
package com.belrofen.ailover.ui.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.google.gson.Gson
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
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
import org.robolectric.android.controller.ActivityController

/**
 * Identity verification: from the creation notice to the hub; the ID photo and the signed pact
 * are uploaded and sent, and the hub shows each under review as the backend reports it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCenterActivityTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every screen opened through open, kept so they can be paused, stopped and
     * destroyed after the test.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        AppMgr.saveAgreement(true)
        // The init data is parsed from inline JSON with an empty photo and an empty fireworks
        // list.
        AppMgr.saveInit(Gson().fromJson("""{"ai_photo": "", "fireworks_urls": []}""", InitBean::class.java))
        AppMgr.saveSession("s-7")
        // Uid 7 matches the users row looked up later in the store.
        UserMgr.saveUid(7)
    }

    @After
    fun stopBackend() {
        // Screens are wound down through their lifecycle before the backend stops.
        started.forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    @Test
    fun idPhotoAndPactAreSentAndShownUnderReview() {
        val notice = open(Intent(app, AuthCreateActivity::class.java)) as AuthCreateActivity
        notice.binding.nextText.performClick()
        var hub = open(TestBackend.nextStarted()) as AuthCenterActivity
        // The hub shows both go buttons only once its status request has been answered.
        TestBackend.until { hub.binding.nameGoButton.visibility == View.VISIBLE && hub.binding.pactGoButton.visibility == View.VISIBLE }

        hub.binding.nameGoButton.performClick()
        val name = open(TestBackend.nextStarted()) as AuthNameActivity
        pickPicture(name.binding.ivCardFront)
        // The next button becomes selected only after the picked photo has been uploaded.
        TestBackend.until { name.binding.tvNext.isSelected }
        name.binding.tvNext.performClick()
        TestBackend.until { name.isFinishing }
        val user = backend.store.find("users", "id", 7)
        // A URL under the backend's files/ path shows the photo went through the backend upload
        // before it was sent.
        assertTrue(user.get("card_front").asString.startsWith(backend.baseUrl() + "files/"))

        hub.binding.pactGoButton.performClick()
        val pact = open(TestBackend.nextStarted()) as AuthPactActivity
        pickPicture(pact.binding.cardFrontImage)
        TestBackend.until { pact.binding.nextButton.isSelected }
        pact.binding.nextButton.performClick()
        TestBackend.until { pact.isFinishing }
        assertTrue(user.get("face_protocol").asString.startsWith(backend.baseUrl() + "files/"))
        // the pact screen tells the hub to refresh; it reports both under review
        TestBackend.until { hub.binding.pactIngText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, hub.binding.nameIngText.visibility)
        // No face video was sent, so the face review label stays hidden.
        assertEquals(View.GONE, hub.binding.faceIngText.visibility)
    }

    /** Taps the picture slot and picks a photo in the picker it opens. */
    private fun pickPicture(slot: View) {
        // the picker ignores taps within 600 ms of its last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        slot.performClick()
        // Consumes the picker's start intent, so the next nextStarted call sees the screen that
        // follows.
        TestBackend.nextStarted()
        // Writes a fixed eight-byte file into the cache and passes its path to the picker as
        // image/png.
        val picked = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Invokes the picker's result listener directly, as the picker would after the user chose
        // the file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
    }

    private fun open(intent: Intent): android.app.Activity {
        // The activity class is loaded by the name in the intent's component; the unchecked cast
        // lets any started screen be built the same way.
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        // Recorded so stopBackend can destroy it.
        started += c
        return c.get()
    }
}
