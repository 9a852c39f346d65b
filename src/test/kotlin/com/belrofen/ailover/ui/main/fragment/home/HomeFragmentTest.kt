/*
 * Seeds a category list and two AIs into the backend, launches the main screen and waits until the
 * home fragment shows both categories and both AIs. Inside the first fragment of unRealAIFragment,
 * it finds the row bound to one AI. That row's chat, root and like views must start the chat, open
 * the profile and record the like. The row whose top-right image is visible must open the
 * rankings.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.view.View
import backend.BackendServer
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.activity.AIRankV2Activity
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, virtual AIs: the categories and AIs from the backend; say hello opens the chat, an AI its profile, the rank row the rankings; like. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        // The ids 5 and 6 match the ai_catalog_id values of the two AIs inserted next, so each AI
        // falls under one category.
        server.store.catalog.add("user/clone_other_need_msg_v2", JsonParser.parseString("""{"4": [{"id": 5, "name": "恋爱"}, {"id": 6, "name": "冒险"}]}"""))
        // Both AIs belong to uid 8 rather than to the signed-in user 7, and both have role 1.
        for (ai in listOf(
            """{"ai_uuid": "ai-ava", "nick_name": "Ava", "uid": 8, "role": 1, "sex": 2, "privacy": 1, "ai_catalog_id": 5,
                "salutation": "你好，我是Ava", "set_description": "温柔的姐姐"}""",
            """{"ai_uuid": "ai-leo", "nick_name": "Leo", "uid": 8, "role": 1, "sex": 1, "privacy": 1, "ai_catalog_id": 6,
                "salutation": "出发吧", "set_description": "冒险家"}"""))
            server.store.insert("ais", JsonParser.parseString(ai).asJsonObject)
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun aisOfTheBackendOpenChatProfileAndRankingsAndTakeALike() {
        val main = MainScreens.launch()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The test waits until the categories and both AI names are on screen before reading all
        // the texts at once.
        MainScreens.settle { MainScreens.texts(home.requireView()).containsAll(listOf("恋爱", "冒险", "Ava", "Leo")) }
        val shown = MainScreens.texts(home.requireView())
        assertTrue(shown.containsAll(listOf("虚拟AI", "主播AI", "全部", "恋爱", "冒险", "Ava", "你好，我是Ava", "温柔的姐姐", "Leo")))

        // The test takes the first child fragment of unRealAIFragment, whose recycler view holds
        // the AI rows.
        val all = home.unRealAIFragment.fragments[0]
        val rows = all.binding.recyclerView
        // Only rows that have a bound view holder are searched, and the first row showing "Ava" is
        // taken; first() fails if no such row is bound.
        val ava = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { MainScreens.texts(it).contains("Ava") }

        ava.findViewById<View>(R.id.tv_chat).performClick()
        // A tap on the chat view starts a screen whose chatId extra is the AI's ai_uuid.
        assertEquals("ai-ava", MainScreens.next().getStringExtra("chatId"))

        ava.findViewById<View>(R.id.ll_root).performClick()
        val detail = MainScreens.next()
        assertEquals(AIDetailV3Activity::class.java.name, detail.component!!.className)
        // The profile screen receives the ai_uuid under the GoCode.ID key.
        assertEquals("ai-ava", detail.getStringExtra(GoCode.ID))

        ava.findViewById<View>(R.id.ll_like).performClick()
        // The like is polled for in the backend's like_ai data, keyed by user 7 and the AI's uuid.
        MainScreens.settle { server.store.has("like_ai", 7, "ai-ava") }
        assertTrue(server.store.has("like_ai", 7, "ai-ava"))

        // The ranking row is whichever bound row currently shows iv_right_top.
        val rank = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<View>(R.id.iv_right_top)?.isShown == true }
        rank.findViewById<View>(R.id.iv_right_top).performClick()
        assertEquals(AIRankV2Activity::class.java.name, MainScreens.next().component!!.className)
    }
}
