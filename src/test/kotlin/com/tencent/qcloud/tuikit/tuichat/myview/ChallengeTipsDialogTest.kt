package com.tencent.qcloud.tuikit.tuichat.myview

import android.os.Looper
import android.widget.SeekBar
import com.belrofen.ailover.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.ChallengeInfo
import com.lordalia.baselibrary.utils.MMKVUtils
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.send
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Challenge in chat: the chat opened for a challenge chosen in the challenge list (which stores it
 * under CHALLENGE_INFO, then opens the chat) shows its score, which each text moves by the challenge's
 * score words; once the AI has answered, "challenge again" asks through ChallengeTipsDialog and,
 * confirmed, restarts the challenge on the backend; a text that reaches the full score wins: the won
 * challenge message shows in its holder and opens ChallengeRewardDialog with the prizes.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeTipsDialogTest {
    private val server = TestBackend.start("/backend/p8-challenge.json")
    private var chat: ActivityController<ChatActivity>? = null

    @After
    fun stop() {
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun challengeAgainRestartsTheScore() {
        MMKVUtils.save("CHALLENGE_INFO", GsonUtils.toJson(ChallengeInfo("ai-mia", 1, 0, "", "", 100, "", 5, 40, 3, 75, "Rules", "Talk", "Win her over", "")))
        val chat = ChatScreen.open(server, "ai-mia").also { chat = it }.get()
        val score = chat.findViewById<SeekBar>(R.id.sb_intimacy)
        assertEquals(75, score.progress)

        // 40 to start, 30 for the flowers
        send(chat, "I brought flowers")
        TestBackend.until { score.progress == 70 }
        click(chat, "tv_challenge_again")
        click(chat, "tv_confirm")

        TestBackend.until { score.progress == 40 }
        assertEquals(40, server.store.find("challenge_state", "key", "7/5")["now_score"].asInt)
    }

    @Test
    fun aWonChallengeShowsItsRewards() {
        MMKVUtils.save("CHALLENGE_INFO", GsonUtils.toJson(ChallengeInfo("ai-mia", 2, 0, "", "", 100, "", 5, 40, 3, 95, "Rules", "Talk", "Win her over", "")))
        val chat = ChatScreen.open(server, "ai-mia").also { chat = it }.get()

        // 40 to start, 60 for the ring: the full 100
        send(chat, "Here is a ring")

        // the holder shows the result in the chat, the reward dialog lists the prizes
        TestBackend.until { shown(chat).containsAll(listOf("挑战奖励", "Gold*3", "Badge")) }
        assertEquals(true, shown(chat).any { it.startsWith("You won her over") })
        assertEquals(100, chat.findViewById<SeekBar>(R.id.sb_intimacy).progress)
        assertEquals(3, server.store.find("challenge_state", "key", "7/5")["challenge_status"].asInt)
    }
}
