package com.belrofen.ailover

import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The program started from its launcher with user 7's stored session: the splash logs in (IM too) and opens main. */
object LoggedIn {
    /** User 7's stored session, as the app keeps it once the agreement is accepted. */
    fun session() {
        AppMgr.saveAgreement(true)
        AppMgr.saveSession("s-7")
        UserMgr.saveUid(7)
    }

    fun main(): MainActivity {
        session()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashV2Activity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val next = TestBackend.nextStarted()
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }
}
