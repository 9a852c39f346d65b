/*
 * Opens the background screen for one AI, built from the JSON a chat menu passes as an
 * OtherUserInfo under GoCode.BEAN. It taps the album row and then hands a file straight to the
 * picture selector's result listener. The screen uploads the file and finishes; the backend's
 * chat_bg row keyed by user 7 and the AI's uuid must then hold an address under its files/ path.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.google.gson.Gson
import com.lordalia.baselibrary.bean.other.OtherUserInfo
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

/** Chat background: a picture from the album is uploaded and saved as the background of that AI's chat. */
@RunWith(RobolectricTestRunner::class)
class ChatBgSetActivityTest {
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
    fun albumPictureIsUploadedAndSavedForThatChat() {
        val app = RuntimeEnvironment.getApplication()
        // what the chat menu hands over with event_set_chatbg
        val ai = Gson().fromJson("""{"ai_uuid": "ai-31", "nick_name": "Aria", "chat_back": "", "home_photo": ""}""", OtherUserInfo::class.java)
        val screen = Robolectric.buildActivity(ChatBgSetActivity::class.java,
            Intent(app, ChatBgSetActivity::class.java).putExtra(GoCode.BEAN, ai)).setup().get()

        // the picker ignores taps within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.rlAlbum.performClick()
        // Only the selector's launch is consumed here; the test plays the selector's part through
        // the listener registered in the shared config.
        TestBackend.nextStarted()
        val picked = File(app.cacheDir, "bg.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))

        // The store is read only after the screen is finishing.
        TestBackend.until { screen.isFinishing }
        // The chat_bg key joins the user id and the AI uuid with a slash, giving 7/ai-31.
        val bg = backend.store.find("chat_bg", "key", "7/ai-31")
        assertTrue(bg.get("img_url").asString.startsWith(backend.baseUrl() + "files/"))
    }
}
