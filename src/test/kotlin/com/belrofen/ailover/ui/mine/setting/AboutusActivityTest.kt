/*
 * Opens the about-us screen and lays its list out by hand at 1080x1920 until both backend entries
 * are rows. It checks the second row's title and content text, then taps the first row and checks
 * that it started the in-app web page with the entry's link in the WebBean extra.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.logic.common.GoCode
import com.lordalia.baselibrary.bean.other.WebBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** About us: the backend's entries are listed; one with a link opens it in the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class AboutusActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun listsTheEntriesAndOpensALink() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AboutusActivity::class.java, Intent(app, AboutusActivity::class.java)).setup().get()
        val list = screen.binding.lvAboutus
        // Measuring and laying out inside each poll turns data that arrived since the last try
        // into rows before they are counted.
        TestBackend.until {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.childCount == 2
        }
        assertEquals("Business mail", list.getChildAt(1).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("biz@ailover.example", list.getChildAt(1).findViewById<TextView>(R.id.tv_content).text.toString())

        list.getChildAt(0).performClick()
        val next = TestBackend.nextStarted()
        assertEquals(UrlWebActivity::class.java.name, next.component!!.className)
        // The link travels in the intent as a serializable WebBean under GoCode.BEAN.
        assertEquals("http://127.0.0.1/site", (next.getSerializableExtra(GoCode.BEAN) as WebBean).content)
    }
}
