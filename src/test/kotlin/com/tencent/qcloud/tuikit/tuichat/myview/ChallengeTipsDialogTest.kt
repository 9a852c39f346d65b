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
 * J34 challenge in chat: the chat opened for a challenge chosen in the challenge list (which stores it
 * under CHALLENGE_INFO, then opens the chat) shows its score; once the AI has answered, "challenge
 * again" asks through ChallengeTipsDialog and, confirmed, restarts the challenge on the backend.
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

        send(chat, "Hi")
        TestBackend.until { shown(chat).contains("Hello, I am Mia.") }
        click(chat, "tv_challenge_again")
        click(chat, "tv_confirm")

        TestBackend.until { score.progress == 40 }
        assertEquals(40, server.store.find("challenge_state", "key", "7/5")["now_score"].asInt)
    }
}
