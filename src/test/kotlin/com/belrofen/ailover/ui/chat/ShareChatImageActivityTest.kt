/*
 * Covers sharing a chat as a picture, from the C2C chat opened via main through
 * ShareChatImageActivity. Setup seeds a chat background in the backend catalog, opens the chat
 * with ai-mia and waits for its greeting. It also installs the Gallery provider as the MediaStore
 * authority and grants storage write permission. The test then enters selection mode, picks the
 * greeting and taps share. The started intent carries a ShareChatImgInfo whose local file must
 * decode to a bitmap. The share screen composes the image and saves it through Gallery. A second
 * run, with Gallery refusing inserts, leaves localImagePath empty. Each controller built is kept
 * in started and torn down after the test.
 */
package com.belrofen.ailover.ui.chat

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.content.ContentUris
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import backend.Store
import com.google.gson.JsonParser
import com.lordalia.baselibrary.bean.other.ShareChatImgInfo
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.bubble
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChat2Fragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Share a chat as an image: in the chat opened from main, the share icon, a chosen message and
 * "share" render the choice to a PNG; main opens ShareChatImageActivity for the event, which composes
 * and saves the picture to share.
 */
@RunWith(RobolectricTestRunner::class)
class ShareChatImageActivityTest {
    /**
     * Loads the p8-chat fixture when the test instance is created.
     */
    private val server = TestBackend.start("/backend/p8-chat.json")
    /**
     * Controllers in creation order, so stop can take them down newest first.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // The share screens are destroyed before the chat that opened them, then the backend
        // stops.
        started.reversed().forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    @Test
    fun theChosenMessagesAreRenderedAndComposedForSharing() {
        // the operator's chat backgrounds; the user has chosen none, for this chat or any
        val bg = server.keep(Store.Upload("bg.png", "image/png", File("src/main/res/drawable-xxhdpi/bg_button_enable.png").readBytes()))
        // The uploaded file's URL becomes the only chat background on offer.
        server.store.catalog.add("chat_background", JsonParser.parseString("""[{"id": 1, "name": "Sea", "url": "$bg"}]"""))
        LoggedIn.main()
        TUIConversationUtils.startChatActivity("ai-mia")
        // The chat start is only recorded, so the test builds ChatActivity from that intent
        // itself.
        val chatController = Robolectric.buildActivity(ChatActivity::class.java, TestBackend.nextStarted()).setup().also { started.add(it) }
        val chat = chatController.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        TestBackend.until { shown(chat).contains(GREETING) }
        // Installed after the chat is up and before sharing, so the saves below go to Gallery.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.titleBar.rightIcon.performClick()
        // Lets the title bar click switch the chat into selection mode.
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the greeting's bubble in selection mode chooses that message.
        bubble(chat, GREETING).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every activity start queued so far, so the next one read is the share screen; the
        // loop has no body.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the permission requests on the way
        chat.findViewById<View>(R.id.tv_share).performClick()

        val intent = TestBackend.nextStarted()
        // The intent's text is the failure message, showing what was started instead.
        assertEquals(intent.toString(), ShareChatImageActivity::class.java.name, intent.component?.className)
        val info = intent.getSerializableExtra("share_info") as ShareChatImgInfo
        assertEquals("Mia", info.name)
        // local_chat_path points at the PNG rendered from the chosen messages.
        val rendered = BitmapFactory.decodeFile(info.local_chat_path)
        assertTrue(rendered.width > 0 && rendered.height > 0)

        val share = Robolectric.buildActivity(ShareChatImageActivity::class.java, intent).setup().also { started.add(it) }.get()
        // The title embeds info.name, Mia.
        assertEquals("和Mia的对话", share.binding.chatWithText.text.toString())
        // localImagePath stays empty until the composed picture is saved.
        TestBackend.until { share.localImagePath.isNotEmpty() }
        assertTrue(File(share.localImagePath).length() > 0)
        // The composed picture is added as the last child of showLayout.
        assertTrue(share.binding.showLayout.getChildAt(share.binding.showLayout.childCount - 1) is ImageView)

        // once the album takes no more pictures, the screen stays open with nothing to share
        gallery.full = true
        // Same intent, so the same render is composed again, this time into a full gallery.
        val again = Robolectric.buildActivity(ShareChatImageActivity::class.java, intent).setup().also { started.add(it) }.get()
        val before = again.binding.showLayout.childCount
        // Waits on the layout growing rather than on the path, which stays empty in this run.
        TestBackend.until { again.binding.showLayout.childCount > before }
        // A refused insert leaves no path to share.
        assertEquals("", again.localImagePath)
    }

    /** The device's gallery: keeps each picture saved to the album in a file and tells its path (Robolectric's fake takes no wildcard image type). */
    class Gallery : ContentProvider() {
        /**
         * Saved pictures in insert order; the id in each returned URI is the 1-based index into
         * this list.
         */
        private val files = mutableListOf<File>()
        /**
         * When set, insert returns null and adds no file.
         */
        var full = false
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (full) return null
            // Files go under the app's external DCIM directory, named by the caller's
            // DISPLAY_NAME; values must not be null.
            files.add(File(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))
            // The first insert gives id 1, the second id 2, and so on.
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(files[ContentUris.parseId(uri).toInt() - 1].path)) }
        /**
         * Every URI reports image/png.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
    }

    private companion object {
        /**
         * The first message in Mia's chat; the test waits for it and then selects its bubble.
         */
        const val GREETING = "Hello, I am Mia."
    }
}
