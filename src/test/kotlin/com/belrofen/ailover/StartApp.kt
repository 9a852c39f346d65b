/*
 * Runs the whole app once on this machine instead of checking anything. It starts a BackendServer,
 * puts the server's address in the api.base.url property, and runs LJWeb.init, the same order
 * TestBackend uses. It then launches whichever activity the manifest marks as launcher and prints
 * the visible texts of that screen and of any dialog fragments it has open. Last, it draws the
 * screen into a PNG under target/screenshots.
 */
package com.belrofen.ailover

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.lordalia.baselibrary.web.LJWeb
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the backend stand-in on this machine, then APP and the manifest's
 * launcher activity under Robolectric; prints the texts the first screen shows and saves a PNG of it.
 * Not a test of its own: surefire leaves it out unless it is asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // When the backend.data system property is given, it names a state file for the server;
        // without it, null is passed.
        val state = System.getProperty("backend.data")?.let { File(it) }
        // Port 0 lets the server choose a free port, so the base URL is read back from the server
        // rather than built.
        val server = BackendServer.start(0, state)
        System.setProperty("api.base.url", server.baseUrl())
        LJWeb.init()
        val app = RuntimeEnvironment.getApplication()
        // The !! assumes the manifest declares a launcher activity; without one the run stops
        // here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass makes a class that is not an Activity fail here, before buildActivity is
        // reached.
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Idling runs the work the screen posted during setup, so the texts read below include its
        // results.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("screen: ${cls.name}")
        texts(root).forEach { println("  text: $it") }
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()
            ?.forEach { d -> d.dialog?.window?.decorView?.let { v -> println("dialog: ${d.javaClass.name}"); texts(v).forEach { println("  text: $it") } } }
        val shot = File("target/screenshots/start.png")
        shot.parentFile.mkdirs()
        // A view that was never laid out has width or height 0; coerceAtLeast(1) keeps
        // createBitmap from rejecting it and gives a one-pixel image instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${shot.absolutePath}")
        server.stop()
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE drops its whole subtree,
     * and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
