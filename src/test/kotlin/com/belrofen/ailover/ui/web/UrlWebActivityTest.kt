/*
 * Builds UrlWebActivity with a WebBean under GoCode.BEAN, then checks the title view and the URL
 * its WebView was asked to load. The backend is started before each test, though the test makes no
 * assertion on it.
 */
package com.belrofen.ailover.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.lordalia.baselibrary.bean.other.WebBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In-app web page: opened with the WebBean its callers put, it shows the title and loads the
 * URL.
 */
@RunWith(RobolectricTestRunner::class)
class UrlWebActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @Test
    fun showsTheTitleAndLoadsTheUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UrlWebActivity::class.java)
            .putExtra(GoCode.BEAN, WebBean("用户协议", "https://example.org/agreement"))
        val page = Robolectric.buildActivity(UrlWebActivity::class.java, intent).setup().get()

        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_title_text).text.toString())
        // Under Robolectric the WebView fetches nothing; its shadow records the last URL passed to
        // it, which is what is compared.
        assertEquals("https://example.org/agreement", shadowOf(page.findViewById<WebView>(R.id.web_html_notice)).lastLoadedUrl)
    }
}
