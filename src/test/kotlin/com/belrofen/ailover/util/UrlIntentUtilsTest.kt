package com.belrofen.ailover.util

import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.activity.AIRankV2Activity
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.mine.ai.AIGenerateV2Activity
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.lordalia.baselibrary.bean.other.WebBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Deep links and push routing: an xher:// route opens its screen with its parameters, an http
 * link opens the in-app web page titled with the link's name.
 */
@RunWith(RobolectricTestRunner::class)
class UrlIntentUtilsTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @Test
    fun xherRouteOpensItsScreenAndHttpOpensTheWebPage() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The query's rank_type reaches the rank screen as the string extra "2". The third
        // argument is empty for routes.
        UrlIntentUtils.go(host, "xher://rank/main?rank_type=2", "")
        val rank = shadowOf(host).nextStartedActivity
        assertEquals(AIRankV2Activity::class.java.name, rank.component!!.className)
        assertEquals("2", rank.getStringExtra("rank_type"))

        // A route with no query still maps to its screen.
        UrlIntentUtils.go(host, "xher://ai/create", "")
        assertEquals(AIGenerateV2Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // For an http link the third argument becomes the web page's title.
        UrlIntentUtils.go(host, "https://example.org/notice", "公告")
        val web = shadowOf(host).nextStartedActivity
        assertEquals(UrlWebActivity::class.java.name, web.component!!.className)
        // The WebBean carries the name as title and the link as content.
        val bean = web.getSerializableExtra(GoCode.BEAN) as WebBean
        assertEquals("公告", bean.title)
        assertEquals("https://example.org/notice", bean.content)
    }
}
