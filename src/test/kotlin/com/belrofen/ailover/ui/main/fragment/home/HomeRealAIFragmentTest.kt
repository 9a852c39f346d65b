/*
 * Inserts one AI with role 2 into the backend, launches the main screen and moves the home pager
 * to index 1, where realAIFragment lists it as a card. The test checks the card's name and UID
 * against the inserted row. It then checks that a like reaches the backend and selects the heart,
 * and that the profile and chat views start their screens with the AI's uuid.
 */
package com.belrofen.ailover.ui.main.fragment.home

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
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

/** Home, anchor AIs: the cards of the backend's self-clones; like, profile and chat. */
@RunWith(RobolectricTestRunner::class)
class HomeRealAIFragmentTest {
    private lateinit var server: BackendServer
    /**
     * Holds the id that the backend assigned to the inserted AI row; the card shows it after
     * "UID:".
     */
    private lateinit var miaId: String

    @Before
    fun startBackend() {
        server = TestBackend.start()
        // insert returns the stored row, and its id field is read as text for the UID assertion.
        miaId = server.store.insert("ais", JsonParser.parseString(
            """{"ai_uuid": "ai-mia", "nick_name": "Mia", "uid": 8, "role": 2, "sex": 2, "privacy": 1, "home_photo": ""}""").asJsonObject)
            .get("id").asString
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun anchorCardsTakeALikeAndOpenProfileAndChat() {
        val main = MainScreens.launch()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Page index 1 of the home pager holds realAIFragment.
        home.binding.viewPager.currentItem = 1
        val real = home.realAIFragment
        MainScreens.settle { MainScreens.texts(real.requireView()).contains("Mia") }
        // The card at child 0 is the first one laid out; the inserted AI is the only card this
        // test expects.
        val card = real.binding.rvLover.getChildAt(0)
        assertEquals("Mia", card.findViewById<TextView>(R.id.tv_name).text.toString())
        // This card writes its UID with an ASCII colon, for example "UID:" followed by the
        // assigned id.
        assertEquals("UID:$miaId", card.findViewById<TextView>(R.id.tv_id).text.toString())

        card.findViewById<View>(R.id.ll_like).performClick()
        MainScreens.settle { server.store.has("like_ai", 7, "ai-mia") }
        assertTrue(server.store.has("like_ai", 7, "ai-mia"))
        // The heart becomes selected only after the like request, so the test polls for it too.
        MainScreens.settle { card.findViewById<View>(R.id.iv_like).isSelected }
        assertTrue(card.findViewById<View>(R.id.iv_like).isSelected)

        card.findViewById<View>(R.id.ll_user_info).performClick()
        val detail = MainScreens.next()
        assertEquals(AIDetailV3Activity::class.java.name, detail.component!!.className)
        assertEquals("ai-mia", detail.getStringExtra(GoCode.ID))

        Thread.sleep(1_000) // the card's buttons take one click a second
        card.findViewById<View>(R.id.ll_chat).performClick()
        // The chat screen receives the AI's uuid as its chatId extra.
        assertEquals("ai-mia", MainScreens.next().getStringExtra("chatId"))
    }
}
