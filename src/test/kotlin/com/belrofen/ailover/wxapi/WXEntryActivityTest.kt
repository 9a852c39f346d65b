package com.belrofen.ailover.wxapi

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WeChat callback: found by WeChat as <package>.wxapi.WXEntryActivity, open to other apps, and it starts. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun weChatFindsItAndItStarts() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setComponent(ComponentName(app.packageName, app.packageName + ".wxapi.WXEntryActivity"))
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertTrue(info.exported)

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        assertTrue(entry.isFinishing) // no WeChat result comes here, so it closes
    }
}
