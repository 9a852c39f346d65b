/*
 * Seeds a TestBackend that has no fixture with catalog responses for the strategy-challenge
 * endpoints and one AI record, then enters the challenge screens through the main screen's URL
 * routing. MainScreens.launch() starts the app and UrlIntentUtils.go turns the xher link into an
 * intent. open() checks that each intent targets the expected activity before building it. In the
 * list, the unplayed challenge is opened and the failed one is restarted, and each writes
 * CHALLENGE_INFO to MMKV with that challenge's initial score. The rank icon then opens
 * ChallengeRankActivity, which shows the seeded AI's name.
 */
package com.belrofen.ailover.ui.mine.challenge

import android.content.Intent
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.util.UrlIntentUtils
import com.google.gson.JsonParser
import com.lordalia.baselibrary.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Strategy challenges: categories and challenges from the backend, opening an unplayed one, restarting a failed one, and the ranking. */
@RunWith(RobolectricTestRunner::class)
class ChallengeActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Started with no fixture file, so every response these screens read is added below.
        server = TestBackend.start()
        // Two categories, so the tab layout ends up with two tabs.
        server.store.catalog.add("strategy_challenge/cate_list", JsonParser.parseString(
            """{"activity_id": 3, "list": [{"id": 1, "name": "入门", "select_image": "", "black_image": "", "no_image_selected": ""},
                {"id": 2, "name": "进阶", "select_image": "", "black_image": "", "no_image_selected": ""}]}"""))
        // Supplies the record and ranking values; the asserted texts show my_records inside the
        // app's label and ranking unchanged.
        server.store.catalog.add("strategy_challenge/list_new", JsonParser.parseString(
            """{"my_records_show": 1, "my_records": "1/2", "ranking": "第3名"}"""))
        // Both challenges belong to cate_id 1. Challenge 1 has challenge_status 4 and offers
        // tv_again, challenge 2 has status 1 and opens on a tap, and their initial_score values 60
        // and 50 are what CHALLENGE_INFO must carry.
        server.store.catalog.add("strategy_challenge/list", JsonParser.parseString(
            """[{"id": 1, "cate_id": 1, "ai_uuid": "ai-detective", "title": "密室逃脱", "content": "三轮内找出线索", "home_photo": "",
                 "initial_score": 60, "challenge_status": 4, "use_time_at": ""},
                {"id": 2, "cate_id": 1, "ai_uuid": "ai-chef", "title": "厨艺比拼", "content": "说服主厨", "home_photo": "",
                 "initial_score": 50, "challenge_status": 1, "use_time_at": ""}]"""))
        // Gives the rank screen the nick_name it is asserted to show; its ai_uuid is the first
        // challenge's.
        server.store.insert("ais", JsonParser.parseString(
            """{"ai_uuid": "ai-detective", "nick_name": "侦探", "uid": 7, "role": 1, "sex": 1, "privacy": 1}""").asJsonObject)
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun challengesListRestartAndRank() {
        val main = MainScreens.launch()
        UrlIntentUtils.go(main, "xher://mine/challenge_list", "")
        val challenge = open<ChallengeActivity>(MainScreens.next())
        // Waits for both the tabs and the second challenge's title, because categories and
        // challenges come from separate endpoints.
        MainScreens.settle { challenge.binding.tabLayout.tabCount == 2 && texts(challenge).contains("厨艺比拼") }
        assertEquals(2, challenge.binding.tabLayout.tabCount)
        val shown = texts(challenge)
        assertTrue(shown.containsAll(listOf("密室逃脱", "三轮内找出线索", "挑战失败", "再次挑战", "厨艺比拼", "未挑战", "我的记录：1/2", "第3名")))

        // The fragment for category 1 is picked from the activity's fragments by its type.
        val list = challenge.supportFragmentManager.fragments.filterIsInstance<ChallengeListFragment>().first { it.type == "1" }
        // a challenge not yet played opens at its initial score
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The chef challenge at position 1 starts a chat whose chatId is its ai_uuid.
        assertEquals("ai-chef", MainScreens.next().getStringExtra("chatId"))
        // now_score 50 is the chef challenge's initial_score.
        assertTrue(MMKVUtils.getString("CHALLENGE_INFO", "").contains("\"now_score\":50"))
        // The failed challenge at position 0 is restarted from its tv_again button and not by
        // tapping the row.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.belrofen.ailover.R.id.tv_again).performClick()
        val chat = MainScreens.next()
        assertEquals("ai-detective", chat.getStringExtra("chatId"))
        // The restart stores the detective challenge's initial_score, 60.
        assertTrue(MMKVUtils.getString("CHALLENGE_INFO", "").contains("\"now_score\":60"))

        list.binding.rankIcon.performClick()
        val rankIntent = MainScreens.next()
        // The extra is checked before the rank screen is built from this same intent.
        assertEquals("1", rankIntent.getStringExtra(GoCode.ID))
        val rank = open<ChallengeRankActivity>(rankIntent)
        MainScreens.settle { MainScreens.texts(rank.binding.vpView).contains("侦探") }
        assertTrue(MainScreens.texts(rank.binding.vpView).contains("侦探"))
    }

    private fun texts(a: android.app.Activity) = MainScreens.texts(a.window.decorView)

    /**
     * reified lets the test check the intent's target and build the activity without passing a
     * Class; settle(300) gives the new screen time to load.
     */
    private inline fun <reified A : android.app.Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { MainScreens.settle(300) }
    }
}
