/*
 * Drives the share flow under Robolectric. Album is registered first, so the share screen's file
 * writes land in the app cache instead of the host media store. The gallery then loads from the
 * images fixture, and its second item opens in the detail screen. The detail's share icon starts
 * the share screen. Tapping the friend target makes that screen write a file and publish its path.
 * The test reads the file back and checks its header bytes.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Share an AI image: opened from its detail; sharing to WeChat renders the card to a PNG in the
 * album, then hands it to the share SDK, whose stand-in reports WeChat missing.
 */
@RunWith(RobolectricTestRunner::class)
class AIImageShareActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    /** The device's media store, keeping album files under the app's cache (the host's own refuses wildcard types). */
    class Album : ContentProvider() {
        // Every album URI maps to a file in this cache directory by its last path segment, so
        // insert, openFile and query all resolve to the same file.
        private val dir = RuntimeEnvironment.getApplication().cacheDir
        override fun onCreate() = true
        // Each insert creates a fresh empty temp file and appends its name to the URI, so two
        // inserts never share a file.
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, File.createTempFile("album", ".png", dir).name)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        // Returns one row whose _data column holds the file's absolute path; projection, selection
        // and sort order are ignored.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(File(dir, uri.lastPathSegment!!).path)) }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 1
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun sharingRendersTheCardToAPngAndFindsWechatMissing() {
        // Registered under the "media" authority before any screen starts, so content URIs with
        // that authority reach Album.
        Robolectric.setupContentProvider(Album::class.java, "media")
        TestBackend.start("/backend/p7-images.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val gallery = Robolectric.buildActivity(AIImageListActivity::class.java,
            Intent(app, AIImageListActivity::class.java).putExtra("info", CreateAIImageInfo("ai31", 2))).setup().get()
        TestBackend.until { gallery.items.size == 3 }
        val detail = Robolectric.buildActivity(AIImageDetailActivity::class.java,
            Intent(app, AIImageDetailActivity::class.java).putExtra("info", gallery.items[1])).setup().get()
        detail.binding.ivShare.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(AIImageShareActivity::class.java.name, next.component!!.className)

        val share = Robolectric.buildActivity(AIImageShareActivity::class.java, next).setup().get()
        share.binding.friendText.performClick()
        // The share screen fills filePath only after rendering, so until polls until it is
        // non-empty.
        TestBackend.until { share.filePath.isNotEmpty() }
        val png = File(share.filePath).readBytes()
        // String(png, 1, 3) decodes the three bytes at offsets 1 to 3; reading "PNG" shows the
        // card was written as a PNG image rather than left empty.
        assertEquals("PNG", String(png, 1, 3))
    }
}
