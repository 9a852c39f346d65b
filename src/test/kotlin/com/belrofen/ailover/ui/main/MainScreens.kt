package com.belrofen.ailover.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The way to the main screen the program takes: the launcher, with user 7 of start.json signed in. */
object MainScreens {
    fun launch(): MainActivity {
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashV2Activity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestBackend.nextStarted()).setup().get()
        settle(2_000)
        return main
    }

    /** Runs the main looper with the clock moving (screens start their views 50 ms late) until the condition holds. */
    fun settle(timeoutMs: Long = 10_000, condition: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next screen of the app it starts (the system's permission request passes by), waiting for it while requests run. */
    fun next(timeoutMs: Long = 10_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        settle(timeoutMs) { intent = app.nextStartedActivity; intent != null && intent!!.component != null }
        return intent ?: throw AssertionError("no screen was started")
    }

    /** The text of the last toast (utilcode's toasts carry their own text view). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
