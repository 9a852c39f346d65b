/*
 * Copies the image at the source uri to the destination uri on a background thread and then
 * reports back to the caller. newIntent packs the two uris of a CropRequest as extras, and
 * onCreate reads them back. The outcome of the copy decides whether RESULT_OK, with the
 * destination as data, or RESULT_CANCELED is set before the activity finishes.
 */
package com.lordalia.baselibrary.croppylib.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Writes the source image to the destination uri and returns the destination as the result; the
 * image is kept whole, there is no cropping screen.
 */
class CroppyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be present, since the !! throws on a missing one, so start the activity
        // only through newIntent.
        val source = intent.getParcelableExtra<Uri>(KEY_SOURCE)!!
        val destination = intent.getParcelableExtra<Uri>(KEY_DESTINATION)!!
        Thread {
            // Any failure in opening or copying, including a null stream, becomes false rather
            // than ending the thread with an exception.
            val copied = try {
                contentResolver.openInputStream(source)!!.use { input ->
                    contentResolver.openOutputStream(destination)!!.use { input.copyTo(it) }
                }
                true
            } catch (e: Exception) {
                false
            }
            // The result is set and the activity finished on the main thread.
            runOnUiThread {
                if (copied) setResult(RESULT_OK, Intent().setData(destination)) else setResult(RESULT_CANCELED)
                finish()
            }
        }.start()
    }

    companion object {
        private const val KEY_SOURCE = "KEY_SOURCE"
        private const val KEY_DESTINATION = "KEY_DESTINATION"

        fun newIntent(context: Context, cropRequest: CropRequest): Intent =
            Intent(context, CroppyActivity::class.java)
                .putExtra(KEY_SOURCE, cropRequest.sourceUri)
                .putExtra(KEY_DESTINATION, cropRequest.destinationUri)
    }
}
